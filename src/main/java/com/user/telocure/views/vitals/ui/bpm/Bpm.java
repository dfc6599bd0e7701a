package com.user.telocure.views.vitals.ui.bpm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Measures heart rate from rear-camera frames lit by the torch. The detection state lives in
 * static fields, so it is shared by every instance and survives the activity being recreated,
 * until a completed measurement resets it.
 */
public class Bpm extends AppCompatActivity
{
    public SurfaceHolder surfaceHolder;
    public CircleProgressBar progressBar;
    public Button measureButton;
    public int progressCount = 0;
    public SharedPreferences preferences;
    public TextView bpmText;
    public TextView instructionText;
    public boolean measurementStarted = false;

    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;

    public Camera camera;

    // This atomic boolean is used to set and unset lock flags so that only one camera frame is
    // processed at a time.
    public static final AtomicBoolean frameBusy = new AtomicBoolean(false);

    // Direction of the latest change of the frame's average red value: RED when it fell below the
    // moving average, GREEN when it rose above it
    public enum Trend {GREEN, RED}

    // Size of the buffer of recent frame values
    public static int sampleBufferSize = 5;

    // Index of the next slot in the buffer of frame values
    public static int sampleIndex = 0;

    // Buffer of the most recent average red values of the camera frames
    public static int[] bpmSamples = new int[sampleBufferSize];

    // Current trend of the frame values: GREEN or RED
    public static Trend trend = Trend.GREEN;

    // Index of the next slot in the buffer of bpm values
    public static int intervalIndex = 0;

    // Size of the buffer of bpm values
    public static int intervalBufferSize = 3;

    // Our list of 3 bpm samples
    public static int[] intervalSamples = new int[intervalBufferSize];

    // Number of heart beats detected since lastPeakTime
    public static double peakCount = 0;

    // Time in ms at which counting of the current heart beats started
    public static long lastPeakTime = 0;

