/*
 * Drives the doctor-selection screen through two trigger-driven chains. Setting trigger reruns the
 * available-doctors query through DoctorsQueryFunction, and DoctorsResultObserver turns its
 * results into doctorCount. Setting balanceTrigger reruns the user, district and balance lookup
 * through UserDoctorLoader, and BalanceObserver turns its results into a CallInformation event on
 * callNavigation or feesNavigation. Both observers are attached in the constructor and detached in
 * onCleared.
 */
package app.doctor.select;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.common.resource.Event;
import app.common.resource.Resource;
import app.helpers.AppHelpers;

import com.user.telocure.model.Balance;
import com.user.telocure.model.CallInformation;
import com.user.telocure.model.District;
import com.user.telocure.model.Doctors;

import java.util.List;

public class SelectDoctorViewModel extends AndroidViewModel {
    /**
     * Defaults to "GENERAL" and goes into every CallInformation that BalanceObserver builds.
     */
    public String callType;
    public MutableLiveData<Event<CallInformation>> callNavigation;
    public final Observer<Resource<Pair<Balance, District>>> balanceObserver;
    public LiveData<Resource<Pair<Balance, District>>> balanceResult;
    public MutableLiveData<Object> balanceTrigger;
    public final LoadingStatus repository;
    public MutableLiveData<Event<String>> errorEvent;
    public MutableLiveData<Object> trigger;
    /**
     * Starts at 0, so BalanceObserver has a count even before the doctors query reports.
     */
    public MutableLiveData<Integer> doctorCount;
    public LiveData<Resource<List<Doctors>>> doctorsResult;
    public Observer<Resource<List<Doctors>>> doctorsObserver;
    public MutableLiveData<Event<CallInformation>> feesNavigation;

    public SelectDoctorViewModel(Application application) {
        super(application);
        this.callType = "GENERAL";
        this.feesNavigation = new MutableLiveData();
        this.callNavigation = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.trigger = new MutableLiveData();
        this.repository = new LoadingStatus();
        this.doctorCount = new MutableLiveData<>(0);
        // switchMap starts a new query for each trigger value and stops following the previous
        // query's LiveData.
        this.doctorsResult = androidx.lifecycle.Transformations.switchMap(this.trigger, new DoctorsQueryFunction(this));
        this.doctorsObserver = new DoctorsResultObserver(this);
        this.balanceTrigger = new MutableLiveData();
        this.balanceResult = androidx.lifecycle.Transformations.switchMap(this.balanceTrigger, new UserDoctorLoader(this));
        this.balanceObserver = new BalanceObserver(this);
        // observeForever keeps both chains active without a lifecycle owner, which is why
        // onCleared must remove both observers.
        this.balanceResult.observeForever(this.balanceObserver);
        this.doctorsResult.observeForever(this.doctorsObserver);
        // Setting trigger after the observers are attached starts the first doctors query during
        // construction. balanceTrigger is not set here, so no balance lookup runs until it is.
        AppHelpers.setNewValue(this.trigger);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.balanceResult.removeObserver(this.balanceObserver);
        this.doctorsResult.removeObserver(this.doctorsObserver);
    }
}
