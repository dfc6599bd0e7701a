/*
 * Network-bound resource for sending an OTP. createCall issues the sendOtp API request with the
 * three stored strings, and saveCallResult only logs the response. The executors go to
 * NetworkBoundResource; the repository argument is not stored.
 */
package app.signin.otp;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.user.telocure.TelocureApplication;
import com.user.telocure.model.otp.OtpResponse;

import app.api.ApiResponse;
import app.net.live.AppExecutors;
import app.resource.NetworkBoundResource;

public class SendOtpResource extends NetworkBoundResource<OtpResponse>
{
    @NonNull public final String sender, messageText, phoneNumber;
    public SendOtpResource(final SignInRepository repository, final AppExecutors executors, @NonNull final String sender, @NonNull final String messageText, @NonNull final String phoneNumber)
    {
        super(executors);
        this.sender = sender;
        this.messageText = messageText;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void saveCallResult(@NonNull OtpResponse item)
    {
        timber.log.Timber.d(item.toString() + "  save");
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<OtpResponse>> createCall() {
        // The order matters: sendOtp receives the sender first, then the message text, then the
        // phone number.
        return TelocureApplication.apiService.sendOtp(sender, messageText, phoneNumber);
    }
}
