/*
 * Click listener that hands a click on a view to the activity's own back-press handling, so the
 * view acts like the system Back action.
 */
package app.appointment.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressClickListener2 implements View.OnClickListener {
    public final AppCompatActivity activity;

    public BackPressClickListener2(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
