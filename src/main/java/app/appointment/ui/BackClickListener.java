/*
 * Click listener that makes any view it is attached to act as a back button by calling the held
 * activity's onBackPressed.
 */
package app.appointment.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity activity;

    public BackClickListener(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
