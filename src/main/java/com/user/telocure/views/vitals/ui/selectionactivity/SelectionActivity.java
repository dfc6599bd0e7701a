package com.user.telocure.views.vitals.ui.selectionactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

import app.vitals.selection.AgreementListener;
import app.vitals.selection.DataReadSuccessListener;
import app.vitals.selection.DeclineListener;
import app.vitals.selection.HeartRateResultListener;
import app.vitals.selection.RequestDismissListener;
import app.vitals.selection.ResultLoggingListener;
import app.vitals.selection.ShowFailureListener;
import app.vitals.selection.SourceChoiceListener;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Opened from the vital records request. The patient agrees or declines, then picks where the
 * heart rate comes from: Samsung Health, the phone's heart-rate sensor, or Google Fit. The reading
 * is stored as "bpm" in "VitalsPrefs" and VitalsActivity takes over.
 */
public class SelectionActivity extends AppCompatActivity implements SensorEventListener {
    // Request code of the Google Fit consent, answered in onActivityResult
    public static final int GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 2;

    public HealthDataStore fitClient;
    public Set<HealthPermissionManager.PermissionKey> listeners;
    // 1 once the patient declined the request
    public int selectedOption = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);

        new AlertDialog.Builder(this)
                .setTitle(R.string.vital_request_title)
                .setMessage(R.string.vital_request_message)
                .setPositiveButton(R.string.lay_agree, new AgreementListener(this))
                .setNegativeButton(R.string.lay_decline, new DeclineListener(this))
                .setOnDismissListener(new RequestDismissListener(this))
                // only the two buttons answer the request
                .setCancelable(false)
                .show();
    }

    /**
     * A declined request closes the screen; otherwise the patient chooses the heart-rate source.
     */
    public void onRequestAnswered() {
        if (selectedOption == 1) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_vital_source)
                .setItems(R.array.vital_sources, new SourceChoiceListener(this))
                .show();
    }

    /**
     * Stores the reading and opens the vitals screen. A source may deliver several readings; each
     * one overwrites the stored value.
     */
    public void onBpmReceived(Float bpm) {
        SharedPreferences.Editor editor = getSharedPreferences("VitalsPrefs", Context.MODE_PRIVATE).edit();
        editor.putString("bpm", String.valueOf(bpm));
        editor.commit();

        startActivity(new Intent(this, VitalsActivity.class));
        finish();
    }

    /** Midnight of today in the device's time zone, in milliseconds. */
    public static long getStartOfDayMillis(SelectionActivity activity) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Reads the heart rates Samsung Health recorded between the two times. */
    public static void readHeartRate(SelectionActivity activity, long startTime, long endTime) {
        HealthDataResolver resolver = new HealthDataResolver(activity.fitClient, null);
        HealthDataResolver.ReadRequest request = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.heart_rate")
                .setLocalTimeRange("start_time", "time_offset", startTime, endTime)
                .build();
        resolver.read(request).setResultListener(new HeartRateResultListener(activity));
    }

    /**
     * Asks for read access to Google Fit's heart rate; once it is granted, today's readings are
     * read.
     */
    public void requestFitPermissions() {
        FitnessOptions fitnessOptions = fitnessOptions();
        GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(this, fitnessOptions);
        if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
            GoogleSignIn.requestPermissions(this, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, account, fitnessOptions);
        } else {
            readFitHeartRate();
        }
    }

    private static FitnessOptions fitnessOptions() {
        return FitnessOptions.builder()
                .addDataType(DataType.TYPE_HEART_RATE_BPM, FitnessOptions.ACCESS_READ)
                .build();
    }

    public void readFitHeartRate() {
        long startTime = getStartOfDayMillis(this);
        long endTime = startTime + TimeUnit.DAYS.toMillis(1);
        DataReadRequest readRequest = new DataReadRequest.Builder()
                .read(DataType.TYPE_HEART_RATE_BPM)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                .build();
        Fitness.getHistoryClient(this, GoogleSignIn.getAccountForExtension(this, fitnessOptions()))
                .readData(readRequest)
                .addOnSuccessListener(new DataReadSuccessListener(this))
                .addOnFailureListener(new ShowFailureListener(this))
                .addOnCompleteListener(ResultLoggingListener.INSTANCE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            readFitHeartRate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 3 comes from the source choice when the phone has no heart-rate sensor.
        if (requestCode == 3 && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            requestFitPermissions();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_HEART_RATE) {
            // one reading is enough
            ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
            onBpmReceived(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDestroy() {
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
        super.onDestroy();
    }
}
