/*
 * Holds the dashboard's state: LiveData streams for the balance, booked appointments, banners and
 * current user, plus Event streams for messages and navigation. The balance and the appointments
 * are each driven by a trigger LiveData whose value change makes switchMap call the matching
 * mapper and repository. Banners come from a BannerResource built in the constructor. The
 * constructor also subscribes a shared observer to the stored user record with no lifecycle owner,
 * and onCleared removes it.
 */
package dashboard.home.actions;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.user.telocure.TelocureApplication;
import com.user.telocure.model.Balance;
import com.user.telocure.model.Banner;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.repositories.UserRepository;
import com.user.telocure.model.util.SessionManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.balance.BalanceRepository;
import app.common.resource.Event;
import app.common.resource.Resource;

import appointment.data.AppointmentRepository2;

import java.util.List;

public class DashboardViewModel extends AndroidViewModel {
    public final BalanceRepository balanceRepository = new BalanceRepository();
    /**
     * No value is set on any of these Event streams in this class, so they start empty.
     */
    public MutableLiveData<Event<Object>> actionEvent = new MutableLiveData<>();
    public MutableLiveData<Event<String>> messageEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> walletEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> prescriptionEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> followUpEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> accountEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> recentVisitEvent = new MutableLiveData<>();
    public MutableLiveData<Event<Object>> notificationEvent = new MutableLiveData<>();
    public DashboardHolder holder;
    /**
     * Starts with a loading Resource, but its value serves only as a change signal, because
     * BalanceMapper ignores it.
     */
    public final MutableLiveData<Object> balanceTrigger = new MutableLiveData<>(Resource.loading(null));
    /**
     * switchMap calls BalanceMapper only while balance has an active observer; each later trigger
     * value swaps the previous repository LiveData for a new one.
     */
    public LiveData<Resource<Balance>> balance = androidx.lifecycle.Transformations.switchMap(balanceTrigger, new BalanceMapper(this));

    /**
     * Seeded once from the UserCurrent user; nothing in this class sets a later value on it.
     */
    public MutableLiveData<User> user = new MutableLiveData<>(UserCurrent.getInstance());
    public AppointmentRepository2 appointmentRepository = new AppointmentRepository2();
    public final MutableLiveData<Object> appointmentsTrigger = new MutableLiveData<>(Resource.loading(null));
    public LiveData<Resource<List<BookedAppointment>>> appointments =
            androidx.lifecycle.Transformations.switchMap(appointmentsTrigger, new AppointmentsMapper(this));
    public LiveData<Resource<List<Banner>>> banners;
    public LiveData<User> userLiveData;
    public Observer<User> userObserver;

    /**
     * Requires an Application since this is an AndroidViewModel.
     */
    public DashboardViewModel(Application application) {
        super(application);
        this.holder = new DashboardHolder();

        // The banner request is built with the application's executors, and its result is kept as
        // banners.
        BannerResource bannerResource = new BannerResource(holder, TelocureApplication.appState);
        banners = bannerResource.result;

        userObserver = UserObserver.INSTANCE;

        // Setting the triggers starts the balance and appointment loads.
        balanceTrigger.setValue(new Object());
        appointmentsTrigger.setValue(new Object());
        UserRepository userRepository = new UserRepository(application);
        // Reads the stored user records for the session UID kept by SessionManager.
        userLiveData = userRepository.getAllUsers(SessionManager.getUID(application));
        // observeForever has no lifecycle owner, so this subscription lasts until onCleared
        // removes it.
        userLiveData.observeForever(userObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removing the same UserObserver.INSTANCE that was added in the constructor ends the
        // forever subscription; without this call, the repository LiveData would keep calling the
        // observer after the view model is cleared.
        userLiveData.removeObserver(userObserver);
    }
}
