package app.appointment.ui;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success, hides the number entry (8, View.GONE) and shows the code entry (0, View.VISIBLE).
 */
public final class VisibilitySwitchSuccessListener implements OnSuccessListener {
    public final MobileVerificationFragment fragment;

    public VisibilitySwitchSuccessListener(MobileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object it) {
        MobileVerificationFragment fragment = this.fragment;
        fragment.numberLayout.setVisibility(8);
        fragment.codeLayout.setVisibility(0);
    }
}
