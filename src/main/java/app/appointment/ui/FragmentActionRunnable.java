/*
 * Runs a deferred verifyOtp call on the held MobileVerificationFragment with the stored argument.
 * It does so only if the fragment still has an activity when the runnable fires, so a detached
 * fragment is left alone.
 */
package app.appointment.ui;

public final class FragmentActionRunnable implements Runnable{

    public final MobileVerificationFragment fragment;

    public final String argument;

    public FragmentActionRunnable(
            MobileVerificationFragment fragment,
            String argument) {
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void run() {

        MobileVerificationFragment fragment = this.fragment;
        String argument = this.argument;
        if (fragment.getActivity() != null) {

            fragment.verifyOtp(argument);
        }
    }
}
