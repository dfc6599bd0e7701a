/*
 * Dialog click listener that ignores every click, shared through one stateless static instance.
 */
package app.net.live;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Do nothing
    }
}
