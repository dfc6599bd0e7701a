/*
 * Receives a fetched prescription for InvoiceFragment and fills that fragment's screen from it. On
 * success it stores the prescription on the fragment, appends its medicines to the fragment's
 * medicine list and attaches a MedicineAdapter. It then writes vitals, creation time, creation
 * date and disease into views found under the given root view. A failed fetch is only logged, and
 * the views keep whatever they showed before.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.TextView;

import com.user.telocure.R;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.dao.PrescriptionFetchListener;
import com.user.telocure.model.util.helper.L;

import app.helpers.AppHelpers;
import app.ui.adapter.MedicineAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class PrescriptionDetailsListener implements PrescriptionFetchListener {
    public final InvoiceFragment fragment;
    public final View rootView;


    public PrescriptionDetailsListener(InvoiceFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }
    @Override
    public void onPrescriptionFetchFailed(String message) {
        L.i("Failed to fetch prescription");
    }

    @Override
    public void onPrescriptionFetchSuccess(Prescription prescription) {

        fragment.prescription = prescription;
        L.i(AppHelpers.createStringBuilder("Prescription ").append(prescription).toString());
        Map<String, Medicine> m = fragment.prescription.getMedicineMap();
        L.i("Medicine map: " + m);
        L.i("size :" + m.size());
        // Medicines are keyed "1".."n"; they are added from the highest key down
        for (int i = m.size(); i >= 1; i--) {
            // m.get returns null for a missing key, so a map keyed "1","2","4" (size 3) adds null
            // for "3", then "2" and "1", and never reaches "4"; the list is not cleared first, so
            // each call appends to what fragment.medicines already holds.
            fragment.medicines.add(m.get(String.valueOf(i)));
            L.i("MEdicineList :" + fragment.medicines);
        }

        try {
            // A new adapter is built over the fragment's list on every success; any exception here
            // is printed and the method still goes on to fill the text views.
            MedicineAdapter medicineAdapter = new MedicineAdapter(fragment.getActivity(), fragment.medicines);
            fragment.medicineList.setAdapter(medicineAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }


        doNameByPrescription(rootView);
    }



    /**
     * Each risky block has its own try, so a failure in the vitals or in one date format does not
     * stop the later ones; the disease, date and time views are set outside any try.
     */
    private void doNameByPrescription(View rootView) {


        TextView bpmET = (TextView) rootView.findViewById(R.id.vital_bpm);
        TextView respET = (TextView) rootView.findViewById(R.id.vital_resp);
        TextView tempET = (TextView) rootView.findViewById(R.id.vital_temp);

        try {
            // If getVital() returns null, the NullPointerException is caught and none of the three
            // vitals is set.
            bpmET.setText(""+fragment.prescription.getVital().getBpm());
            respET.setText(""+fragment.prescription.getVital().getResp());
            tempET.setText(""+fragment.prescription.getVital().getTemp());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a");
            Date date;

            // The Date(String) constructor parses the string form of getCreatedDate(); an
            // unparseable value throws IllegalArgumentException, which is logged and leaves
            // lastStatus as it was.
            date = new Date(String.valueOf(fragment.prescription.getCreatedDate()));
            // hh:mm a gives 12-hour time with an AM/PM marker, e.g. 14:05 becomes 02:05 PM; the
            // marker text follows the default locale.
            String parseDate = parseFormat.format(date);
            fragment.lastStatus=parseDate;

        } catch (Exception e) {
            AppHelpers.logException(e, AppHelpers.createStringBuilder("Exception started At parsing; "));

        }
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("dd-MMM-yyyy");
            Date date;

            date = new Date(String.valueOf(fragment.prescription.getCreatedDate()));
            // dd-MMM-yyyy gives a two-digit day, an abbreviated month name in the default locale
            // and a four-digit year, joined by hyphens.
            String parseDate = parseFormat.format(date);
            fragment.lastMessage=parseDate;

        } catch (Exception e) {
            AppHelpers.logException(e, AppHelpers.createStringBuilder("Exception started At parsing; "));

        }
        TextView lastMsgTv = (TextView) rootView.findViewById(R.id.tv_date);
        TextView diseaseName = (TextView) rootView.findViewById(R.id.disease_name);
        diseaseName.setText(""+fragment.prescription.getDisease());
        TextView lastStatusTv = (TextView) rootView.findViewById(R.id.tv_time);
        // If a parse failed, the view shows the earlier value of lastMessage or lastStatus, or
        // "null" if that field was never set.
        lastMsgTv.setText(""+fragment.lastMessage);
        lastStatusTv.setText(""+fragment.lastStatus);
        // fragment.user must be non-null here, since no try surrounds these calls.
        L.d(fragment.user.getGender());
        fragment.user.getDateOfBirth();
        fragment.user.getBloodGroup();
        fragment.user.getName();


    }
}
