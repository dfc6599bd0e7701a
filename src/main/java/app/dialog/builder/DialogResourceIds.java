/*
 * Holds integer view ids as compile-time constants. The builders pass the ld_ ones to findView to
 * reach parts of their inflated layouts: ld_icon, ld_title, ld_message and ld_top_title in the
 * base constructor, ld_color_area in setTopColor, ld_custom_view_container in
 * CustomDialogBuilder.setView and ld_choices in ListDialogBuilder's constructor. A lookup finds a
 * view only if the inflated layout contains one with that exact id; otherwise findView returns
 * null. The names are listed in sorted order and the values rise strictly down the list, so no two
 * constants share a value.
 */
package app.dialog.builder;

/**
 * Static final ints with constant initializers are copied into each class that reads them when
 * that class is compiled, so a changed value reaches a reader only once the reader is rebuilt too.
 */
public final class DialogResourceIds {
    public static final int action_bar = 2131361866;
    public static final int action_bar_activity_content = 2131361867;
    public static final int action_bar_container = 2131361868;
    public static final int action_bar_root = 2131361869;
    public static final int action_bar_spinner = 2131361870;
    public static final int action_bar_subtitle = 2131361871;
    public static final int action_bar_title = 2131361872;
    public static final int action_container = 2131361878;
    public static final int action_context_bar = 2131361879;
    public static final int action_divider = 2131361880;
    public static final int action_image = 2131361900;
    public static final int action_menu_divider = 2131361901;
    public static final int action_menu_presenter = 2131361902;
    public static final int action_mode_bar = 2131361903;
    public static final int action_mode_bar_stub = 2131361904;
    public static final int action_mode_close_button = 2131361905;
    public static final int action_text = 2131361923;
    public static final int actions = 2131361925;
    public static final int activity_chooser_view_content = 2131361926;
    public static final int add = 2131361927;
    public static final int alertTitle = 2131361934;
    public static final int async = 2131361961;
    public static final int blocking = 2131361991;
    public static final int buttonPanel = 2131362037;
    public static final int checkbox = 2131362088;
    public static final int chronometer = 2131362097;
    public static final int contentPanel = 2131362129;
    public static final int custom = 2131362146;
    public static final int customPanel = 2131362147;
    public static final int decor_content_parent = 2131362164;
    public static final int default_activity_button = 2131362165;
    public static final int edit_query = 2131362266;
    public static final int expand_activities_button = 2131362295;
    public static final int expanded_menu = 2131362297;
    public static final int forever = 2131362328;
    public static final int home = 2131362365;
    public static final int icon = 2131362373;
    public static final int icon_group = 2131362375;
    public static final int image = 2131362381;
    public static final int info = 2131362390;
    public static final int italic = 2131362402;
    /**
     * The ld_ group covers fifteen consecutive values, from ld_btn_confirm to ld_top_title.
     */
    public static final int ld_btn_confirm = 2131362465;
    public static final int ld_btn_negative = 2131362466;
    public static final int ld_btn_neutral = 2131362467;
    public static final int ld_btn_no = 2131362468;
    public static final int ld_btn_yes = 2131362469;
    public static final int ld_cb_dont_show_again = 2131362470;
    /**
     * ListDialogBuilder casts the view with this id to ListView in its constructor, and setItems
     * then installs the adapter and the click listener on it.
     */
    public static final int ld_choices = 2131362471;
    /**
     * Read on each setTopColor call; in a layout without a view carrying this id, that call throws
     * NullPointerException.
     */
    public static final int ld_color_area = 2131362472;
    /**
     * CustomDialogBuilder casts the view with this id to ViewGroup and inflates into it, so any
     * other view type here raises ClassCastException.
     */
    public static final int ld_custom_view_container = 2131362473;
    public static final int ld_error_message = 2131362474;
    /**
     * Cast to ImageView in inflate2 right after inflation, so a view of another type under this id
     * makes construction fail with ClassCastException.
     */
    public static final int ld_icon = 2131362475;
    /**
     * Cast to TextView in inflate2, as ld_title is; a null result passes that cast but makes the
     * later setMessage throw.
     */
    public static final int ld_message = 2131362476;
    public static final int ld_text_input = 2131362477;
    public static final int ld_title = 2131362478;
    /**
     * setTopTitle and setTopTitleColor both act on the view found under this id.
     */
    public static final int ld_top_title = 2131362479;
    public static final int line1 = 2131362486;
    public static final int line3 = 2131362487;
    public static final int listMode = 2131362494;
    public static final int list_item = 2131362496;
    public static final int message = 2131362575;
    public static final int multiply = 2131362617;
    public static final int none = 2131362653;
    public static final int normal = 2131362654;
    public static final int notification_background = 2131362657;
    public static final int notification_main_column = 2131362661;
    public static final int notification_main_column_container = 2131362662;
    public static final int parentPanel = 2131362689;
    public static final int progress_circular = 2131362764;
    public static final int progress_horizontal = 2131362765;
    public static final int radio = 2131362768;
    public static final int right_icon = 2131362823;
    public static final int right_side = 2131362824;
    public static final int screen = 2131362843;
    public static final int scrollIndicatorDown = 2131362845;
    public static final int scrollIndicatorUp = 2131362846;
    public static final int scrollView = 2131362847;
    public static final int search_badge = 2131362849;
    public static final int search_bar = 2131362850;
    public static final int search_button = 2131362851;
    public static final int search_close_btn = 2131362852;
    public static final int search_edit_frame = 2131362853;
    public static final int search_go_btn = 2131362855;
    public static final int search_mag_icon = 2131362856;
    public static final int search_plate = 2131362857;
    public static final int search_src_text = 2131362858;
    public static final int search_voice_btn = 2131362859;
    public static final int select_dialog_listview = 2131362868;
    public static final int shortcut = 2131362880;
    public static final int spacer = 2131362909;
    public static final int split_action_bar = 2131362920;
    public static final int src_atop = 2131362925;
    public static final int src_in = 2131362926;
    public static final int src_over = 2131362927;
    public static final int submenuarrow = 2131362944;
    public static final int submit_area = 2131362946;
    public static final int tabMode = 2131362962;
    public static final int tag_transition_group = 2131362973;
    public static final int text = 2131362985;
    public static final int text2 = 2131362987;
    public static final int textSpacerNoButtons = 2131362995;
    public static final int textSpacerNoTitle = 2131362996;
    public static final int time = 2131363018;
    public static final int title = 2131363027;
    public static final int titleDividerNoCustom = 2131363028;
    public static final int title_template = 2131363034;
    public static final int topPanel = 2131363048;
    public static final int uniform = 2131363129;
    public static final int up = 2131363131;
    public static final int wrap_content = 2131363219;
}
