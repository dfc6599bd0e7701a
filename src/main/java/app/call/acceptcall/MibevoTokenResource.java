/*
 * NetworkBoundResource for the call token. createCall asks TelocureApplication.apiService for a
 * token at APIClient.VIDEO_TOKEN_URL, and TokenSwitchFunction hands this resource's result
 * LiveData to DoctorAcceptCallViewModel.
 */
package app.call.acceptcall;

import androidx.lifecycle.LiveData;

import app.api.ApiResponse;
import app.net.live.AppExecutors;
import app.resource.NetworkBoundResource;

import com.user.telocure.TelocureApplication;
import com.user.telocure.model.Token;
import com.user.telocure.model.retrofit.APIClient;

public class MibevoTokenResource extends NetworkBoundResource<Token> {
    public MibevoTokenResource(CallTokenStore store, AppExecutors appExecutor) {
        super(appExecutor);
    }

    @Override
    public void saveCallResult(Token item) {
    }

    @Override
    public LiveData<ApiResponse<Token>> createCall() {
        return TelocureApplication.apiService.getMibevoToken(APIClient.VIDEO_TOKEN_URL);
    }
}
