/*
 * Shows the splash screen, logs the device locale and subscribes to five SplashViewModel events,
 * each dispatched through an EventObserver to a handler built with this activity. The
 * SplashSessionCheck runnable runs only after the screen has been visible for three seconds: the
 * countdown is posted on start and cancelled on stop.
 */
package com.user.telocure.ui.splashscreen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import app.base.BaseActivity;
import app.common.resource.EventObserver;
import app.databinding.EmptyLayoutBinding;
import app.net.live.LocaleUtils;
import app.splashscreen.SplashErrorDialog;
import app.splashscreen.SplashHomeNavigator;
import app.splashscreen.SplashLoginNavigator;
import app.splashscreen.SplashMessageNavigator;
import app.splashscreen.SplashSessionCheck;
import app.splashscreen.SplashSetupNavigator;
import app.splashscreen.SplashViewModel;

import timber.log.Timber;

public class SplashActivity extends BaseActivity<EmptyLayoutBinding> {
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    public final Handler delayHandler = new Handler(Looper.getMainLooper());
    public SplashViewModel splashViewModel;
    public final Runnable navigateRunnable = new SplashSessionCheck(this);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void registerToolbarWithNavigation(MaterialToolbar toolbar) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String deviceLanguage = LocaleUtils.getLocale(this).toString();
        Timber.d(deviceLanguage);

        splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        // These observers use the activity as owner, so they stay attached until it is destroyed.
        splashViewModel.errorMessage.observe(this, new EventObserver<>(new SplashErrorDialog(SplashActivity.this)));
        splashViewModel.sessionExpired.observe(this, new EventObserver<>(new SplashLoginNavigator(SplashActivity.this)));
        splashViewModel.loginSuccess.observe(this, new EventObserver<>(new SplashHomeNavigator(SplashActivity.this)));
        splashViewModel.navigateNext.observe(this, new EventObserver<>(new SplashSetupNavigator(SplashActivity.this)));
        splashViewModel.phoneSignIn.observe(this, new EventObserver<>(new SplashMessageNavigator(this)));

    }


    @Override
    public void onStart() {
        super.onStart();
        // Fires 3000 ms after each onStart; leaving before then and coming back restarts the full
        // three seconds.
        delayHandler.postDelayed(navigateRunnable, 3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the pending runnable keeps it from running while the activity is stopped.
        delayHandler.removeCallbacks(navigateRunnable);
    }
}
