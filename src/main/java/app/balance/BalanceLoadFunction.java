/*
 * Maps any value on the view model's input to a new balance load from its repository, using the
 * Application as Context; the input value itself is ignored.
 */
package app.balance;

import androidx.arch.core.util.Function;

public final class BalanceLoadFunction
implements Function {
    public final BalanceViewModel balanceSource;

    @Override
    public final Object apply(Object object) {
        BalanceViewModel balanceViewModel = this.balanceSource;
        return balanceViewModel.repository.loadBalance(balanceViewModel.getApplication());
    }

    public BalanceLoadFunction(BalanceViewModel balanceViewModel) {
        this.balanceSource = balanceViewModel;
    }
}