    /***
     * PreviewCallback is an internal class used to handle obtaining a byte array of camera feed data
     * that allows us to calculate the average red value of the current frame.
     ***/
    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback()
    {
        /*** Change the new camera frame to an average red value and use it to detect heart beats.
         * @param data ->The new frame in raw YUV420SP byte data we will be using to calculate the
         *               average red value.
         * @param cam  ->Reference to the camera's object instance giving us the preview size.       ***/
        @Override
        public void onPreviewFrame(byte[] data, Camera cam)
        {
            // Ensure that the new frame is present
            Objects.requireNonNull(data);
            // The preview size is read on every frame, so decoding uses the dimensions the camera
            // currently delivers.
            Camera.Size size = cam.getParameters().getPreviewSize();

            // Ensure that there actually IS a preview size from our camera's parameters
            Objects.requireNonNull(size);

            // Using atomic booleans, the flag is checked and set in one step. If the previous value
            // was true, another frame is still being processed and this one is dropped.
            // Otherwise, the old value was false and we obtain the flag.
            if (!frameBusy.compareAndSet(false, true))
            {
                // A dropped frame is not queued; frames that arrive while another is being
                // processed are lost.
                return;
            }

            // A copy of the frame is decoded
            int imageAvgSpectrumValue = decodeYUV420SPDetermineRGB(data.clone(), size.width, size.height);

            // Ensure image contains skin from finger
            if (imageAvgSpectrumValue == 0 || imageAvgSpectrumValue == 255)
            {
                // Visual feedback to make use of the app intuitive.
                instructionText.setText("Finger not placed");
            }
            else
            {
                // Running average of the recent frame values
                int movingBpmAverage = 0;

                // Store number of indices used in sample buffer to discount zeros during calculation
                int bufferUseCount = 0;

                // Sum of the recent frame values
                int currentBpmTotal = 0;

                // Add up the non-zero samples of the buffer
                for (int i = 0; i < bpmSamples.length; i++)
                {
                    // Zero slots are skipped so an unfilled buffer does not pull the average down.
                    // For example, {200, 210, 0, 0, 0} averages 205, not 82.
                    if (bpmSamples[i] > 0)
                    {
                        currentBpmTotal += bpmSamples[i];
                        bufferUseCount++;
                    }
                }

                // If we found one or more meaningful samples above, take their average
                if (bufferUseCount > 0)
                {
                    // Integer division truncates: 617 over 3 samples gives 205. While the buffer
                    // is empty the average stays 0, so the first frame compares above it and sets
                    // GREEN.
                    movingBpmAverage = currentBpmTotal / bufferUseCount;
                }

                // Start from the current trend to compare against
                Trend localTrend = trend;

                // If the frame is darker than the moving average and the trend changes to RED,
                // a heart beat is counted
                if (imageAvgSpectrumValue < movingBpmAverage)
                {
                    // A beat is counted only on a GREEN to RED transition, so a run of darker
                    // frames counts once.
                    localTrend = Trend.RED;

                    if (localTrend != trend)
                    {
                        peakCount++;
                    }
                }
                else if (imageAvgSpectrumValue > movingBpmAverage)
                {// The frame is brighter than the moving average
                    // A value equal to the average leaves the trend unchanged.
                    localTrend = Trend.GREEN;
                }


                // Wrap the sample index around at the end of the buffer
                if (sampleIndex == sampleBufferSize)
                {
                    // The wrap is checked before the write, so between frames the index may equal
                    // sampleBufferSize.
                    sampleIndex = 0;
                }

                // Add the current frame value to the sample buffer
                bpmSamples[sampleIndex++] = imageAvgSpectrumValue;

                // Remember the new trend
                if (localTrend != trend)
                {
                    trend = localTrend;
                }

                // Get the current time in milliseconds
                long millisecondsSinceEpoch = System.currentTimeMillis();

                // Seconds elapsed since the counting of heart beats started
                double currentBpmIntervalEpochCalculation = (millisecondsSinceEpoch - lastPeakTime) / 1000d;

                // If we have found a positive peak count, we can proceed to the next stage of BPM
                // calculation
                if (peakCount >= 1d)
                {
                    // Beats divided by the interval, times 60 seconds
                    double currentBpm = peakCount / currentBpmIntervalEpochCalculation * 60;

                    // Keep in mind that we picked up on a peak and a new potential bpm!
                    int currentBpmAsInt = (int) currentBpm;

                    // If our bpm is within physiological bounds and the frame is bright enough, we count it as valid
                    if ((currentBpmAsInt >= 50 && currentBpmAsInt <= 180) && imageAvgSpectrumValue >= 180)
                    {
                        // This is reached only with a rate of 50 to 180 and a frame value of at
                        // least 180. For example, 2 beats over 1.6 s give 2 / 1.6 * 60 = 75.
                        if (intervalIndex == intervalBufferSize)
                        {
                            intervalIndex = 0;
                        }

                        // Now add our valid BPM to the interval sampler
                        intervalSamples[intervalIndex++] = currentBpmAsInt;

                        // Calculate the total for all the interval samples
                        int currentBpmResultTotal = 0;
                        // At least one slot is non-zero, since the value just stored is at least
                        // 50, so the average below never divides by zero.
                        int intervalSampleCount = 0;
                        for (int i = 0; i < intervalSamples.length; i++)
                        {
                            if (intervalSamples[i] > 0)
                            {
                                currentBpmResultTotal += intervalSamples[i];
                                intervalSampleCount++;
                            }
                        }

                        // Find the average bpm for our interval samples
                        int averageFromIntervalSamples = currentBpmResultTotal / intervalSampleCount;

                        //Show that the measurement is running
                        instructionText.setText(R.string.measuring_bpm_now);
                        //Display heart rate
                        bpmText.setText(String.valueOf(averageFromIntervalSamples));

                        // Reset our numbers
                        lastPeakTime = System.currentTimeMillis();
                        // Each accepted rate restarts the count, so the next estimate covers only
                        // the beats since this one.
                        peakCount = 0;

                        // Before the measure button is pressed, readings are shown but do not
                        // advance the progress.
                        if (measurementStarted)
                        {
                            //Update UI to inform user;
                            ++progressCount;
                            // The progress bar max is 200, so 20 accepted readings of 10 each fill
                            // it, matching the completion check at 20.
                            progressBar.setProgress(progressCount * 10);

                            //Check for completion
                            if (progressCount >= 20) {
                                //Save result
                                String bpmResult = String.valueOf(averageFromIntervalSamples);
                                // The result is stored as a string under "bpm" in "VitalsPrefs",
                                // the same file RespiratoryRate writes "resp" to.
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("bpm", bpmResult);
                                // commit() writes synchronously before the activity is left.
                                editor.commit();
                                //Reset the measurement state
                                sampleIndex=0;
                                // (1+2+2)/1 evaluates to 5, the same as the initial sample buffer
                                // size.
                                sampleBufferSize=(1+2+2)/1;
                                bpmSamples=new int[sampleBufferSize];

                                intervalIndex=0;
                                // (1+2)/1 evaluates to 3, the same as the initial interval buffer
                                // size.
                                intervalBufferSize=(1+2)/1;
                                intervalSamples=new int[intervalBufferSize];

                                peakCount=0;
                                // onResume sets the start time again before counting resumes.
                                lastPeakTime=0;

                                //Get back to parent activity
                                Intent parentIntent =
                                        new Intent(Bpm.this, VitalsActivity.class);
                                // VitalsActivity is started as a new activity, and this one is
                                // finished.
                                startActivity(parentIntent);
                                finish();
                            }
                        }
                    }
                    else
                    {
                        // In case the number is variant, reset our numbers to start fresh with another round
                        lastPeakTime = System.currentTimeMillis();
                        // An out-of-range rate or a dim frame discards the beats counted so far
                        // and restarts the interval from now.
                        peakCount = 0;
                    }
                }

            }
            // Time to relax this atomic lock
            frameBusy.set(false);
        }
    };

