package com.user.telocure;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import clinic.ClinicServer;

/**
 * The app as tests and the start run it: the clinic server stand-in is started first, so the
 * app's addresses point at it. The package is signed, as an installed app is (the OTP SMS carries
 * the hash of that signature). Picasso's provider from the manifest is made before the app, as a
 * device makes it (Robolectric makes one only when its authority is first asked for): it gives
 * Picasso.get() its context.
 */
public class TestTelocureApplication extends TelocureApplication {
    @Override
    public void onCreate() {
        ClinicServer.start();
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c4")};
        getContentResolver().acquireContentProviderClient(getPackageName() + ".com.squareup.picasso").close();
        super.onCreate();
    }
}
