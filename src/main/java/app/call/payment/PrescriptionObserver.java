/*
 * Copies a successful prescription result into the view model: both the prescription itself and a
 * list of its medicines. Loading and error results are ignored.
 */
package app.call.payment;

import androidx.lifecycle.Observer;

import com.user.telocure.model.Prescription;

import app.common.resource.Resource;
import app.common.resource.Status;

import java.util.ArrayList;
import java.util.Map;

public final class PrescriptionObserver implements Observer {
    public final CallEndViewModel viewModel;

    public PrescriptionObserver(CallEndViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource) it;
        CallEndViewModel callEndViewModel = viewModel;

        if (Status.SUCCESS == resource.status) {
            Prescription presc = (Prescription) resource.data;
            callEndViewModel.prescriptionInput.setValue(presc);

            // A null prescription is still stored above but leaves the medicines list unchanged.
            // The list follows the map's iteration order.
            if (presc != null) {
                ArrayList list = new ArrayList();
                for (Map.Entry it1 : presc.getMedicineMap().entrySet()) {
                    list.add(it1.getValue());
                }
                callEndViewModel.medicines.setValue(list);
            }
        }
    }
}
