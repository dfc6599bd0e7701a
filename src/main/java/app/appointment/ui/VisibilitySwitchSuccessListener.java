/*
 * The task result passed in is ignored; the listener only changes two layouts on the fragment it
 * was built with.
 */
package app.appointment.ui;

import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * On success, hides the number entry and shows the code entry.
 */
public final class VisibilitySwitchSuccessListener implements OnSuccessListener {
    public final MobileVerificationFragment fragment;

    public VisibilitySwitchSuccessListener(MobileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object it) {
        MobileVerificationFragment fragment = this.fragment;
        // GONE rather than INVISIBLE takes the number layout out of layout, so the code layout can
        // take its space.
        fragment.numberLayout.setVisibility(View.GONE);
        fragment.codeLayout.setVisibility(View.VISIBLE);
    }
}
