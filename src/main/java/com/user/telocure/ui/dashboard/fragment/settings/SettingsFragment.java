/*
 * Builds the settings screen: it fills the header from the current user, routes taps on the rows
 * through one click handler, and opens dialogs for language choice and logout. onViewCreated must
 * run before onClick, because it sets navController and language, which the handler relies on. The
 * language dialog reads the language field to preselect a radio button and passes the fragment and
 * radio group to LanguageSwitchListener. restartAtSettings relaunches the dashboard in a new task
 * aimed at the settings destination.
 */
package com.user.telocure.ui.dashboard.fragment.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.user.telocure.R;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.ui.dashboard.DashboardActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import com.squareup.picasso.Picasso;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.StandardDialogBuilder;

import app.base.BaseFragment;
import app.databinding.ProfileBinding;
import app.net.live.LocaleUtils;
import app.settings.listeners.LanguageSwitchListener;
import app.settings.listeners.LogoutDialogListener;
import app.settings.listeners.LogoutListener;

public class SettingsFragment extends BaseFragment<ProfileBinding> implements View.OnClickListener {

    public static final int placeholderCode = 0;
    /**
     * Holds the most recent language dialog; it is set in onClick just before the dialog is shown
     * and is null until the first language tap.
     */
    public CustomDialogBuilder languageDialog;