    /**
     * Computes the average red value of a YUV420SP frame, or 0 when there is no data.
     */
    private static int decodeYUV420SPDetermineRGB(byte[] yuv420sp, int width, int height)
    {
        // A null frame yields 0, which onPreviewFrame reports as no finger.
        if (yuv420sp == null)
        {
            return 0;
        }

        // The luma plane is the first width * height bytes; the interleaved chroma bytes follow
        // it.
        final int frameSize = width * height;
        int sum = 0;

        for (int j = 0, yp = 0; j < height; j++)
        {
            // The chroma offset for row j is frameSize + (j / 2) * width, and one chroma pair
            // is read for every two values of i.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++, yp++)
            {
                // Luma below 16 is clamped to 0 after the offset is removed.
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0)
                {
                    y = 0;
                }
                if ((i & 1) == 0)
                {
                    // Each chroma pair is read V first, then U.
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                // These are YUV-to-RGB factors scaled by 1024; for example, 1192 ≈ 1.164 × 1024
                // and 1634 ≈ 1.596 × 1024.
                int y1192 = 1192 * y;
                int r = y1192 + 1634 * v;
                int g = y1192 - 833 * v - 400 * u;
                int b = y1192 + 2066 * u;

                // Channels are clamped to 0 to 262143 (2^18 − 1), that is, 8 bits scaled by 1024.
                if (r < 0)
                {
                    r = 0;
                }
                else if (r > 262143)
                {
                    r = 262143;
                }
                if (g < 0)
                {
                    g = 0;
                }
                else if (g > 262143)
                {
                    g = 262143;
                }
                if (b < 0)
                {
                    b = 0;
                }
                else if (b > 262143)
                {
                    b = 262143;
                }

                // (r << 6) & 0xff0000 keeps the top 8 of the 18 bits as the red byte; r = 262143
                // gives 255. Only red is summed.
                int pixel = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                sum += (pixel >> 16) & 0xff;
            }
        }
        // The result is the integer mean red value, 0 to 255. Exactly 0 or 255 is treated as no
        // finger.
        return sum / frameSize;
    }

    /**
     * initGUI initializes layout views so that they can be used
     */
    private void initGUI() {
        surfaceHolder = ((SurfaceView) findViewById(R.id.preview)).getHolder();
        // The surface callbacks use camera, which is opened in onResume.
        surfaceHolder.addCallback(surfaceCallback);

        progressBar= (CircleProgressBar) findViewById(R.id.progress_circular);
        // 200 matches 20 accepted readings at 10 progress each.
        progressBar.setMax(200);

        preferences = getSharedPreferences("VitalsPrefs",
                Context.MODE_PRIVATE);

        //Displays bpm
        bpmText= (TextView) findViewById(R.id.tv_bpm);
        //Shows measurement guide
        instructionText= (TextView) findViewById(R.id.tv_instr);
        //Starts bpm measurement
        measureButton=(Button)findViewById(R.id.btn_bpm);
    }

