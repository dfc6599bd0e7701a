/*
 * Gets one heart-rate reading for the vitals screen, either from the device's own heart-rate
 * sensor or, when none exists, through the fitness APIs. With a sensor, onSensorChanged saves the
 * first reading as the "bpm" string in "VitalsPrefs", opens VitalsActivity and finishes. Without
 * one, runtime permissions come first (request code 3), then fitness access for dataType (request
 * code 2). The flow then continues via onActivityResult into findDataSources and
 * subscribeRecording. The two permission callbacks re-enter checkPermissions or findDataSources,
 * so the whole chain runs again after each grant.
 */
package com.user.telocure.views.vitals.ui.smartwatch;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataType;
import com.user.telocure.R;
import com.user.telocure.views.vitals.ui.vitals.VitalsActivity;

import d.b.k.j_2;

import app.smartwatch.listener.DataPointListener;
import app.smartwatch.listener.ListenerRegistrationCallback;

import e.h.a.b.b.a.f.e.g_2;
import e.h.a.b.e.n.l.o_2;
import e.h.a.b.e.o.q_2;
import e.h.a.b.e.o.r;
import e.h.a.b.h.b;
import e.h.a.b.h.i_2;
import e.h.a.b.h.l_2;
import e.h.a.b.i.j.v0;
import e.h.a.b.p.e_2;
import e.h.a.b.p.f_2;
import e.h.a.b.p.k_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class SmartWacth extends j_2 implements View.OnClickListener, SensorEventListener {
    /**
     * The single data type used for the access check, as the filter on returned data sources and
     * as the subscription type; changing it changes all three.
     */
    public DataType dataType = DataType.y;
    /**
     * Stays null until subscribeRecording runs; findDataSources treats a non-null value as
     * "already subscribed".
     */
    public e.h.a.b.h.f.c_2 recordingClient;
    /**
     * Same file name as VitalsActivity uses, so the "bpm" key written here is what that screen
     * displays.
     */
    public SharedPreferences prefs;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_wacth);
        prefs = getSharedPreferences("VitalsPrefs",Context.MODE_PRIVATE);

        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        // No built-in heart-rate sensor, so the reading must come through the fitness data path
        // below.
        if(sensor == null){
            String[] permissions;
             permissions = new String[] {Manifest.permission.BODY_SENSORS,
                    Manifest.permission.ACCESS_FINE_LOCATION};
             // On Q and later only ACTIVITY_RECOGNITION and BODY_SENSORS decide whether to ask;
             // location is requested with them but its state does not change the branch.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                 permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION,
                         Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BODY_SENSORS
                 };
                 if (d.i.f.a.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION)
                         != PackageManager.PERMISSION_GRANTED
                         || d.i.f.a.checkSelfPermission(this, Manifest.permission.BODY_SENSORS)
                         != PackageManager.PERMISSION_GRANTED) {
                     // Returning stops onCreate here; onRequestPermissionsResult calls
                     // checkPermissions once no result is denied.
                     d.i.e.a.requestPermissions(this, permissions, 3);
                     return;
                 }
             } else if (d.i.f.a.checkSelfPermission(this, Manifest.permission.BODY_SENSORS)
                     != PackageManager.PERMISSION_GRANTED) {
                 d.i.e.a.requestPermissions(this, permissions, 3);
                 return;
             }
             Log.v("SmartWatch", "Permission is granted");
             checkPermissions();
        }
        else {
            // Readings arrive in onSensorChanged, which unregisters after the first heart-rate
            // event.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Requires a last signed-in account from the same source used later. If access is missing,
     * request code 2 brings the answer to onActivityResult, which calls findDataSources only on
     * RESULT_OK.
     */
    public final void checkPermissions() {
        // read access to the data type
        b.a builder = new b.a(null);
        builder.addDataType(dataType, 0);
        b fitnessOptions = new b(builder, null);

        boolean oAuthPermissionsApproved = d.e0.a.hasPermissions(d.e0.a.getLastSignedInAccount(this), fitnessOptions);
        if (!oAuthPermissionsApproved) {
            d.e0.a.requestPermissions(this, 2, d.e0.a.getLastSignedInAccount(this), fitnessOptions);
        } else {
            findDataSources();
        }
    }


    /**
     * Asks for raw data sources of dataType and subscribes to the first one whose r equals
     * dataType; failures are only logged. Throws NullPointerException ("null reference") when no
     * account is signed in.
     */
    public final void findDataSources() {

        GoogleSignInAccount account = d.e0.a.getLastSignedInAccount(this);
        int fitnessConstant = e.h.a.b.h.a.a;
        Objects.requireNonNull(account, "null reference");
        e.h.a.b.e.n.c_2 dataSourcesClient = new e.h.a.b.h.d_2(this, new i_2(this, account));
        e.h.a.b.h.f.b.a requestBuilder = new e.h.a.b.h.f.b.a();

        requestBuilder.a = Arrays.asList(new DataType[]{dataType});

        // 0: raw data sources
        int[] dataSourceTypes = {0};
        requestBuilder.b = new ArrayList<>();
        for (int dataSourceType : dataSourceTypes) {
            requestBuilder.b.add(Integer.valueOf(dataSourceType));
        }
        // Both lists hold exactly one entry here, so these checks pass unless the lists above are
        // changed to empty.
        r.checkState(!requestBuilder.a.isEmpty(), "Must add at least one data type");
        r.checkState(!requestBuilder.b.isEmpty(), "Must add at least one data source type");
        e.h.a.b.h.f.b dataSourcesRequest = new e.h.a.b.h.f.b(requestBuilder, null);

        e.h.a.b.e.n.d_2 apiClient = dataSourcesClient.h;
        e.h.a.b.p.i_2 dataSourcesResponseTask =
                q_2.toTask(apiClient.enqueue(new v0(apiClient, dataSourcesRequest)), e.h.a.b.h.j_2.a);

        Executor executor = k_2.a;
        dataSourcesResponseTask.addOnSuccessListener(executor,
                new f_2<List<e.h.a.b.h.e.a>>() {
                    @Override
                    public void onSuccess(List<e.h.a.b.h.e.a> dataSources) {
                        for (e.h.a.b.h.e.a dataSource : dataSources) {
                            Log.i("SmartWatch", "Data source found: " + dataSource.toString());
                            Log.i("SmartWatch", "Data Source type: " + dataSource.r.r);
                            // subscribeRecording sets recordingClient before anything else, so
                            // later matches in the same list, or in a repeated query, do not
                            // register a second listener.
                            if (dataSource.r.equals(dataType)) {
                                if (recordingClient==null) {
                                    subscribeRecording(dataType);
                                }
                            }
                        }
                    }
                });
        dataSourcesResponseTask.addOnFailureListener(executor, new e_2() {
            @Override
            public void onFailure(Exception e) {
                Log.e("SmartWatch", "failed", e);
            }
        });
    }

    /**
     * Builds a request for the given type in microseconds and registers a new DataPointListener
     * for it. The listener is wrapped in a holder keyed by a class simple name; the registration
     * result goes to ListenerRegistrationCallback. Needs a signed-in account, as in
     * findDataSources.
     */
    public final void subscribeRecording(DataType dataType){
         recordingClient = new DataPointListener(this);
        GoogleSignInAccount account = d.e0.a.getLastSignedInAccount(this);
        int fitnessConstant = e.h.a.b.h.a.a;
        Objects.requireNonNull(account, "null reference");
        e.h.a.b.e.n.c_2 sensorsClient = new e.h.a.b.h.d_2(this, new i_2(this, account));
        e.h.a.b.h.f.d_2.a requestBuilder = new e.h.a.b.h.f.d_2.a();
        requestBuilder.a = dataType;
        TimeUnit unit = TimeUnit.SECONDS;
        // sampling interval: 1 s
        r.checkArgument(true, "Cannot use a negative sampling interval");
        // unit.toMicros(1) is 1,000,000; it is stored in b and kept locally for the halving below.
        long samplingInterval = requestBuilder.b = unit.toMicros(1L);
        if (!requestBuilder.e) {
            requestBuilder.c = samplingInterval / 2L;
        }
        // delivery interval: 3 s
        r.checkArgument(true, "Cannot use a negative delivery interval");
        // 3 seconds gives 3,000,000 microseconds.
        requestBuilder.d = unit.toMicros(3);
        // interval: 1 s
        r.checkArgument(true, "Cannot use a negative interval");
        requestBuilder.e = true;
        requestBuilder.c = unit.toMicros(1);
        // Passes as long as dataType is non-null, since a was set from it above.
        r.checkState(requestBuilder.a != null, "Must call setDataSource() or setDataType()");
        r.checkState(true, "Specified data type is incompatible with specified data source");
        e.h.a.b.h.f.d_2 request = new e.h.a.b.h.f.d_2(requestBuilder, null);

        String listenerName = e.h.a.b.h.f.c_2.class.getSimpleName();
        e.h.a.b.e.n.l.j_2 listenerHolder =
                e.h.a.b.e.n.l.k_2.createListenerHolder(recordingClient, sensorsClient.f, listenerName);
        o_2.a registrationBuilder = new o_2.a<>();
        registrationBuilder.c = listenerHolder;
        registrationBuilder.a = new e.h.a.b.h.k_2(listenerHolder, request);
        registrationBuilder.b = new l_2(listenerHolder);

        sensorsClient
                .doRegisterEventListener(registrationBuilder.build())
                .addOnCompleteListener(new ListenerRegistrationCallback(this));
    }

    /**
     * The unregister comes first so a second event cannot save another value or start
     * VitalsActivity twice. A reading of 72.0f is saved as "72.0", and VitalsActivity shows "72.0
     * BPM". commit() writes synchronously, so the value is stored before the next screen reads it.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if(sensor.getType() == Sensor.TYPE_HEART_RATE){
            // one reading is enough; stop further callbacks after this activity finishes
            SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
            sensorManager.unregisterListener(this);
            Float bpm = event.values[0];
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("bpm",bpm.toString());
            editor.commit();


            startActivity(new Intent(this, VitalsActivity.class));
            finish();

        }
    }

    /**
     * Also removes the sensor listener when the activity closes before any reading arrived.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * RESULT_OK with request code 2 continues to findDataSources. Any other result, whatever its
     * code, is parsed as a sign-in result, and its r value is logged and shown in a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (Activity.RESULT_OK == resultCode) {
            if (2 == requestCode) {
                Log.d("SmartWatch", "Login2");
                findDataSources();
            }
        } else {
            e.h.a.b.b.a.f.d_2 signInResultFromIntent = ((g_2) e.h.a.b.b.a.a.b_4).getSignInResultFromIntent(data);
            if (signInResultFromIntent != null) {
                Log.d("SmartWatch", "Login2" + signInResultFromIntent.r);
                Toast.makeText(SmartWacth.this, signInResultFromIntent.r + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The loop ANDs the grant results, so a single denial stops the flow. An empty array leaves
     * the flag true and still calls checkPermissions. The request code is not checked, so any
     * permission result reaches checkPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionAccepted = true;
        for (int grantResult : grantResults) {
            permissionAccepted &= (grantResult != PackageManager.PERMISSION_DENIED);
        }
        if (permissionAccepted) {

            checkPermissions();
        }
    }
}
