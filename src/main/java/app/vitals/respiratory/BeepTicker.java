/*
 * Runnable that advances a respiratory measurement once per second while the RespiratoryRate
 * screen's isMeasuring flag is false, moving its progress bar by one each tick. From the thirtieth
 * tick it plays a beep, and when that beep ends it reports the screen's current rate value and
 * sets isMeasuring, which ends the reposting.
 */
package app.vitals.respiratory;

import android.media.MediaPlayer;
import android.os.Handler;

import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.respiratory.RespiratoryRate;

public class BeepTicker implements Runnable {
    public final RespiratoryRate rate;
    public final Handler handler;

    @Override
    public void run() {
        if (!rate.isMeasuring) {
            ++rate.counter;
            rate.progressBar.setProgress(rate.counter);

            // The counter starts counting ticks at whatever value the screen holds, so with a
            // start of 0 this first fires about 30 s in. Every later tick also creates and starts
            // a new player until a completion sets isMeasuring.
            if (rate.counter >= 30) {
                rate.beepPlayer = MediaPlayer.create(rate.getApplicationContext(), R.raw.beep);
                rate.beepPlayer.start();
                rate.beepPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        rate.respMeasured(rate.respRateValue);
                        rate.isMeasuring = true;
                    }
                });
            }
            // The task keeps itself alive by reposting; it ends only through the isMeasuring check
            // at the top of run.
            handler.postDelayed(this, 1000);
        }
    }

    public BeepTicker(RespiratoryRate rate, Handler handler) {
        this.rate = rate;
        this.handler = handler;
    }
}
