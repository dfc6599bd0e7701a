/*
 * Click listener that does nothing; ButtonClickWrapper recognizes it by type and does not call it.
 */
package app.dialog.builder;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
