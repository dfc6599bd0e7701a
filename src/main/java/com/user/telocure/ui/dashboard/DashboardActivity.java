/*
 * Hosts the app's NavController, links the bottom navigation bar to it, and routes the launch
 * intent. An appointment_id extra opens a CallingRoute, cancelling the matching notification first
 * if a notification_id is present; failing that, a navigation id extra navigates straight to that
 * destination. registerToolbarWithNavigation depends on the navController field that onCreate
 * sets, so it is only useful once onCreate has run. A successful result for request code 4294
 * posts an OnDemandAppointmentRunnable to the main looper after 100 ms, and every other result is
 * passed to the superclass.
 */
package com.user.telocure.ui.dashboard;

import app.dashboard.OnDemandAppointmentRunnable;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.user.telocure.R;
import app.base.BaseActivity;
import app.databinding.NavHostBinding;
import app.call.payment.CallingRoute;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.net.live.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Main dashboard activity hosting the navigation graph and the bottom navigation. */
public class DashboardActivity extends BaseActivity<NavHostBinding> {
  /**
   * Assigned in onCreate from the NavHostFragment and null before that; toolbar registration reads
   * it.
   */
  public NavController navController;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Timber.d("dddd " + requestCode + "   " + resultCode);
    // Both conditions must hold, so a cancelled or failed 4294 result, like any other request
    // code, goes to the superclass.
    if (4294 == requestCode && RESULT_OK == resultCode) {
      runDelayed(new OnDemandAppointmentRunnable(this));
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  private void runDelayed(OnDemandAppointmentRunnable runnable) {
    // Posting with a 100 ms delay runs the runnable on the main thread after onActivityResult has
    // returned, not inside it.
    Handler handler = new Handler(getMainLooper());
    handler.postDelayed(runnable, 100);
  }

  @Override
  public void onCreate(Bundle savedInstance) {
    Timber.d(LocaleUtils.getLocale(this).toString());
    super.onCreate(savedInstance);

    // The cast assumes nav_host_fragment is a NavHostFragment; if no fragment has that id the
    // lookup yields null and getNavController throws.
    NavController navController =
        ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
            .getNavController();
    this.navController = navController;

    NavigationBarView navigationBarView = binding.bottomNavigation;

    Intrinsics.checkNotNullParameter(navigationBarView, "navigationBarView");
    Intrinsics.checkNotNullParameter(navController, "navController");
    NavigationUI.setupWithNavController((BottomNavigationView) navigationBarView, navController);
    String appointmentId = getIntent().getStringExtra("appointment_id");
    // -1 marks that the extra is missing; with neither extra set the activity stays on the graph's
    // start destination.
    int navigationId = getIntent().getIntExtra("DashboardActivity.EXTRA_NAVIGATION_ID", -1);
    if (appointmentId != null) {
      // The id is read a second time with default 0, which is harmless because the -1 check has
      // already shown the extra exists.
      if (getIntent().getIntExtra("notification_id", -1) != -1) {
        NotificationManager notificationManager =
            (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(getIntent().getIntExtra("notification_id", 0));
      }

      // The appointment id takes precedence, so a navigation id sent alongside it is ignored.
      navigator.open(new CallingRoute(false, appointmentId));
    } else if (navigationId != -1) {
      this.navController.navigate(navigationId, null, null);
    }
  }

  /**
   * Destinations in this set are treated as top level by the toolbar, so no Up arrow is shown on
   * them; only the dashboard fragment is listed.
   */
  public static Set<Integer> topLevelDestinationIds =
      new HashSet<>(Arrays.asList(R.id.fragmentDashboard));

  @Override
  public void registerToolbarWithNavigation(MaterialToolbar mToolbar) {
    // A null toolbar is skipped silently, leaving navigation unlinked for screens without one.
    if (mToolbar != null) {
      Set<Integer> topLevelDestinationIds = DashboardActivity.topLevelDestinationIds;
      Intrinsics.checkNotNullParameter(topLevelDestinationIds, "topLevelDestinationIds");
      Set<Integer> set = new HashSet<>();
      // A fresh copy is passed to the builder, so the AppBarConfiguration never holds the shared
      // static set itself.
      set.addAll(topLevelDestinationIds);
      AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(set).build();
      NavigationUI.setupWithNavController(mToolbar, this.navController, appBarConfiguration);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_dashboard;
  }
}
