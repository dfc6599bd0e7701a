/*
 * Receives the result of a prescription fetch and fills the prescription fragment's views from it.
 * On failure it logs the message and shows a long toast. On success it stores the prescription on
 * the fragment, appends its medicines to the fragment's list and sets an adapter, writes the vital
 * signs, and formats the creation date into a time string and a date string. Those strings are
 * kept on the fragment before being shown. The adapter, vitals and each date step are wrapped
 * separately, so a failure in one leaves the rest running.
 */
package app.prescription.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.user.telocure.R;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.dao.PrescriptionFetchListener;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import app.helpers.AppHelpers;
import app.ui.adapter.MedicineAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Implementation class of listener to handle the fetched prescription result and fill the views with it
 */
public class PrescriptionFetchCallback implements PrescriptionFetchListener {
    /**
     * The fragment's prescription, medicines, medicineList, diagnosis, advice and currentUser
     * fields are read and written directly.
     */
    public final PrescriptionFragment fragment;
    /**
     * Root view used for findViewById and as the toast's context.
     */
    public final View view;

    public PrescriptionFetchCallback(PrescriptionFragment prescriptionFragment, View root) {
        fragment = prescriptionFragment;
        view = root;
    }

    /**
     * @param message - failure message
     */
    @Override
    public void onPrescriptionFetchFailed(String message) {
        L.i("Failed to fetch prescription: " + message);
        Toast.makeText(view.getContext(), "Failed to fetch prescription: " + message, Toast.LENGTH_LONG).show();
    }

    /**
     * @param prescription - prescription object
     */
    @Override
    public void onPrescriptionFetchSuccess(Prescription prescription) {
        fragment.prescription = prescription;
        Map<String, Medicine> myMap = prescription.getMedicineMap();
        int count = myMap.size();
        // Keys are read as strings from the map size down to 1, so a map keyed "1", "2", "3" adds
        // medicines 3, 2, 1; keys outside that range are never read, and the list is appended to,
        // not cleared.
        while (count >= 1) {
            fragment.medicines.add(myMap.get(String.valueOf(count)));
            count--;
        }
        try {
            MedicineAdapter medicineAdapter = new MedicineAdapter(fragment.getActivity(), fragment.medicines);
            fragment.medicineList.setAdapter(medicineAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvDate = view.findViewById(R.id.tv_date);
        TextView diseaseName = view.findViewById(R.id.disease_name);
        TextView tvDiagnosis = view.findViewById(R.id.tv_time);

        TextView vital_resp = view.findViewById(R.id.vital_resp);
        TextView vital_bpm = view.findViewById(R.id.vital_bpm);
        TextView vital_temp = view.findViewById(R.id.vital_temp);

        try {
            vital_bpm.setText(fragment.prescription.getVital().getBpm() + "");
            vital_resp.setText(fragment.prescription.getVital().getResp() + "");
            vital_temp.setText(fragment.prescription.getVital().getTemp() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
            // The created date is turned into a string and parsed by the Date(String) constructor;
            // if parsing throws, the fragment's diagnosis keeps its earlier value. "hh:mm a" gives
            // a 12-hour time with AM/PM.
            fragment.diagnosis = formatter.format(new Date(String.valueOf(fragment.prescription.getCreatedDate())));
        } catch (Exception e) {
            AppHelpers.logException(e, new StringBuilder("Exception started At parsing; "));
        }

        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
            // Same parse, formatted as two-digit day, abbreviated month and four-digit year; on
            // failure the fragment's advice keeps its earlier value.
            fragment.advice = formatter.format(new Date(String.valueOf(fragment.prescription.getCreatedDate())));
        } catch (Exception e) {
            AppHelpers.logException(e, new StringBuilder("Exception started At parsing; "));
        }

        diseaseName.setText(fragment.prescription.getDisease() + "");
        // Appending "" turns a null field into the text "null".
        tvDate.setText(fragment.advice + "");
        tvDiagnosis.setText(fragment.diagnosis + "");

        L.d(fragment.currentUser.getGender());
        fragment.currentUser.getDateOfBirth();
        fragment.currentUser.getBloodGroup();
        fragment.currentUser.getName();
    }
}
