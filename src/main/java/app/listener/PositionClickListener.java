/*
 * Forwards each click to a callback together with the integer fixed at construction, so one
 * callback can tell apart clicks from many views.
 */
package app.listener;

import android.view.View;

/**
 * Refer {@link View.OnClickListener} for usage.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int hidden;

    public PositionClickListener(ClickCallback callback, int someinfo) {
        this.callback = callback;
        this.hidden = someinfo;
    }

    @Override
    public void onClick(View view) {
        // The stored value arrives as the index argument.
        this.callback._internalCallbackOnClick(this.hidden, view);
    }

    public interface ClickCallback {

        void _internalCallbackOnClick(int index, View view);
    }
}
