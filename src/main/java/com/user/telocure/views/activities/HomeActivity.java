/*
 * Runs the signed-in home screen: a navigation drawer whose header shows the current user, a
 * toolbar with settings and payment-balance items, and a fragment container that starts on a
 * MapFragment. onCreate also starts an app-update check and keeps the selected district from
 * HomeViewModel. It also opens a Firestore snapshot listener on the treatment request, which
 * onDestroy removes. An appointment notification is handled either at launch, when its extras
 * become the map's arguments, or through onNewIntent, when the call is started through
 * HomeViewModel; both paths cancel the notification. The visits and profile drawer items stack
 * pages over the map in the same container and on the back stack.
 */
package com.user.telocure.views.activities;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.user.telocure.R;
import com.user.telocure.model.District;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.model.util.updatecheck.ForceUpdateChecker;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.views.fragments.VisitsHistoryFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.appointment.ui.MapFragment;
import app.appointment.ui.ProfileEditFragment;
import app.dialog.builder.StandardDialogBuilder;
import app.ui.dialog.FinishActivityListener;
import app.ui.dialog.OpenLinkListener;
import app.viewmodel.HomeViewModel;
import app.viewmodel.TreatmentStatusListener;
import app.viewmodel.TreatmentViewModel;

public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ForceUpdateChecker.OnUpdateNeededListener {

    public static final int defaultMenuCode = 0;
    public CircleImageView profileImageView;
    public TextView profileNameView;
    public TextView profileEmailView;
    public TextView footerVersionView;
    public HomeViewModel homeViewModel;
    /**
     * Starts as an empty District rather than null and is replaced by each value that
     * HomeViewModel's district LiveData emits; the payment menu reads it.
     */
    public District selectedDistrict = new District();
    /**
     * Set only once the update dialog is actually shown, so onUpdateNeeded shows it at most once
     * per activity instance.
     */
    public boolean updateDialogShown = false;
    /**
     * Held so that onDestroy can stop the Firestore listener; it is null once removed.
     */
    private ListenerRegistration treatmentRegistration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        footerVersionView = (TextView) findViewById(R.id.footer_item);

        // Formats the version into the footer string; any exception is printed and onCreate
        // carries on.
        try {
            footerVersionView.setText(getString(R.string.app_version_1_0_0, "1.3.9"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The activity is passed as the OnUpdateNeededListener, so the checker's results come back
        // through onUpdateNeeded and onLatestVersion.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Observed with the activity as owner, so updates stop once the activity is destroyed.
        homeViewModel.getDistrictLD().observe(this,
                new Observer<District>() {
                    @Override
                    public void onChanged(@Nullable District district) {
                        selectedDistrict = district;
                        L.d("District onViewCreated: " + selectedDistrict);
                    }
                });

        // Copies the Firestore treatment request into Room on every change, as CallActivity
        // does; the map and chat screens follow its status from there.
        TreatmentViewModel treatmentViewModel = new ViewModelProvider(this).get(TreatmentViewModel.class);
        // The listener is keyed by treatmentViewModel.uid and stays registered until onDestroy
        // calls remove on the returned registration.
        treatmentRegistration = FirebaseFirestore.getInstance().collection("treatment_requests").document(treatmentViewModel.uid)
                .addSnapshotListener(new TreatmentStatusListener(treatmentViewModel));

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Passing the toolbar makes the toggle draw the drawer icon there; syncState matches that
        // icon to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Drawer item taps go to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // All three views come from the navigation view's first header. setNavData fills them, so
        // it must run after these lookups.
        profileImageView = (CircleImageView) navigationView.getHeaderView(0).findViewById(R.id.nav_profile_image);
        profileNameView = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_profile_name);
        profileEmailView = (TextView) navigationView.getHeaderView(0).findViewById(R.id.nav_user_email);
        setNavData();

        // ChatFragment and CallEndFragment look their NavController up through this container. Its
        // graph starts on an empty page, so the map added below stays the page shown, and holds the
        // chat's way to the call-end screen.
        NavController navController = new NavController(this);
        // The FragmentNavigator for container_home has to be registered before setGraph, because
        // the graph's fragment destinations need that navigator to be inflated.
        navController.getNavigatorProvider().addNavigator(
                new FragmentNavigator(this, getSupportFragmentManager(), R.id.container_home));
        navController.setGraph(R.xml.nav_home);
        Navigation.setViewNavController(findViewById(R.id.container_home), navController);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The enter, exit, pop-enter and pop-exit animations apply to the map page added by this
        // transaction.
        fragmentTransaction.setCustomAnimations(
                R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit);

        Fragment fragment = new MapFragment();

        Intent intent = getIntent();
        if (intent != null) {

            // Only an intent carrying appointment_id passes its appointment extras to the map as
            // arguments; any of the other extras missing from the intent is stored as null.
            if(intent.getStringExtra("appointment_id") != null){

                Bundle bundle = new Bundle();
                bundle.putString("appointment_id", intent.getStringExtra("appointment_id"));
                bundle.putString("doctor_name", intent.getStringExtra("doctor_name"));
                bundle.putString("time", intent.getStringExtra("time"));
                bundle.putString("remaining_time", intent.getStringExtra("remaining_time"));
                fragment.setArguments(bundle);

                Toast.makeText(this, "" + intent.getStringExtra("appointment_id"), Toast.LENGTH_SHORT).show();

                // -1 means no notification id was sent. Once an id is known to be present, the 0
                // default in the cancel call is never used.
                if (intent.getIntExtra("notification_id", -1) != -1) {
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                    notificationManager.cancel(intent.getIntExtra("notification_id", 0));
                }
            }
        }


        // Added without a back-stack entry, so pressing back on the map leaves the activity
        // instead of emptying the container.
        fragmentTransaction.add(R.id.container_home, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        // Removing the registration stops the Firestore snapshot callbacks once the activity is
        // being destroyed.
        if (treatmentRegistration != null) {
            treatmentRegistration.remove();
            treatmentRegistration = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLatestVersion(Boolean loading) {
        // postValue hands the flag over to the main thread, so this can be called from any thread;
        // the Boolean is unboxed first, so a null argument throws.
        homeViewModel.loading.postValue(loading.booleanValue());
    }

    /**
     * Visits history and Profile replace any page carrying their tag with a fresh instance in
     * container_home; Settings opens the dashboard's. Every item then closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_visits: {
                Fragment visitsPage = getSupportFragmentManager().findFragmentByTag("VisitsHistoryFragment");
                // Commits run in the order they are made, so this removal takes effect before the
                // fresh page is added.
                if (visitsPage != null) {
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = manager.beginTransaction();
                    fragmentTransaction.remove(visitsPage);
                    fragmentTransaction.commit();
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(
                        R.anim.enter,
                        R.anim.exit,
                        R.anim.pop_enter,
                        R.anim.pop_exit
                );
                VisitsHistoryFragment fragment = new VisitsHistoryFragment();
                fragmentTransaction.add(R.id.container_home, fragment, "VisitsHistoryFragment");
                // With a back-stack entry, pressing back removes the visits page and shows what
                // lay under it.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();


            }
            break;

            case R.id.nav_profile: {
                Fragment profilePage = getSupportFragmentManager().findFragmentByTag("ProfileFragment");
                if (profilePage != null) {
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = manager.beginTransaction();
                    fragmentTransaction.remove(profilePage);
                    fragmentTransaction.commit();
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(
                        R.anim.enter,
                        R.anim.exit,
                        R.anim.pop_enter,
                        R.anim.pop_exit
                );
                ProfileEditFragment fragment = new ProfileEditFragment();
                // Tagged so that the next Profile tap finds this instance and removes it before
                // adding another.
                fragmentTransaction.add(R.id.container_home, fragment, "ProfileFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
            break;

            case R.id.nav_tools:
                // The dashboard's settings, opened as SettingsFragment's language switch does.
                startActivity(new Intent(this, DashboardActivity.class)
                        .putExtra("DashboardActivity.EXTRA_NAVIGATION_ID", R.id.settingsFragment));
                break;

        }

        // Reached for every item id, including ones not handled above; returning true marks the
        // item as selected.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // 8388611 is Gravity.START
        drawerLayout.closeDrawer(8388611);

        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer absorbs the back press. Only with the drawer closed does back reach the
        // fragment back stack or finish the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu inflated from R.menu.home be shown.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // The dashboard's settings, opened as SettingsFragment's language switch does.
            startActivity(new Intent(this, DashboardActivity.class)
                    .putExtra("DashboardActivity.EXTRA_NAVIGATION_ID", R.id.settingsFragment));
            return true;
        }
        else if (id == R.id.action_payment) {

            float balance = SessionManager.getBalance(this);        L.i("Balance on SP "+ balance);

            int consultationFee = 0, consultationDia = 0;
            try {
                consultationFee = selectedDistrict.getEst_price();
                consultationDia = (selectedDistrict.getEst_price() * selectedDistrict.getDiscount() / 100);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Each numeric balance matches exactly one branch. For example, 250.0 takes the first,
            // 0.0 shows "Your Current Balance is 0.0 BDT", and -40.5 shows "Your Current Balance
            // is negative -40.5 BDT". A NaN balance fails all three tests, so no dialog appears.
            if(balance > 0){

                StandardDialogBuilder stDialog= new StandardDialogBuilder(this, R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL)
                        .setTopTitle(R.string.payment_info)
                        .setButtonsColorRes(R.color.grey)
                        .setTopColorRes(R.color.colorGreen)
                        .setTopTitleColor(getResources().getColor(R.color.white))
                        .setTitle(getString(R.string.you_have_already_paid) + balance + getString(R.string.BDT_for_your))
                        .setMessage(R.string.Search_for_desired)
                        .setPositiveButton(R.string.okay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButtonColorRes(R.color.colorPrimaryDark);
                stDialog.show();


            }else if(balance== 0){

                    StandardDialogBuilder stDialog= new StandardDialogBuilder(this, R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL)
                            .setTopTitle(R.string.payment_info)
                            .setButtonsColorRes(R.color.grey)
                            .setTopColorRes(R.color.colorGreen)
                            .setTopTitleColor(getResources().getColor(R.color.white))
                            .setTitle("Your Current Balance is " + balance+" BDT")
                            .setPositiveButton(R.string.okay, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .setPositiveButtonColorRes(R.color.colorPrimaryDark);

                    stDialog.show();

                }else if(balance < 0){

                StandardDialogBuilder stDialog= new StandardDialogBuilder(this, R.style.LovelyTheme, StandardDialogBuilder.ButtonLayout.HORIZONTAL)
                        .setTopTitle(R.string.payment_info)
                        .setButtonsColorRes(R.color.grey)
                        .setTopColorRes(R.color.colorGreen)
                        .setTopTitleColor(getResources().getColor(R.color.white))
                        .setTitle("Your Current Balance is negative " + balance+" BDT")
                        .setPositiveButton(R.string.okay, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButtonColorRes(R.color.colorPrimaryDark);
                stDialog.show();

            }

            // Returning true marks the payment item as handled, so the superclass is not asked.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {
        if (!updateDialogShown) {
            // Not cancelable, so back or an outside tap cannot close it; the user must choose
            // either the OpenLinkListener button built from updateUrl or the
            // FinishActivityListener button.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.new_version_available)
                    .setMessage(R.string.update_from_playstore)
                    .setCancelable(false)
                    .setPositiveButton(R.string.update_button,
                            new OpenLinkListener(this, updateUrl))
                    .setNegativeButton(R.string.no_thanks_button,
                            new FinishActivityListener(this))
                    .create();

            // A finishing activity gets no dialog, and the flag stays false so a later call can
            // still show one.
            if (!isFinishing()) {
                dialog.show();
                updateDialogShown = true;
            }
        }
    }

    /**
     * Fills the drawer header from UserCurrent's user; a null user leaves the header as laid out.
     * Name and email each sit in their own try, so a failure in one still lets the other and the
     * photo be set.
     */
    public void setNavData() {
        // Track current user object.
        User user = UserCurrent.getInstance();

        L.i("User Details on home activity : " + user);

        if (user != null) {
            try {
                profileNameView.setText(user.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                profileEmailView.setText(user.getEmail());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Without a photo URL, the layout's image stays. With one, Picasso shows
            // maleplaceholder until the load finishes.
            if (user.getPhotoUrl() != null) {
                Picasso picassoInstance = Picasso.get();
                RequestCreator picasso = picassoInstance.load(user.getPhotoUrl());
                picasso.placeholder(R.drawable.maleplaceholder);
                picasso.into(profileImageView);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a notification intent delivered to this running activity: instead of rebuilding
        // the map, it starts the call for that appointment through HomeViewModel.
        if (intent != null && intent.getStringExtra("appointment_id") != null) {
            Bundle bundle = new Bundle();
            bundle.putString("appointment_id", intent.getStringExtra("appointment_id"));
            bundle.putString("doctor_name", intent.getStringExtra("doctor_name"));
            bundle.putString("time", intent.getStringExtra("time"));
            bundle.putString("remaining_time", intent.getStringExtra("remaining_time"));

            // Uses the same -1 sentinel as onCreate, so only a notification id that was actually
            // sent is cancelled.
            if (intent.getIntExtra("notification_id", -1) != -1) {
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(getApplicationContext().NOTIFICATION_SERVICE);
                notificationManager.cancel(intent.getIntExtra("notification_id", 0));
            }

            homeViewModel.startAppointmentCall(intent.getStringExtra("appointment_id"));
        }
    }
}
