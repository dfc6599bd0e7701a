package app.dialog.builder;

import android.view.View;

/**
 * Fills in the views of a custom dialog layout once CustomDialogBuilder has inflated it.
 */
public interface ViewConfigurator<T extends View> {
    void configureView(T view);
}
