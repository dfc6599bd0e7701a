/*
 * Opens the scheduling flow in container_schedule. With a doctor passed in, it goes straight to
 * slot booking for that doctor and the caller's type. Without one, it first asks for a preferred
 * doctor gender in a dialog that can only be left through its Next button, which then shows the
 * doctor list.
 */
package com.user.telocure.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.user.telocure.R;
import com.user.telocure.model.User;
import com.user.telocure.views.fragments.DoctorListFragment;

import app.appointment.ui.SlotBookingFragment;
import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.ViewConfigurator;

public class ScheduleActivity extends AppCompatActivity {
    public User doctor;
    /**
     * Holds one of "Both", "Male" or "Female"; it is reset to "Both" each time the dialog opens
     * and updated by the dialog's radio buttons.
     */
    public String selectedDoctorGender = "Both";
    /**
     * Holds the dialog built by the last doctorGenderSelectDialog call.
     */
    public CustomDialogBuilder doctorChoiceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extra leaves doctor null, which leads to the gender dialog below.
            doctor = (User)extras.getSerializable("doctor");
        }

        if (getSupportFragmentManager().findFragmentById(R.id.container_schedule) != null) {
            // A fragment was restored with the activity; keep it instead of adding another.
            return;
        }

        // doctor is non-null only when extras exist, so the extras.getString call below never runs
        // on null extras; a missing type is passed on as null.
        if (doctor != null) {

            SlotBookingFragment slotBookingFragment = new SlotBookingFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("doctor", doctor);
            // The caller's type: "FollowUp" from the visits, "NewAppointment" from the doctor list.
            bundle.putString("type", extras.getString("type"));
            slotBookingFragment.setArguments(bundle);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

            // Added without a back-stack entry, so pressing back leaves the activity.
            fragmentTransaction.add(R.id.container_schedule, slotBookingFragment);
            fragmentTransaction.commit();
        }else{
            doctorGenderSelectDialog();
        }
    }

    public void doctorGenderSelectDialog(){
        selectedDoctorGender = "Both";
       // This local shadows the field. The Next listener below reads the local, and the field is
       // set to the same object afterwards.
       CustomDialogBuilder doctorChoiceDialog = new CustomDialogBuilder(this, R.style.LovelyTheme)
                .setView(R.layout.custom_doctor_choice)
                .setTopTitle(getString(R.string.choice_your_doctor))
                .setTopTitleColor(getResources().getColor(R.color.white))
                .setTopColorRes(R.color.colorGreen);

        // Non-cancelable, so back and outside taps leave it open and Next is the only way out.
        doctorChoiceDialog.dialog.setCancelable(false);

        doctorChoiceDialog.configureView(new ViewConfigurator<View>() {
            @Override
            public void configureView(View view) {
                Button docChoice_next_btn = (Button)view.findViewById(R.id.btn_doc_choice_next);

                RadioGroup rg_doc_gender = (RadioGroup)view.findViewById(R.id.rb_doc_gender);
                rg_doc_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // An id outside the three buttons leaves the last choice in place.
                        switch (i){
                            case R.id.radioButtonDocBoth:
                                selectedDoctorGender ="Both";
                                break;
                            case R.id.radioButtonDocMale:
                                selectedDoctorGender ="Male";
                                break;
                            case R.id.radioButtonDocFemale:
                                selectedDoctorGender ="Female";
                                break;
                            default:
                                break;
                        }
                    }
                });

                docChoice_next_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the doctor list is added, and the list
                        // gets no back-stack entry.
                        doctorChoiceDialog.dismiss();
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(
                                R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

                        fragmentTransaction.add(R.id.container_schedule, new DoctorListFragment());
                        fragmentTransaction.commit();

                    }
                });

            }
        });

        this.doctorChoiceDialog = doctorChoiceDialog;

        doctorChoiceDialog.show();
    }
}
