/*
 * CountDownTimer that keeps the view model's shared beep player looping on every tick. When it
 * finishes, it discards that player and puts a fresh, unprepared MediaPlayer in its place. It then
 * registers the view model for its sensor if sensorEnabled is set, and stamps startTime, which the
 * view model's elapsed-time computation depends on.
 */
package app.vitals.respiratory;

import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.Log;

import java.util.Calendar;

public class SensorStartTimer extends CountDownTimer {
    public final RespiratoryViewModel viewModel;

    @Override
    public void onFinish() {
        // Any exception from stopping, resetting or releasing the player is swallowed, so the
        // sensor registration below still runs.
        try {
            MediaPlayer player = viewModel.beepPlayer;
            if (player != null && player.isPlaying()) {
                viewModel.beepPlayer.stop();
            }
            viewModel.beepPlayer.reset();
            viewModel.beepPlayer.release();
            viewModel.beepPlayer = null;
            viewModel.beepPlayer = new MediaPlayer();
        } catch (Exception e) {
            // Errors while releasing the player are ignored
        }
        if (viewModel.sensorEnabled) {
            viewModel.sensorManager.registerListener(viewModel, viewModel.sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        Log.d("RespiratoryViewModel", "Regiestered");
        viewModel.startTime = Calendar.getInstance().getTime();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // beepPlayer must already be prepared when the timer starts. start and setLooping are
        // called again on every tick.
        viewModel.beepPlayer.start();
        viewModel.beepPlayer.setLooping(true);
    }

    public SensorStartTimer(RespiratoryViewModel vm, long durationMs, long intervalMs) {
        super(durationMs, intervalMs);
        this.viewModel = vm;
    }
}
