/*
 * Exposes the user's balance as LiveData derived from an input trigger, so every new value on
 * balanceInput starts a fresh repository load and drops the previous source.
 */
package app.balance;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.user.telocure.model.Balance;

import app.common.resource.Resource;
import app.helpers.AppHelpers;

public class BalanceViewModel extends AndroidViewModel {
    public final BalanceRepository repository = new BalanceRepository();
    public LiveData<Resource<Balance>> balance;
    public final MutableLiveData<Object> balanceInput;

    public BalanceViewModel(Application application) {
        super(application);
        new MutableLiveData<>();
        // The initial loading Resource is never read by BalanceLoadFunction; only the fact that a
        // value arrives matters.
        balanceInput = new MutableLiveData<>(Resource.loading(null));
        // switchMap runs the load function only while balance has an active observer.
        balance = Transformations.switchMap(balanceInput, new BalanceLoadFunction(this));
        AppHelpers.setNewValue(balanceInput);
    }
}