    public SettingsFragment() {
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    /**
     * Display name of the current language; it is replaced in onViewCreated from LocaleUtils and
     * compared against "English" when preselecting the dialog's radio button.
     */
    public String language = "English";

    public NavController navController;
    public TextView languageLabel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the default User from the field initializer with the instance returned by
        // UserCurrent.getInstance(), so the header shows that user's data.
        currentUser = UserCurrent.getInstance();
        //init our navigation
        navController = NavHostFragment.findNavController(this);

        // resolve references to views
        CircleImageView imageView = binding.avatarView;
        TextView subtitleView = binding.subtitleView;
        TextView ratingView = binding.ratingView;

        // fill in current user data
        try {
            // Picasso shows the placeholder drawable while loading and the same drawable on
            // failure; any exception while setting up the request is printed and swallowed, so the
            // rest of the screen still gets filled.
            Picasso.get()
                    .load(currentUser.getPhotoUrl())
                    .error(R.drawable.maleplaceholder)
                    .placeholder(R.drawable.maleplaceholder)
                    .into(imageView, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        subtitleView.setText(currentUser.getName());
        // ratingView is used for the phone number, and emailView, kept as languageLabel, is used
        // for the language name.
        ratingView.setText(currentUser.getPhone());
        languageLabel = binding.emailView;


        /*
         * First row of layout
         */
        binding.firstRow.setOnClickListener(this);

        /*
         * Forth row of layout
         */
        binding.fourthRow.setOnClickListener(this);

        /*
         * second row of layout
         */
        binding.secondRow.setOnClickListener(this);

        /*
         *  third row of layout
         */
        binding.thirdRow.setOnClickListener(this);

        /*
         *  fifth row of layout
         */
        binding.fifthRow.setOnClickListener(this);

        /*
         * log out button click listener
         */
        binding.actionButton.setOnClickListener(new LogoutDialogListener(this));


        // nameView is reused for the version text; getString fills the string's format argument,
        // and a failure is printed rather than thrown.
        TextView appVersionView = binding.nameView;
        try {
            appVersionView.setText(getString(R.string.app_version_1_0_0, "1.3.9"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Recomputed on every view creation, so coming back to this screen shows the label for the
        // current locale; both strings come from resources.
        language = LocaleUtils.isBanglaLanguage(requireContext()) ? getResources().getString(R.string.lang_bangla) : getResources().getString(R.string.lang_english);
        languageLabel.setText(language);

    }

    /**
     * Default value until onViewCreated swaps in the UserCurrent instance; it is declared after
     * the methods but, like any field, initialized at construction.
     */
    public User currentUser = new User();


    /**
     * Relaunches DashboardActivity with the settings destination id under the
     * "DashboardActivity.EXTRA_NAVIGATION_ID" key. CLEAR_TASK with NEW_TASK removes every activity
     * in the current task first, so the dashboard is created anew rather than reused, and
     * NO_ANIMATION hides the switch. requireContext and requireActivity throw if the fragment is
     * not attached.
     */
    public final void restartAtSettings() {
        Intent mStartActivity = new Intent(requireContext(), DashboardActivity.class);
        mStartActivity.putExtra("DashboardActivity.EXTRA_NAVIGATION_ID", R.id.settingsFragment);
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        requireActivity().startActivity(mStartActivity);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and only ids matching a case do anything, so a row
        // whose id is not listed is ignored. Help, privacy and permissions navigate with
        // action-only directions that carry no arguments.
        switch (v.getId()) {
            case R.id.ll_help:
                navController.navigate(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_helpFragment));
                break;
            case R.id.ll_language:
                CustomDialogBuilder dialog = new CustomDialogBuilder(getActivity());
                dialog.setTopTitle(getResources().getString(R.string.select_your_language));
                dialog.topTitleView.setTextColor(getResources().getColor(R.color.black));
                dialog.setTopColorRes(R.color.white);

                dialog.setView(R.layout.fragment_language);

                // Lets a back press close the dialog without submitting a language.
                dialog.dialog.setCancelable(true);

                View customView = dialog.customView;

                // customView is filled by setView; if it is still null, the radio lookups below
                // would fail, so the handler stops with an IllegalStateException instead.
                if (customView == null)
                    throw new IllegalStateException(dialog.string(R.string.ex_msg_dialog_view_not_set));

                RadioGroup radioGroup = customView.findViewById(R.id.radioLang);
                RadioButton radioButtonBangla = customView.findViewById(R.id.radioButtonBangla);
                RadioButton radioButtonEnglish = customView.findViewById(R.id.radioButtonEnglish);
                Button submitButton = customView.findViewById(R.id.submit_button_lang);
                // Only an exact match on "English" checks the English button; any other value,
                // such as the Bangla label, checks the Bangla one.
                if (language.equals("English")) {
                    radioButtonEnglish.setChecked(true);
                } else radioButtonBangla.setChecked(true);
                submitButton.setOnClickListener(new LanguageSwitchListener(this, radioGroup));
                // Stored in the field before showing, replacing any earlier dialog reference.
                languageDialog = dialog;
                languageDialog.show();
                break;
            case R.id.ll_privacy:
                navController.navigate(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_privacyPolicyFragment));
                break;
            case R.id.ll_permissions:
                navController.navigate(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_permissionsFragment));
                break;
            case R.id.ll_logOut:
                // Logout asks for confirmation: Yes runs LogoutListener with this fragment, and No
                // has no listener attached.
                StandardDialogBuilder styledOptionDialog = new StandardDialogBuilder(getActivity(), R.style.LovelyTheme
                        , StandardDialogBuilder.ButtonLayout.HORIZONTAL);
                styledOptionDialog.setButtonsColorRes(R.color.colorPrimaryDark);
                styledOptionDialog.setTopTitle(getString(R.string.app_title_name));
                styledOptionDialog.setTopColor(getResources().getColor(R.color.colorRed));
                styledOptionDialog.topTitleView.setTextColor(getResources().getColor(R.color.white));
                styledOptionDialog.setTitle(getString(R.string.log_out));
                styledOptionDialog.setMessage(getString(R.string.logout_warnig_msg));
                styledOptionDialog.setPositiveButton(getString(R.string.btn_yes_text), new LogoutListener(this));
                styledOptionDialog.setNegativeButton(android.R.string.no, null);
                styledOptionDialog.show();
                break;
            case R.id.ll_rateHelodoc:
                // Tries the store app's market URI first. When no activity handles that scheme,
                // startActivity throws ActivityNotFoundException and the same details page is
                // opened over https instead. The package name comes from the running context, so
                // both point at this app's own listing.
                String appPackageName = requireContext().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
        }
    }
}
