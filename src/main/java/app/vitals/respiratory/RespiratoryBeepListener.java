/*
 * Completion listener for a beep player that passes the owning RespiratoryRate's current
 * respRateValue to its respMeasured method once playback ends.
 */
package app.vitals.respiratory;

import android.media.MediaPlayer;

import com.user.telocure.views.vitals.ui.respiratory.RespiratoryRate;

public class RespiratoryBeepListener implements MediaPlayer.OnCompletionListener {
    public final RespiratoryRate.BeepTask rate;

    @Override
    public void onCompletion(MediaPlayer mp) {
        rate.owner.respMeasured(rate.owner.respRateValue);
    }

    public RespiratoryBeepListener(RespiratoryRate.BeepTask rate) {
        this.rate = rate;
    }
}
