/*
 * Holds the follow-up screen's state as LiveData: the visit list, error messages, the chosen
 * doctor and the chosen prescription, with each event wrapped in Event. Visits come through
 * trigger: whenever trigger gets a value, switchMap calls VisitsMapper, which asks visitRepository
 * for a new load and moves observers over to the returned LiveData.
 */
package app.followup.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.helpers.AppHelpers;
import app.visit.prescription.VisitRepository;

import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.model.User;
import com.user.telocure.model.Visits;

import java.util.List;

public class FollowUpViewModel extends AndroidViewModel {
    public MutableLiveData<Event<String>> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Event<User>> selectedDoctor = new MutableLiveData<>();
    public final MutableLiveData<Event<PrescriptionArg>> selectedPrescription = new MutableLiveData<>();
    public final VisitRepository visitRepository = new VisitRepository();
    public final MutableLiveData<Object> trigger = new MutableLiveData<>();
    public LiveData<Resource<List<Visits>>> visits =
            Transformations.switchMap(trigger, new VisitsMapper(this));

    public FollowUpViewModel(Application application) {
        super(application);

        // Field initializers, including visitRepository and visits, have already run at this
        // point, so the repository exists before any trigger value can start a load.
        AppHelpers.setNewValue(trigger);
    }


    @Override
    public void onCleared() {
        super.onCleared();
    }
}
