/*
 * Creates one BalanceRepository from the Application in the constructor and exposes it as a public
 * field for callers to use directly.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.user.telocure.model.repositories.BalanceRepository;

public class BalanceViewModel extends AndroidViewModel {
    public BalanceRepository balanceRepository;

    public BalanceViewModel(@NonNull Application application) {
        super(application);
        balanceRepository = new BalanceRepository(application);
    }
}
