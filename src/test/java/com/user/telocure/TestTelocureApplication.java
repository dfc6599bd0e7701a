package com.user.telocure;

import clinic.ClinicServer;

/**
 * The app as tests and the start run it: the clinic server stand-in is started first, so the
 * app's addresses point at it.
 */
public class TestTelocureApplication extends TelocureApplication {
    @Override
    public void onCreate() {
        ClinicServer.start();
        super.onCreate();
    }
}
