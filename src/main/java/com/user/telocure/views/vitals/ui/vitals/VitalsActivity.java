/*
 * Shows and submits a person's heart rate, respiratory rate and temperature, read as strings from
 * the "VitalsPrefs" store that the measuring screens write. Tapping a tile starts its measurement:
 * the camera-based Bpm screen (request code 3), the RespiratoryRate screen (code 4, only with a
 * gravity sensor) or a temperature dialog. onActivityResult refreshes the matching text. Submit
 * copies the stored strings into a Vital and passes it to the view model's repository once the
 * required values are present.
 */
package com.user.telocure.views.vitals.ui.vitals;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.user.telocure.R;
import com.user.telocure.model.Vital;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.vitals.ui.bpm.Bpm;
import com.user.telocure.views.vitals.ui.respiratory.RespiratoryRate;

import app.viewmodel.UserContextViewModel;
import app.vitals.dialog.EmptyDialogClickListener;
import app.vitals.dialog.TemperatureDialogClickListener;
import app.vitals.dialog.VitalStoreResultListener;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VitalsActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int ZERO = 0;

    public TextView bpmText,respRateText, dateText, tempText;
    public SharedPreferences prefs;
    public SensorManager sensorManager;
    public UserContextViewModel vitalsViewModel;
    public ImageView respRateIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vitals);

        prefs = getSharedPreferences("VitalsPrefs",Context.MODE_PRIVATE);

        findViewById(R.id.ll_bpm).setOnClickListener(this);
        findViewById(R.id.ll_resprate).setOnClickListener(this);
        findViewById(R.id.ll_temp).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);

        bpmText = findViewById(R.id.tv_bpm);
        respRateText = findViewById(R.id.tv_resprate);
        tempText = findViewById(R.id.tv_temp);

        dateText = findViewById(R.id.tv_date);
        respRateIcon = findViewById(R.id.iv_resprate);

        vitalsViewModel = new ViewModelProvider(this).get(UserContextViewModel.class);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Gravity-sensor presence decides whether respiratory rate can be measured. The same check
        // is repeated on tap and on submit, and alpha 63 of 255 dims the icon to about a quarter
        // opacity.
        Sensor sensor =  sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (sensor== null){
            respRateIcon.setImageAlpha(63);
        }

        Date date = new Date();
        // Day-month-year with a four-digit year, in the device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
         String strDate = formatter.format(date);
        dateText.setText("Date: "+strDate);

        // When a key is missing, the layout's own text stays in place.
        showBpm();
        showRespRate();

        if (prefs.contains("temp")){
            // The temperature string is shown exactly as stored, with no unit added.
            tempText.setText(""+prefs.getString("temp","-- "));
        }
    }
    /**
     * The default string is never used, since the key is checked first; a stored "72.0" shows as
     * "72.0 BPM".
     */
    public final void showBpm(){
        Log.d("VitalsActivity","ResultCode "+"---RequestCoe---");
        if (prefs.contains("bpm")){
            bpmText.setText(prefs.getString("bpm","-- BPM")+" BPM");
        }
    }
    public final void showRespRate(){
        if (prefs.contains("resp")){
            respRateText.setText(""+prefs.getString("resp","-- "));
        }
    }

    /**
     * The codes match the startActivityForResult calls in onClick: 3 for Bpm, 4 for
     * RespiratoryRate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("VitalsActivity","3"+"ResultCode "+"---RequestCoe---"+requestCode);
        if (requestCode==3){
            showBpm();
        }
        else if (requestCode==4){
            showRespRate();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bpm:
                String[] permissions = new String[]{Manifest.permission.CAMERA};
                // Request code 2 is handled in onRequestPermissionsResult. Only this
                // already-granted path opens Bpm with code 3 and finishes this screen.
                if (ContextCompat.checkSelfPermission(VitalsActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(VitalsActivity.this, permissions, 2);
                } else {
                    startActivityForResult(new Intent(VitalsActivity.this, Bpm.class),3);
                    finish();
                }
                break;
            case R.id.ll_temp:
                // The positive button is handled by TemperatureDialogClickListener, cancel by
                // EmptyDialogClickListener; both get this activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.measure_Temperature);
                builder.setMessage(R.string.your_own_thermometer);
                builder.setPositiveButton(R.string.ok, new TemperatureDialogClickListener(this));
                EmptyDialogClickListener cancleListener = new EmptyDialogClickListener(this);
                builder.setNegativeButton(R.string.cancle, cancleListener);
                builder.create();
                builder.show();
                break;
            case R.id.ll_resprate:
                if (sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)!=null) {
                    startActivityForResult(new Intent(VitalsActivity.this, RespiratoryRate.class), 4);
                }else {
                    Toast.makeText(this, R.string.gravity_Sensor_is_not_available, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_submit:
                Vital vital = new Vital();


                // The Vital takes the user ID from SessionManager.
                vital.setpId(SessionManager.getUID(this));
                String bpmString = null;
                if(prefs.contains("bpm")){
                    bpmString = prefs.getString("bpm",null);
                     // Concatenation makes the local non-null once the key exists (""+null gives
                     // "null"), so a null local below means only that the key is absent.
                     bpmString =""+bpmString;
                    vital.setBpm(bpmString);
                }
                String respString =null;
                if(prefs.contains("resp")){
                    respString =prefs.getString("resp",null);
                    respString =""+respString;
                    vital.setResp(respString);
                }

                String temString =null;
                if(prefs.contains("temp")){
                    temString =prefs.getString("temp",null);
                    temString =""+temString;
                    vital.setTemp(temString);
                    }


                // The checks run in order: bpm, then respiration only when a gravity sensor
                // exists, then temperature. The first missing value shows its toast and stops.
                // Without a gravity sensor, the Vital is submitted with no respiratory value set.
                if(bpmString ==null){
                    Toast.makeText(VitalsActivity.this, R.string.measure_Bpm_to_Submit_Data, Toast.LENGTH_SHORT).show();
                }
                else if(respString ==null && sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)!=null){
                    Toast.makeText(VitalsActivity.this, R.string.measure_Respiratory_to_Submit_Data, Toast.LENGTH_SHORT).show();
                }
                else if(temString ==null){
                    Toast.makeText(VitalsActivity.this, R.string.add_temperature_to_Submit_Data, Toast.LENGTH_SHORT).show();
                }
                else{
                    VitalStoreResultListener listener = new VitalStoreResultListener(this);
                    // The outcome is reported to VitalStoreResultListener; the view model supplies
                    // both the repository and the context.
                    vitalsViewModel.userRepository.setVitals(listener, vital, vitalsViewModel.context);
                }
                break;

        }
    }

    /**
     * Only code 2 (camera) is handled. A grant starts Bpm without a request code and leaves this
     * screen open; a denial or an empty result array shows the camera-permission toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(2==requestCode){

            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                startActivity(new Intent(VitalsActivity.this, Bpm.class));
            }else{
                Toast.makeText(VitalsActivity.this, R.string.camera_Permission, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
