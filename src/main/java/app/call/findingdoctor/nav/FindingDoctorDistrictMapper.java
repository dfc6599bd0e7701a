/*
 * Switch-map function that turns each new location into a fresh LiveData for the treatment search.
 * When a location arrives, it reads the repository, application, zone id, uid and call type from
 * the view model. It then queries the Firestore districts collection for the current user's
 * district by name and hands the result to DistrictLoadCompleteListener, which feeds the returned
 * LiveData.
 */
package app.call.findingdoctor.nav;

import android.app.Application;
import android.location.Location;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.model.CallType;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;

import app.common.resource.Resource;

import timber.log.Timber;

public final class FindingDoctorDistrictMapper implements Function {
    public final FindingDoctorViewModel viewModel;

    public FindingDoctorDistrictMapper(FindingDoctorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        FindingDoctorViewModel viewModel = this.viewModel;
        Location location = (Location) input;
        DoctorCallRepository repository = viewModel.callRepository;
        Application application = viewModel.getApplication();
        int zoneId = viewModel.zoneId;
        String uid = viewModel.uid;
        CallType callType = viewModel.callType;
        Timber.d("createNewTreatment");
        Timber.d(uid);
        // The LiveData starts in loading, so observers see LOADING until the district query
        // answers. Because each location gets a new LiveData, results for an older location stop
        // reaching the switchMap output.
        MutableLiveData liveData = new MutableLiveData<>(Resource.loading(null));
        User user = UserCurrent.getInstance();
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Timber.d("user.getDistrict() : " + user.getDistrict());
        firestore.collection("districts").whereEqualTo("name", user.getDistrict()).get()
                .addOnCompleteListener(new DistrictLoadCompleteListener(repository, liveData, application, zoneId, uid, location, callType));
        return liveData;
    }
}
