/*
 * Handles a failed Volley request for MobileVerificationFragment. It closes the progress dialog
 * and shows a connectivity toast if the fragment is attached. It then passes the error to L.e and
 * returns the screen to number entry, with the countdown stopped and its label reset.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;

public final class VolleyErrorHandler
        implements Response.ErrorListener {

    public final MobileVerificationFragment fragment;

    public VolleyErrorHandler(MobileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        MobileVerificationFragment mobileVerificationFragment = fragment;
        
        // dismiss is wrapped so that an exception there does not stop the screen reset below.
        try {
            mobileVerificationFragment.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The toast needs a context, so it is skipped while the fragment is detached; the view
        // resets below run either way.
        if (mobileVerificationFragment.getActivity() != null) {

            Toast.makeText(
                mobileVerificationFragment.getActivity(),
                R.string.check_your_internet,
                Toast.LENGTH_SHORT).show();

        }

        L.e(
            new StringBuilder(

                "VolleyError: ").append(volleyError.toString())
            .toString()
        );

        // Stops the countdown, resets its label to R.string.thirty, shows the number layout and
        // hides the code layout, so the user can enter the number again.
        mobileVerificationFragment.stopCountDown();
        mobileVerificationFragment.timeCountView.setText(R.string.thirty);
        mobileVerificationFragment.numberLayout.setVisibility(View.VISIBLE);
        mobileVerificationFragment.codeLayout.setVisibility(View.GONE);
    }
}
