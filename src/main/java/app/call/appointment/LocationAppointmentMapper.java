package app.call.appointment;

import com.google.firebase.firestore.FirebaseFirestore;

import app.call.findingdoctor.nav.AppointmentLoadSuccessListener;
import app.common.resource.Resource;

import d.t.e0;

public final class LocationAppointmentMapper implements d.c.a.c.a {
    public final AppointmentCallViewModel viewModel;

    @Override
    public final Object apply(Object it) {
        AppointmentCallViewModel viewModel = this.viewModel;
        q.a.a.a_4.d("homeActivityViewModel.startAppointmentCall", new Object[0]);
        // A loading resource is returned at once, and AppointmentLoadSuccessListener fills it in
        // when the document loads.
        e0 result = new e0<>(Resource.loading(null));
        // Reads bookedAppointment/currentUid. The mapper's input is not used.
        e.h.a.b.p.i_2<e.h.c.y.l_2> task = FirebaseFirestore.getInstance().collection("bookedAppointment")
                .document(viewModel.currentUid).get();
        AppointmentLoadSuccessListener listener = new AppointmentLoadSuccessListener(viewModel.r, viewModel.currentUid, viewModel.callType, result);
        e.h.a.b.p.i0 taskImpl = (e.h.a.b.p.i0) task;
        taskImpl.addOnSuccessListener(e.h.a.b.p.k_2.a, listener);
        return result;
    }

    public LocationAppointmentMapper(AppointmentCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
