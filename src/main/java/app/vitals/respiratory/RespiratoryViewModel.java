/*
 * Counts breaths from gravity-sensor readings and publishes the count and elapsed seconds through
 * LiveData. Each gravity event stores its y-axis value in a three-slot circular buffer. A rise
 * that follows a dip arms peak detection, and the next fall counts one breath. startTime must be
 * set before events arrive, because every complete sample subtracts it; SensorStartTimer sets it
 * when it registers this model as the sensor listener.
 */
package app.vitals.respiratory;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;
import java.util.Date;

public class RespiratoryViewModel extends AndroidViewModel implements SensorEventListener {
    public static MediaPlayer beepPlayer;
    private static final String TAG = "RespiratoryViewModel";

    public Date startTime;
    public SensorManager sensorManager;
    public Sensor sensor;

    public Context context;
    /**
     * Slot for the next reading, 0 to 2; it reaches 3 after the last slot and is wrapped back to 0
     * before the next write.
     */
    public int sampleIndex = 0;
    public double samples[] = new double[3];
    public int breathCount = 0;
    public boolean peakArmed = false;
    public float[] lastValues;
    public Boolean sensorEnabled = true;

    public RespiratoryViewModel(Application app) {
        super(app);
        context = app;
        lastValues = new float[3];
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
            lastValues = event.values;

            if (sampleIndex == 3) {
                // Roll through the circular buffer. (We only need 3 values)
                sampleIndex = 0;
            }
            samples[sampleIndex] = event.values[1];
            // b is the newest reading, a the one before it and c the oldest. For example, with
            // sampleIndex 1 this gives b = samples[1], a = samples[0] and c = samples[2].
            double b = 0, a = 0, c = 0;
            if (sampleIndex == 0) {
                b = samples[sampleIndex];
                a = samples[2];
                c = samples[1];
            } else if (sampleIndex == 1) {
                b = samples[sampleIndex];
                a = samples[0];
                c = samples[2];
            } else if (sampleIndex == 2) {
                b = samples[sampleIndex];
                a = samples[1];
                c = samples[0];
            }
            ++sampleIndex;
            // A zero in any slot is taken as not yet filled, so the first two events stop here. A
            // real reading of exactly 0.0 is skipped the same way.
            if (b == 0 || a == 0 || c == 0) {
                //data not avilable yet. keep collecting
                return;
            }

            //Analise gravity data
            if (b > a) {
                // Increasing upwards. Peak isn't yet clear but "arm" the peak detection in
                // case everything is correct for now.
                if (a <= c) {
                    // Arms only at a trough, with the previous value at or below the oldest one
                    // and the newest above it. Example: readings 9.7, 9.5, 9.6 give c=9.7, a=9.5,
                    // b=9.6, which arms. A following 9.55 gives b < a and counts one breath.
                    peakArmed = true;
                }
            } else if (b < a) {
                // Falling again. Let's count breath
                if (peakArmed) {
                    // The peak was previously armed. This is a detected peak
                    peakArmed = false;

                    // Count breaths here.
                    ++breathCount;
                    // postValue hands the count to observers on the main thread.
                    breathCountLive.postValue(breathCount);
                    Log.d(TAG, "-----" + breathCount);
                }
            }

            // The cast applies to the millisecond difference, and integer division then drops the
            // remainder, so 12,345 ms gives 12. This value is published after every complete
            // triple, whether or not a breath was counted.
            int time = (int) (Calendar.getInstance().getTime().getTime() - startTime.getTime()) / 1000;
            elapsedLive.postValue(time);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        //Not needed here.
    }

    //LiveData Holders
    public MutableLiveData<Integer> breathCountLive = new MutableLiveData<>();
    public MutableLiveData<Integer> elapsedLive = new MutableLiveData<>();
}
