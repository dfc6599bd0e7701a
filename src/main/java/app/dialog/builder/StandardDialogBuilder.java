/*
 * Wraps the standard dialog layout's yes and no buttons in a chaining builder. The constructor
 * looks both buttons up once through findView, and every setter returns this so calls can be
 * strung together. Setting a button's text and listener also makes it visible, so a button that is
 * never set keeps whatever visibility the layout gives it. Colour setters can be called in any
 * order; the last one applied to a button wins.
 */
package app.dialog.builder;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.user.telocure.R;

/**
 * Builder for a message dialog with yes and no buttons. Either button closes the dialog after its
 * listener ran.
 */
public class StandardDialogBuilder extends BaseDialogBuilder<StandardDialogBuilder> {
    public Button positiveButton;
    public Button negativeButton;

    /**
     * Only the horizontal row of buttons is used.
     */
    public enum ButtonLayout {
        HORIZONTAL
    }

    public StandardDialogBuilder(Context context, int theme) {
        super(context, theme, 0);
        // findView runs after the base constructor returns, so the buttons come from the view the
        // base built from getLayout().
        this.positiveButton = findView(DialogResourceIds.ld_btn_yes);
        this.negativeButton = findView(DialogResourceIds.ld_btn_no);
    }

    /**
     * The buttonLayout argument is not used; each instance gets the same row of buttons, which
     * matches the single ButtonLayout value.
     */
    public StandardDialogBuilder(Context context, int theme, ButtonLayout buttonLayout) {
        this(context, theme);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_standard;
    }

    /**
     * Resolves the colour resource against the root view's context and applies it to both buttons;
     * a later setPositiveButtonColorRes changes only the yes button.
     */
    public StandardDialogBuilder setButtonsColorRes(int i) {
        int color = ContextCompat.getColor(this.rootView.getContext(), i);
        this.positiveButton.setTextColor(color);
        this.negativeButton.setTextColor(color);
        return this;
    }

    public StandardDialogBuilder setPositiveButton(String text, View.OnClickListener onClickListener) {
        this.positiveButton.setVisibility(View.VISIBLE);
        this.positiveButton.setText(text);
        this.positiveButton.setOnClickListener(new ButtonClickWrapper(onClickListener, true));
        return this;
    }

    /**
     * The resource-id overloads resolve the text through string() and delegate to the String
     * versions, so both paths show and wire the button the same way.
     */
    public StandardDialogBuilder setPositiveButton(int i, View.OnClickListener onClickListener) {
        return setPositiveButton(string(i), onClickListener);
    }

    public StandardDialogBuilder setPositiveButtonColorRes(int i) {
        this.positiveButton.setTextColor(ContextCompat.getColor(this.rootView.getContext(), i));
        return this;
    }

    public StandardDialogBuilder setNegativeButton(int i, View.OnClickListener onClickListener) {
        return setNegativeButton(string(i), onClickListener);
    }

    public StandardDialogBuilder setNegativeButton(String text, View.OnClickListener onClickListener) {
        this.negativeButton.setVisibility(View.VISIBLE);
        this.negativeButton.setText(text);
        this.negativeButton.setOnClickListener(new ButtonClickWrapper(onClickListener, true));
        return this;
    }
}
