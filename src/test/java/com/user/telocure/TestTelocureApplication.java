package com.user.telocure;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import clinic.ClinicServer;

/**
 * The app as tests and the start run it: the clinic server stand-in is started first, so the
 * app's addresses point at it. The package is signed, as an installed app is (the OTP SMS carries
 * the hash of that signature).
 */
public class TestTelocureApplication extends TelocureApplication {
    @Override
    public void onCreate() {
        ClinicServer.start();
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature("3082010a0282010100c4")};
        super.onCreate();
    }
}
