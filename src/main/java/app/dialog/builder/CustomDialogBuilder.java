/*
 * Builds a dialog whose body is a layout the caller chooses. setView inflates it into the
 * container of dialog_custom. setListener and configureView both need setView to have run first;
 * otherwise they throw IllegalStateException with the message from
 * R.string.ex_msg_dialog_view_not_set.
 */
package app.dialog.builder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.user.telocure.R;

public class CustomDialogBuilder extends BaseDialogBuilder<CustomDialogBuilder> {
    public View customView;

    public CustomDialogBuilder(Context context) {
        super(context, 0, 0);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_custom;
    }

    public CustomDialogBuilder setListener(int i, View.OnClickListener onClickListener) {
        if (this.customView == null) {
            throw new IllegalStateException(string(R.string.ex_msg_dialog_view_not_set));
        }
        this.rootView.findViewById(i).setOnClickListener(new BaseDialogBuilder.ButtonClickWrapper(onClickListener, false));
        return this;
    }

    public CustomDialogBuilder setView(int i) {
        // With attachToRoot true, inflate returns the container itself, so customView holds the
        // container with the new views added; a second call adds another layout beside the first.
        this.customView = LayoutInflater.from(this.rootView.getContext()).inflate(i, (ViewGroup) findView(DialogResourceIds.ld_custom_view_container), true);
        return this;
    }

    public CustomDialogBuilder(Context context, int i) {
        super(context, i, 0);
    }

    public CustomDialogBuilder configureView(ViewConfigurator<View> configurator) {
        View view = this.customView;
        if (view != null) {
            configurator.configureView(view);
            return this;
        }
        throw new IllegalStateException(string(R.string.ex_msg_dialog_view_not_set));
    }
}
