/*
 * Stores a fetched prescription on the call-end fragment. If the prescription has an id, it
 * rebuilds the observer's shared medicine list from the medicine map and shows the list in the
 * medicine ListView. A failed fetch is only logged.
 */
package app.appointment.ui;

import app.ui.adapter.MedicineAdapter;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.Prescription;
import com.user.telocure.model.dao.PrescriptionFetchListener;
import com.user.telocure.model.util.helper.L;

import java.util.Map;

public class PrescriptionFetchHandler implements PrescriptionFetchListener {

        public final TreatmentRequestObserver handler;

        public PrescriptionFetchHandler(TreatmentRequestObserver handler) {
            this.handler = handler;
        }

        @Override
        public void onPrescriptionFetchSuccess(Prescription prescription) {
            handler.fragment.prescription = prescription;
            // A prescription without an id is still stored on the fragment, but the medicine list
            // keeps its earlier contents.
            if (prescription.getPrescriptionId() != null) {
                L.i(new StringBuilder("Prescription ").append(handler.fragment.prescription).toString());
                Map pMap = handler.fragment.prescription.getMedicineMap();
                L.i("Medicine map: " + pMap);
                L.i("size :" + pMap.size());
                handler.medicines.clear();

                // The map is read by string keys from its size down to 1. A map of 3 gives keys 3,
                // 2, 1 in that order, and a key that is absent adds null to the list.
                for (int i = pMap.size(); i >= 1; i--) {
                    handler.medicines.add((Medicine) pMap.get(String.valueOf(i)));
                    L.i("MedicineList :" + handler.medicines);
                }

                // The adapter needs the activity as its context, so it is only set while the
                // fragment is attached.
                if (handler.fragment.getActivity() != null) {
                    MedicineAdapter adapter = new MedicineAdapter(handler.fragment.getActivity(), handler.medicines);
                    handler.medicineList.setAdapter(adapter);
                }
            }
        }

        @Override
        public void onPrescriptionFetchFailed(String error) {
            L.i("Failed to fetch prescription");
        }
    }
