/*
 * Maps each new value of the balance trigger, whatever it holds, to the LiveData that the balance
 * repository's load call returns for the application context.
 */
package dashboard.home.actions;

import androidx.arch.core.util.Function;

import app.balance.BalanceRepository;

public final class BalanceMapper implements Function {
    public final DashboardViewModel viewModel;

    public BalanceMapper(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object it) {
        DashboardViewModel model = viewModel;
        BalanceRepository repository = model.balanceRepository;
        return repository.loadBalance(model.getApplication());
    }
}
