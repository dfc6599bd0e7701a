package com.user.telocure.views.vitals.ui.respiratory;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.user.telocure.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.vitals.respiratory.BeepTicker;
import app.vitals.respiratory.RespiratoryBeepListener;
import app.vitals.respiratory.RespiratoryViewModel;
import app.vitals.respiratory.SensorStartTimer;

/**
 * Counts breaths with the gravity sensor through RespiratoryViewModel, or from taps on the add
 * button when no sensor exists. The result is stored as "resp" in "VitalsPrefs".
 */
public class RespiratoryRate extends AppCompatActivity implements View.OnClickListener {

    //View Model
    public RespiratoryViewModel viewModel;

    //layout views
    public CircleProgressBar progressBar;
    public Button startButton,addButton;
    public TextView respRateText;
    public TextView instructionText;

    public SharedPreferences preferences;

    /**
     * The static player is shared by all instances and is separate from
     * RespiratoryViewModel.beepPlayer.
     */
    public static MediaPlayer beepPlayer;
    public String respRateValue = null;
    public int breathCount=0,counter=0;
    public boolean sensorAvailable=true,isMeasuring=false;

    /**
     * initGUI initializes layout views so that they can be used
     */
    private void initGUI(){
        //Displays progress of respiratory rate measurement
        progressBar= (CircleProgressBar) findViewById(R.id.progress_circular);

        //Displays respiratory rate
        respRateText= (TextView) findViewById(R.id.tv_resprate);

        //Shows measurement guide
        instructionText= (TextView) findViewById(R.id.tv_instr);

        //allow respiratory rate measurement
        startButton= (Button) findViewById(R.id.btn_startresprate);
        startButton.setOnClickListener(this);

        //add a breath cycle when the gravity sensor cannot be used
        addButton= (Button) findViewById(R.id.add_respiratory);
        addButton.setOnClickListener(this);

        preferences = getSharedPreferences("VitalsPrefs",
                Context.MODE_PRIVATE);
    }

    @Override
    public void onBackPressed()
    {
        // After leaving, the sensor listener is removed so no more breaths are counted.
        super.onBackPressed();
        //Stop measurement
        viewModel.sensorManager.unregisterListener(viewModel);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_startresprate:
                //disable measurement
                startButton.setClickable(false);

                //Check availability of gravity sensor
                if(sensorAvailable){

                    //measure respiratory rate
                    new SensorStartTimer(viewModel, 5100L, 5000L).start();
                }else{
                    // In manual mode, taps count only after start, because the add button stays
                    // unclickable until then.
                    addButton.setClickable(true);
                    //Make beep sound
                    beepPlayer=MediaPlayer.create(getApplicationContext(), R.raw.beep);
                    beepPlayer.start();

                    //Start timer which can terminate measurement
                    Handler beepHandler=new Handler();
                    beepHandler.postDelayed(new BeepTicker(this,beepHandler), 1000);
                }

                break;
            case R.id.add_respiratory:
                breathCount++;
                // The rate is the count doubled; 14 breaths give 28.
                respRateValue=String.valueOf(breathCount*2);
                respRateText.setText(breathCount+"");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_respiratory_rate);

        //Initialize view elements
        initGUI();

        //Set maximum progress to maximum measurement time
        progressBar.setMax(30);

        //obtain view model
        viewModel= new ViewModelProvider(this).get(RespiratoryViewModel.class);

        //Prepare the beep sound and the gravity sensor
        RespiratoryViewModel.beepPlayer = MediaPlayer.create(viewModel.context, R.raw.beep);
        viewModel.sensorManager = (SensorManager) viewModel.context.getSystemService(Context.SENSOR_SERVICE);
        // A null gravity sensor switches the screen to manual counting.
        if (viewModel.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) != null) {
            viewModel.sensor = viewModel.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            viewModel.sensorEnabled = Boolean.TRUE;
        } else {
            Toast.makeText(viewModel.context, R.string.No_gravity_sensor, Toast.LENGTH_SHORT).show();
            viewModel.sensorEnabled = Boolean.FALSE;
        }
        if (viewModel.breathCountLive == null) {
            // postValue delivers 0 later on the main thread, not immediately.
            viewModel.elapsedLive.postValue(0);
            Log.d("RespiratoryViewModel", "init: Called");
        }

        //Respiratory rate measurement is possible only with a sensor
        sensorAvailable = viewModel.sensorEnabled;
        if(!sensorAvailable){
            //Set available button for when no sensor is present
            addButton.setClickable(false);
            // The button is shown now but becomes clickable only when start is pressed.
            addButton.setVisibility(View.VISIBLE);
            instructionText.setText(getResources().getString(R.string.resp_instr));
        }

        //observe breath count
        viewModel.breathCountLive.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer breathCount) {
                //Update count on screen
                respRateText.setText(breathCount+"");
                respRateValue=String.valueOf(breathCount*2);
            }
        });

        //observe time
        viewModel.elapsedLive.observe(this, new BeepTask() {
            @Override
            public void onChanged(Integer elapsedTime) {
                //Update on screen
                progressBar.setProgress(elapsedTime);

                // At 30, the progress bar max, the listener and this observer are removed so
                // completion runs once.
                if(elapsedTime>=30){
                    //Stop measurement by removing listener
                    viewModel.sensorManager.unregisterListener(viewModel);
                    //Stop observing data
                    viewModel.elapsedLive.removeObserver(this);
                    //Play beep sound to notify finished measurement
                    beepPlayer=MediaPlayer.create(getApplicationContext(), R.raw.beep);
                    // Inside the observer, this refers to the observer, so RespiratoryBeepListener
                    // receives the observer, not the activity.
                    beepPlayer.start();

                    //Listener callback to get back to parent activity
                    beepPlayer.setOnCompletionListener(new RespiratoryBeepListener(this));

                }
            }
        });
    }

    /**
     * Observer of the elapsed measuring time; at the end its beep's completion reports to owner.
     */
    public abstract class BeepTask implements Observer<Integer> {
        public final RespiratoryRate owner = RespiratoryRate.this;
    }

    /**
     * respMeasured performs necessary operations when the user gets back to the caller activity
     * after measurement
     * @param rate: Respiratory rate (saved to the shared preferences)
     */
    public void respMeasured(String rate){

        /*Save result*/

        //Store result
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("resp", rate);
        // commit() writes synchronously before finish().
        editor.commit();

        //Stop measurement
        try {
            if (beepPlayer != null && beepPlayer.isPlaying()) {
                beepPlayer.stop();
            }
            // reset and release run even when nothing is playing; any exception is ignored so
            // finish() is still reached.
            beepPlayer.reset();
            beepPlayer.release();
            beepPlayer = null;
            // The static field is left holding a new, unprepared player.
            beepPlayer = new MediaPlayer();
        } catch (Exception ex) {
            ;
        }

        //get back to parent activity
        finish();
    }

}
