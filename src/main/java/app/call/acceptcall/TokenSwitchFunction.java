/*
 * Serves as the switchMap function for DoctorAcceptCallViewModel. It ignores the trigger value
 * and, on each call, builds a new MibevoTokenResource with TelocureApplication.appState as
 * executors, then returns that resource's result LiveData.
 */
package app.call.acceptcall;

import com.user.telocure.TelocureApplication;

public final class TokenSwitchFunction implements androidx.arch.core.util.Function {
    public final DoctorAcceptCallViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        CallTokenStore tokenStore = this.viewModel.tokenStore;
        return new MibevoTokenResource(tokenStore, TelocureApplication.appState).result;
    }

    public TokenSwitchFunction(DoctorAcceptCallViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
