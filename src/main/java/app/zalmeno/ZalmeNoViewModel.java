/*
 * Holds the ZalmeNo screen's doctor list as a LiveData of Resource that is rebuilt from Firestore
 * each time trigger changes. The constructor wires trigger through switchMap to
 * DoctorsQueryFunction and attaches a permanent observer to doctors.
 */
package app.zalmeno;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.user.telocure.model.Doctors;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.common.resource.Status;

import app.helpers.AppHelpers;

import java.util.List;

public class ZalmeNoViewModel extends AndroidViewModel {

    public LiveData<Resource<List<Doctors>>> doctors;
    public Observer<Resource<List<Doctors>>> doctorsObserver;

    public MutableLiveData<Object> trigger;

    public MutableLiveData<Event<Object>> events = new MutableLiveData<>();
    public MutableLiveData<Integer> pageNumber = new MutableLiveData<>();
    public EmptyState placeholder = new EmptyState();

    public ZalmeNoViewModel(Application application) {
        super(application);
        trigger = new MutableLiveData<>();
        // switchMap observes trigger only while doctors itself is observed; the observeForever
        // below keeps it active, so queries run even with no screen attached.
        doctors = Transformations.switchMap(trigger, new DoctorsQueryFunction(this));
        doctorsObserver = resource -> {
            Status status = resource.status;
        };
        doctors.observeForever(doctorsObserver);
        AppHelpers.setNewValue(trigger);
    }
}
