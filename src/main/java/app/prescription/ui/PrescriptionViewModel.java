/*
 * Holds state for the prescription visits list: a message stream, the prescription arguments
 * posted by visit clicks, and the visits list itself. visitsLiveData comes from visitTrigger
 * through switchMap with a PrescriptionVisitsLoader. Each new trigger value lets the loader supply
 * a fresh source, and only while the list is observed. After wiring this, the constructor hands
 * the trigger to AppHelpers.setNewValue.
 */
package app.prescription.ui;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.user.telocure.model.PrescriptionArg;
import com.user.telocure.model.Visits;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.helpers.AppHelpers;

import java.util.List;

/**
 * ViewModel for the prescription visits list
 */
public class PrescriptionViewModel extends AndroidViewModel {

    public PrescriptionSession session;
    public MutableLiveData<Event<String>> messages = new MutableLiveData<>();

    /**
     * Values are wrapped in Event, and the field is final so observers always attach to the same
     * stream.
     */
    public final MutableLiveData<Event<PrescriptionArg>> prescriptionArgLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> visitTrigger;
    public LiveData<Resource<List<Visits>>> visitsLiveData;

    public PrescriptionViewModel(Application application) {
        super(application);
        session = new PrescriptionSession();
        visitTrigger = new MutableLiveData<>();
        visitsLiveData = androidx.lifecycle.Transformations.switchMap(visitTrigger, new PrescriptionVisitsLoader(this));

        AppHelpers.setNewValue(visitTrigger);

    }

    @Override
    public void onCleared() {
        super.onCleared();
    }

}
