/*
 * Builds a dialog from a layout. The constructor inflates the subclass's layout into an
 * AlertDialog and caches the icon, title, message and top-title views. The fluent setters then
 * fill and reveal those views, and show and dismiss act on the created dialog. Setters return the
 * builder cast to T, so a subclass names itself as T, as CustomDialogBuilder and ListDialogBuilder
 * do, to keep chained calls typed. ButtonClickWrapper passes a button click to a listener and can
 * then dismiss the same dialog.
 */
package app.dialog.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.Objects;

public abstract class BaseDialogBuilder<T extends BaseDialogBuilder> {
    /**
     * Created once in inflate2; show, dismiss, setCancelable and both click wrappers act on this
     * same instance.
     */
    public Dialog dialog;
    public ImageView iconView;
    public View rootView;
    public TextView titleView;
    public TextView topTitleView;
    public TextView messageView;

    /**
     * A theme id of 0 picks the one-argument AlertDialog.Builder with its default theme, and a
     * layout id of 0 falls back to getLayout; for example CustomDialogBuilder(context) passes 0, 0
     * and gets R.layout.dialog_custom with the default theme.
     */
    public BaseDialogBuilder(Context context, int i, int i2) {
        if (i2 == 0) {
            // getLayout runs inside the superclass constructor, before any subclass field is
            // initialized, so an override can only return values that need no instance state.
            i2 = getLayout();
        }
        if (i == 0) {
            inflate2(new AlertDialog.Builder(context), i2);
        } else {
            inflate2(new AlertDialog.Builder(context, i), i2);
        }
    }

    public abstract int getLayout();

    public String string(int i) {
        return this.rootView.getContext().getString(i);
    }

    public <ViewClass extends View> ViewClass findView(int i) {
        return this.rootView.findViewById(i);
    }

    public final void inflate2(AlertDialog.Builder builder, int i) {
        // With a null parent, this inflate ignores the layout_ attributes of the layout's root
        // element.
        View inflate = LayoutInflater.from(builder.getContext()).inflate(i, null);
        this.rootView = inflate;
        builder.setView(inflate);
        this.dialog = builder.create();
        // If the layout has no view with one of these ids, findView returns null and the matching
        // setter later throws NullPointerException.
        this.iconView = (ImageView) findView(DialogResourceIds.ld_icon);
        this.titleView = (TextView) findView(DialogResourceIds.ld_title);
        this.messageView = (TextView) findView(DialogResourceIds.ld_message);
        this.topTitleView = (TextView) findView(DialogResourceIds.ld_top_title);
    }

    public T setIcon(int i) {
        // Setting a view's content also reveals it.
        this.iconView.setVisibility(View.VISIBLE);
        this.iconView.setImageResource(i);
        return (T) this;
    }

    public T setMessage(int i) {
        setMessage(this.rootView.getContext().getString(i));
        return (T) this;
    }

    public T setMessage(CharSequence charSequence) {
        this.messageView.setVisibility(View.VISIBLE);
        this.messageView.setText(charSequence);
        return (T) this;
    }

    public T setTitle(int i) {
        setTitle(this.rootView.getContext().getString(i));
        return (T) this;
    }

    public T setTitle(CharSequence charSequence) {
        this.titleView.setVisibility(View.VISIBLE);
        this.titleView.setText(charSequence);
        return (T) this;
    }

    /**
     * Looks the color area up again on every call; the argument is a color value, whereas
     * setTopColorRes takes a resource id and converts it first.
     */
    public T setTopColor(int i) {
        findView(DialogResourceIds.ld_color_area).setBackgroundColor(i);
        return (T) this;
    }

    public T setTopColorRes(int i) {
        setTopColor(ContextCompat.getColor(this.rootView.getContext(), i));
        return (T) this;
    }

    public T setTopTitle(int i) {
        setTopTitle(this.rootView.getContext().getString(i));
        return (T) this;
    }

    public T setTopTitle(CharSequence charSequence) {
        this.topTitleView.setVisibility(View.VISIBLE);
        this.topTitleView.setText(charSequence);
        return (T) this;
    }

    /**
     * Unlike setTopTitle, this only changes the text color and leaves the view's visibility as it
     * was.
     */
    public T setTopTitleColor(int i) {
        this.topTitleView.setTextColor(i);
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return (T) this;
    }

    public Dialog show() {
        this.dialog.show();
        return this.dialog;
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public class ButtonClickWrapper implements View.OnClickListener {
        public View.OnClickListener listener;
        public boolean dismissOnClick;

        public ButtonClickWrapper(View.OnClickListener onClickListener, boolean z) {
            this.listener = onClickListener;
            this.dismissOnClick = z;
        }

        @Override
        public void onClick(View view) {
            View.OnClickListener onClickListener = this.listener;
            if (onClickListener != null) {
                if (onClickListener instanceof NoOpClickListener) {
                    // the no-op listener is not forwarded the click
                    NoOpClickListener noOpListener = (NoOpClickListener) onClickListener;
                    Dialog dialog = BaseDialogBuilder.this.dialog;
                    view.getId();
                    Objects.requireNonNull(noOpListener);
                } else {
                    onClickListener.onClick(view);
                }
            }
            // Dismissal comes after the listener call and also happens when the listener is null.
            if (this.dismissOnClick) {
                BaseDialogBuilder.this.dialog.dismiss();
            }
        }
    }
}
