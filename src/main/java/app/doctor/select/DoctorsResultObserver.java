/*
 * Keeps SelectDoctorViewModel.doctorCount in step with the doctors query. Success sets it to the
 * list size; an error resets it to 0 and posts the message to errorEvent.
 */
package app.doctor.select;

import androidx.lifecycle.Observer;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

import java.util.List;

public final class DoctorsResultObserver implements Observer {
    public final SelectDoctorViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        SelectDoctorViewModel viewModel = this.viewModel;
        Resource resource = (Resource) obj;
        // Loading results change nothing, so the count keeps its last value.
        if (Status.SUCCESS == resource.status) {
            List list = (List) resource.data;
            // A null list counts as zero doctors.
            viewModel.doctorCount.setValue(Integer.valueOf(list != null ? list.size() : 0));
        } else if (Status.ERROR == resource.status) {
            viewModel.doctorCount.setValue(0);
            viewModel.errorEvent.setValue(new Event(resource.message));
        }
    }

    public DoctorsResultObserver(SelectDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
