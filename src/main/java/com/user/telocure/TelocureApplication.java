/*
 * Wraps the contexts it hands out through LocaleUtils.onAttach, so the base context, configuration
 * changes and getApplicationContext all go through the same locale step. At startup it creates the
 * executor holder and the API service and keeps them in static fields for the rest of the process.
 */
package com.user.telocure;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import com.facebook.stetho.Stetho;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.retrofit.APIInterface;

import app.net.live.AppExecutors;
import app.net.live.LocaleUtils;

import timber.log.Timber;

public class TelocureApplication extends Application {

    /**
     * Static and assigned only in onCreate, so it reads null until the application object has been
     * created.
     */
    public static APIInterface apiService;
    public static AppExecutors appState;
    public LocaleUtils contextWrapper = new LocaleUtils();

    // Applies the stored locale to the base context
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LocaleUtils.onAttach(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Context getApplicationContext() {
        // Every caller of getApplicationContext receives the locale-wrapped context, not the plain
        // one from the superclass.
        return LocaleUtils.onAttach(super.getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appState = new AppExecutors();
        apiService = APIClient.getService();
        // Stetho and the debug tree are installed only in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Stetho.initializeWithDefaults(this);
            Timber.plant(new Timber.DebugTree());
        }
    }
}
