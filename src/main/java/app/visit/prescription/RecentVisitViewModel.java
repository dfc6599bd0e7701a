/*
 * Holds the recent-visits screen state: a trigger whose every new value reruns the visits query
 * through switchMap, plus LiveData holding error and prescription events.
 */
package app.visit.prescription;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.model.Visits;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.helpers.AppHelpers;

import java.util.List;

public class RecentVisitViewModel extends AndroidViewModel {
    @NonNull
    public MutableLiveData<Event<String>> errorEvent = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Event<PrescriptionArg>> prescriptionEvent = new MutableLiveData<>();
    @NonNull
    public VisitRepository repository = new VisitRepository();
    @NonNull
    public MutableLiveData<Object> trigger;
    @NonNull
    public LiveData<Resource<List<Visits>>> visits = androidx.lifecycle.Transformations.switchMap(trigger = new MutableLiveData<>(), new LoadVisitsFunction(this));

    public RecentVisitViewModel(@NonNull Application application) {
        super(application);
        // switchMap calls LoadVisitsFunction only when trigger gets a value, so no query runs
        // until one is set.
        AppHelpers.setNewValue(trigger);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
