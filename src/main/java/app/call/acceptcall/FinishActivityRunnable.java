/*
 * Posted to the UI thread by VideoTokenHandler, this closes the host activity: it sets
 * RESULT_CANCELED, then calls onBackPressed and finish. The result is set first, so it is already
 * in place when the activity finishes.
 */
package app.call.acceptcall;

import android.app.Activity;

import com.user.telocure.ui.call.fragment.acceptcall.DoctorAcceptCallFragment;

public class FinishActivityRunnable implements Runnable {
    public final DoctorAcceptCallFragment fragment;

    public FinishActivityRunnable(DoctorAcceptCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.requireActivity().setResult(Activity.RESULT_CANCELED);
        this.fragment.requireActivity().onBackPressed();
        this.fragment.requireActivity().finish();
    }
}
