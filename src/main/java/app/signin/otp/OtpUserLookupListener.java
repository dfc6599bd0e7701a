/*
 * Chooses the next step of the OTP flow once a Firestore user query completes. A returned user
 * whose phone matches and who has an FCM token produces a verifyResult event. A failed task, an
 * unreadable or empty result, a non-matching document or a missing token each produce a
 * resendResult event. Both events carry the view model's current messageText value.
 */
package app.signin.otp;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.model.User;
import com.user.telocure.model.util.helper.L;

import app.common.resource.Event;

public final class OtpUserLookupListener implements OnCompleteListener<QuerySnapshot>
{
    public final OtpViewModel viewModel;
    /**
     * Compared with each returned user's phone to find the signing-in user.
     */
    public final String phone;

    public OtpUserLookupListener(final OtpViewModel viewModel,final String phone)
    {
        this.viewModel = viewModel;
        this.phone = phone;
    }
    @Override
    public void onComplete(Task<QuerySnapshot> task)
    {
        if (task.isSuccessful())
        {
            L.i("task success: " + task.getResult());

            QuerySnapshot result = null;
            // Any exception from getResult leaves result null, which the check below also routes
            // to resend.
            try
            {
                result = task.getResult();
            }catch (Exception exception){
                viewModel.resendResult.setValue(new Event<>(viewModel.messageText.getValue()));
                L.i("catch Exception on getting query snapshot!!");
            }

            if ((null == result) || result.isEmpty())
            { // user not in the system
                viewModel.resendResult.setValue(new Event<>(viewModel.messageText.getValue()));
            }
            else
            {
                L.i("SplashScreen:Reached doc snap: " + result);
                L.i("SplashScreen:Query is empty: " + result.isEmpty());

                // Each document posts its own event, so a result holding several users can set
                // both verifyResult and resendResult; every non-matching document adds a resend
                // event.
                for (QueryDocumentSnapshot document : result)
                {
                    L.i("SplashScreen:Inside for loop");
                    User user = document.toObject(User.class);
                    // getPhone is dereferenced without a null check, so a stored user with no
                    // phone throws here.
                    if (user != null && user.getPhone().equals(phone))
                    {
                        if (user.getFcmToken() != null)
                        {

                            viewModel.verifyResult.setValue(new Event<>(viewModel.messageText.getValue()));
                        }
                        else
                        {
                            viewModel.resendResult.setValue(new Event<>(viewModel.messageText.getValue()));
                        }
                    }
                    else
                    {
                        viewModel.resendResult.setValue(new Event<>(viewModel.messageText.getValue()));
                    }
                }
            }
        }
        else
        {
            viewModel.resendResult.setValue(new Event<>(viewModel.messageText.getValue()));
        }
    }
}