    /***
     * SurfaceHolder.Callback is an internal class used to handle our data collection with the back
     * facing camera for heart rate data acquisition and analysis.
     ***/
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback()
    {
        // Nothing to do when the surface is destroyed
        @Override
        public void surfaceDestroyed(SurfaceHolder arg0)
        {
        }

        /*** Prepare the Android device's rear facing camera for interaction: turn on the torch
         * (flash) in the back of the device and set the camera parameters.
         * @param arg0 ->The holder whose surface changed
         * @param arg1 ->The new pixel format of the surface
         * @param w    ->The new width of the surface
         * @param h    ->The new height of the surface   ***/
        @Override
        public void surfaceChanged(SurfaceHolder arg0, int arg1, int w, int h)
        {
            // Required variable for the camera's initial run of configuration tasks
            Camera.Parameters _params = camera.getParameters();

            // Initialize our camera's flash
            _params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);

            // Get the collection of supported preview sizes
            List<Camera.Size> lstPreviewSize = _params.getSupportedPreviewSizes();

            // Initialize a camera size variable to null so we can cumulatively choose the correct
            // image size in the loop below
            Camera.Size currentChosenPreviewSize = null;

            // Choose the smallest preview size that fits into the surface
            for (Camera.Size _size : lstPreviewSize)
            {
                // Only sizes that fit inside the surface are kept. The smallest area is chosen,
                // giving the fewest pixels to decode per frame.
                if (_size.width <= w && _size.height <= h)
                {
                    if (currentChosenPreviewSize == null)
                    {
                        currentChosenPreviewSize = _size;
                    }
                    else
                    {
                        int currentChosenPreviewSizeArea = currentChosenPreviewSize.width * currentChosenPreviewSize.height;
                        int currentPreviewSizeArea = _size.width * _size.height;

                        if (currentPreviewSizeArea < currentChosenPreviewSizeArea)
                        {
                            currentChosenPreviewSize = _size;
                        }
                    }
                }
            }

            // A fitting preview size was found: apply it to the parameters
            if (currentChosenPreviewSize != null)
            {
                // If no size fits, the camera keeps its current preview size.
                int currentChosenWidth = currentChosenPreviewSize.width;
                int currentChosenHeight = currentChosenPreviewSize.height;

                _params.setPreviewSize(currentChosenWidth, currentChosenHeight);

                // Log the chosen preview size
                Log.d("HeartRateMonitorDB", "Using width=" + currentChosenWidth + " height=" + currentChosenHeight);
            }

            // Apply the updated parameters to the camera
            camera.setParameters(_params);

            // Start the camera's preview
            camera.startPreview();
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder)
        {
            try
            {
                // If this throws, the preview callback is not installed either, and no frames are
                // measured.
                camera.setPreviewDisplay(surfaceHolder);
                // Create a camera preview callback handler to execute the measurement
                camera.setPreviewCallback(previewCallback);
            }
            catch (Throwable t)
            {
                Log.e("Preview-surfaceCallback", "Exception in setPreviewDisplay()", t);
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    //App callbacks

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpm);

        //initialize the widgets
        initGUI();

        // Set listener for the measure button
        measureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                measurementStarted = true;
            }
        });

        // Precaution
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The partial wake lock keeps the CPU running. It is acquired in onResume and released in
        // onPause.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Bpm:MyWakelockTag");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Release the wake lock
        wakeLock.release();

        // Release the camera resource from previous readings on pause events
        camera.setPreviewCallback(null);
        // The callback is cleared before stopPreview and release, so no frame arrives for a
        // released camera.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void onResume() {
        // The wake lock timeout is 10 × 60 × 1000 = 600000 ms, so it ends even if onPause is not
        // reached.
        super.onResume();
        //Prepare to read pulse monitor
        wakeLock.acquire(10*60*1000L /*10 mins*/);

        // Camera.open() without an id opens the first rear-facing camera. The torch is set here
        // and again in surfaceChanged, which reapplies the parameters.
        camera = Camera.open();

        // Load settings for the camera module
        Camera.Parameters params = camera.getParameters();

        // Initialize the camera's flash
        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        //Set updated parameters
        camera.setParameters(params);

        camera.startPreview();

        // Start counting heart beats from now
        lastPeakTime = System.currentTimeMillis();

    }
}
