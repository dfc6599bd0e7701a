/*
 * Chooses, once at launch, which fragment fills container_user_control, using the verified flag
 * and mobile number stored by SessionManager and the signed-in Firebase user. A verified session
 * with a stored number leads to MobileEntryFragment, which gets the number as an argument. If no
 * user is signed in, that fragment is placed only after anonymous sign-in succeeds. A verified
 * session without a number has its flag cleared, and any unverified session lands on
 * MobileVerificationFragment.
 */
package com.user.telocure.views.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.user.telocure.R;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;

import app.appointment.ui.MobileVerificationFragment;
import app.appointment.ui.MobileEntryFragment;

/**
 * Entry screen. It shows MobileEntryFragment or MobileVerificationFragment depending on three things:
 * the stored verified flag, the stored mobile number, and whether a Firebase user is signed in.
 */
public class UserControlActivity extends AppCompatActivity {

    public FirebaseAuth auth;
    /**
     * Read once in onCreate and not refreshed after the anonymous sign-in below, so it stays null
     * on that path.
     */
    public FirebaseUser currentUser;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usercontrol);

        auth = FirebaseAuth.getInstance();

        currentUser = auth.getCurrentUser();

        new SessionManager(this);
        if (SessionManager.isVerified(this)) {
            L.i("sessionManager Verified");
            final String mobileNo = SessionManager.getMobileNo(this);

            // Only null counts as missing; any non-null value goes on to MobileEntryFragment
            // without further checks.
            if (mobileNo != null) {

                // MobileEntryFragment is only shown once a Firebase user exists. With no current user,
                // an anonymous sign-in runs first.
                if (currentUser != null) {
                    L.i("User " + currentUser);
                    L.i("User id " + currentUser.getUid());

                    L.i("UC isVerified");
                    Bundle bundle = new Bundle();
                    // The stored number is passed to the fragment under the argument key "mobile".
                    bundle.putString("mobile", mobileNo);
                    Fragment fragment = new MobileEntryFragment();
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // replace removes whatever fragment the container already holds, such as one
                    // restored after recreation, so two never stack.
                    fragmentTransaction.replace(R.id.container_user_control, fragment, null);
                    // Plain commit is usable here because onCreate runs before the state is saved.
                    fragmentTransaction.commit();
                } else {
                    L.i("Firebase user auth null");

                    // This callback runs after onCreate has returned. If sign-in fails, the user is
                    // told so and nothing is added to the container.
                    auth.signInAnonymously().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            if (task.isSuccessful()) {
                                L.i("UC isVerified");
                                Bundle bundle = new Bundle();
                                bundle.putString("mobile", mobileNo);
                                Fragment fragment = new MobileEntryFragment();
                                fragment.setArguments(bundle);
                                FragmentManager fragmentManager = getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                fragmentTransaction.replace(R.id.container_user_control, fragment, null);
                                // The sign-in result can arrive after the activity has saved its
                                // state, where a plain commit would throw IllegalStateException.
                                fragmentTransaction.commitAllowingStateLoss();
                            } else {
                                L.i("net or fb permission problem");
                                Toast.makeText(UserControlActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }

            } else {
                L.i("UC not verified");
                // Clearing the flag sends the next launch straight into the unverified branch
                // below.
                SessionManager.setVerificationStat(this, false);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.container_user_control, new MobileVerificationFragment());
                // Unlike the commit in the signed-in branch, this commit does not throw if the
                // activity state has already been saved.
                fragmentTransaction.commitAllowingStateLoss();
            }

        } else {
            L.i("UC not verified");
            FragmentManager fragmentManager = getSupportFragmentManager();
            // After recreation the FragmentManager restores the earlier fragment, and this check
            // stops a second copy from being added over it.
            if (fragmentManager.findFragmentById(R.id.container_user_control) == null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.container_user_control, new MobileVerificationFragment());
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }
}
