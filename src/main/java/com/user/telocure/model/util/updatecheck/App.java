/*
 * Application subclass whose onCreate only runs the base implementation and adds no startup work.
 */
package com.user.telocure.model.util.updatecheck;

import android.app.Application;

public class App extends Application {

    @Override
    public void onCreate() {

        super.onCreate();
    }

}
