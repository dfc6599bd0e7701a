/*
 * Handles the Volley response to a verification request by starting the SMS Retriever client.
 * Success switches views through VisibilitySwitchSuccessListener, and failure is logged by
 * SmsListenerErrorLogger. The response text is logged but never inspected.
 */
package app.appointment.ui;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.Response;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.user.telocure.model.util.helper.L;

public final class SmsRetrieverResponseListener implements Response.Listener<String> {

        public final MobileVerificationFragment fragment;

        public SmsRetrieverResponseListener(MobileVerificationFragment fragment) {
            this.fragment=fragment;
        }

        @Override
        public final void onResponse(String response) {
            MobileVerificationFragment fragment = this.fragment;
            L.e(new StringBuilder("response: ").append(response).toString());
            // The retriever needs an activity, so it is skipped when the fragment is detached. In
            // both cases the progress dialog is dismissed at once, without waiting for the
            // retriever task.
            if (fragment.getActivity() != null) {
                FragmentActivity mContext = fragment.getActivity();
                SmsRetriever.getClient(mContext).startSmsRetriever()
                        .addOnSuccessListener(new VisibilitySwitchSuccessListener(fragment))
                        .addOnFailureListener(SmsListenerErrorLogger.INSTANCE);
            }
            fragment.progressDialog.dismiss();
        }
    }
