package com.user.telocure;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.facebook.stetho.Stetho;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.retrofit.APIInterface;

import app.net.live.c_2;
import e.s.a.a;
import e.s.a.b;

import timber.log.Timber;

public class TelocureApplication extends Application {

    public static APIInterface apiService;
    public static c_2 appState;
    public b contextWrapper = new b();

    // Applies the stored locale to the base context
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(a.a.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        a.a.onAttach(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Context getApplicationContext() {
        return a.a.onAttach(super.getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics stay null until onCreate runs.
        appState = new c_2();
        apiService = APIClient.getService();
        // Stetho and the debug tree are installed in every build; nothing here checks build type.
        Stetho.initializeWithDefaults(this);
        Timber.plant(new Timber.DebugTree());
    }
}
