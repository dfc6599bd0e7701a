/*
 * Acts on a Firestore query for users by phone and decides where the user goes next. Each returned
 * user whose phone matches is checked against the FCM token saved on the device. A match logs in
 * and opens HomeActivity; a mismatch asks the repository to update the remote token through
 * UserUpdateCallback. A failed task only closes the loading dialog. An unreadable or empty result,
 * and each unreadable or non-matching document, replace R.id.container_user_control with a
 * MobileEntryFragment given the phone. The host activity, loading dialog and view model all come
 * from the held fragment.
 */
package app.appointment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.user.telocure.R;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.activities.HomeActivity;

public final class SplashUserLookupListener
        implements OnCompleteListener<QuerySnapshot> {

    /**
     * Supplies the host activity, loading dialog, verificationViewModel and FragmentManager used
     * in every branch.
     */
    public final MobileVerificationFragment fragment;

    /**
     * Number compared with each returned user's phone, and passed on as the "mobile" argument.
     */
    public final String phone;

    public SplashUserLookupListener(MobileVerificationFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final void onComplete(@NonNull Task<QuerySnapshot> task) {

        MobileVerificationFragment fragment = this.fragment;
        String phone = this.phone;

        // Only a successful task is inspected; the else branch at the end handles failure.
        if (task.isSuccessful()) {

            L.i(
                new StringBuilder("task success: ")
                    .append(task.getResult())
                    .toString()
                );

            QuerySnapshot docSnap;

            // Any exception from getResult becomes a null snapshot, which takes the "Query snap
            // null" path below.
            try {
                docSnap = task.getResult();
            } catch (Exception e) {
                L.i("catch Exception on getting query snapshot!!");

                docSnap = null;
            }

            if (docSnap != null) {

                L.i("SplashScreen:Reached doc snap: " + docSnap);

                boolean queryEmpty = docSnap.isEmpty();

                L.i("SplashScreen:Query is empty: " + queryEmpty);

                // A non-empty result goes through the loop; an empty one means no user record came
                // back and leads to mobile entry.
                if (!queryEmpty) {

                    // The loop does not stop after a match: every document goes through the checks
                    // below on its own.
                    for (QueryDocumentSnapshot doc : docSnap) {

                        L.i("SplashScreen:Inside for loop");
                        // toObject maps the document to a User. A null User or a phone different
                        // from the looked-up number takes the mobile-entry path.
                        User user = doc.toObject(User.class);

                        if (user != null && user.getPhone().equals(phone)) {

                            MobileVerificationFragment fragment2 = fragment;
                            String phone2 = phone;

                            // Device-side preferences whose "token" entry is compared with the
                            // user's stored FCM token.
                            SharedPreferences notificationPref =
                                    fragment2.hostActivity.getSharedPreferences(
                                            "notificationPref",
                                            Context.MODE_PRIVATE);

                            L.i(
                                new StringBuilder().append("notificationPref ")
                                        .append(notificationPref.getString("token", ""))
                                        .append(" --- ")
                                        .append(user.getFcmToken())
                                        .toString()
                            );

                            // Example: a saved token equal to the user's token logs in directly,
                            // while a null user token or any different value takes the update path
                            // below.
                            if (user.getFcmToken() != null &&
                                    user.getFcmToken().equals(notificationPref.getString("token", ""))) {

                                // The user is made current and inserted locally before the
                                // activity check, so both happen even when the fragment is already
                                // detached.
                                UserCurrent.setUser(user);
                                fragment2.verificationViewModel.userRepository.insert(user);
                                Activity activity = fragment2.getActivity();
                                // With no activity there is nothing to start or finish, so the
                                // handler returns here without closing the dialog.
                                if (activity == null)
                                    return;
                                // Session values: logged in, verification state false, and the
                                // user's name, photo URL and uid.
                                SessionManager.setLogin(fragment2.getActivity(), true);
                                SessionManager.setVerificationStat(fragment2.getActivity(), false);
                                SessionManager.setUName(fragment2.getActivity(), user.getName());
                                SessionManager.setUPhoto(fragment2.getActivity(), user.getPhotoUrl());
                                SessionManager.setUID(fragment2.getActivity(), user.getUid());

                                // The dialog closes before HomeActivity is started.
                                fragment2.loadingDialog.dialog.dismiss();

                                fragment2.startActivity(new Intent(fragment.getActivity(),
                                                HomeActivity.class));

                                // Finishing removes verification from the back stack.
                                activity.finish();
                            }
                            else {

                                // This path neither closes the loading dialog nor navigates; it
                                // only shows a short toast and starts the remote update.
                                Toast.makeText(fragment2.hostActivity,
                                        "updating",
                                        Toast.LENGTH_SHORT).show();

                                // The callback is handed the fragment, the user and the
                                // preferences, and the request carries the user's uid and the
                                // device's saved token.
                                fragment2.verificationViewModel.userRepository.updateUserRemote(
                                        new UserUpdateCallback(
                                                fragment2,
                                                user,
                                                notificationPref
                                        ),
                                        user.getUid(),
                                        notificationPref.getString("token", "")
                                );
                            }
                        }
                        else {
                            // Unreadable document or a different phone: close the dialog and route
                            // to mobile entry with this phone.
                            L.i("SplashScreen: data nil");

                            fragment.loadingDialog.dialog.dismiss();

                            Bundle args = new Bundle();
                            // The number goes in under "mobile", so the entry screen receives it
                            // as an argument.
                            args.putString("mobile", phone);
                            Fragment fragment2 = new MobileEntryFragment();
                            fragment2.setArguments(args);

                            // commit throws IllegalStateException once the activity has saved its
                            // state. The catch then retries the same fragment with
                            // commitAllowingStateLoss, whose change can be lost if the activity is
                            // recreated.
                            try {
                                // Both the commit and the fallback are skipped while the fragment
                                // is detached, leaving the screen as it was.
                                if (fragment.getActivity() != null) {

                                    FragmentManager fragmentManager3
                                            = fragment.getActivity()
                                            .getSupportFragmentManager();

                                    FragmentTransaction transaction4
                                            = fragmentManager3.beginTransaction();

                                    // replace removes whatever is in R.id.container_user_control
                                    // and adds no back-stack entry, so Back does not return to it.
                                    transaction4.replace(
                                            R.id.container_user_control,
                                            fragment2
                                            ,
                                            null);

                                    transaction4.commit();
                                }

                            } catch (Exception e) {

                                if (fragment.getActivity() != null) {

                                    FragmentManager fragmentManager2
                                            = fragment.getActivity()
                                            .getSupportFragmentManager();

                                    FragmentTransaction transaction2
                                            = fragmentManager2.beginTransaction();

                                    transaction2.replace(
                                            R.id.container_user_control,
                                            fragment2
                                            ,
                                            null);

                                    transaction2.commitAllowingStateLoss();
                                }
                            }
                        }
                    }
                }
                else {

                    // No documents came back: same dialog close and mobile-entry routing as the
                    // non-matching case.
                    L.i("SplashScreen:User data null");

                    fragment.loadingDialog.dialog.dismiss();

                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", phone);

                    Fragment fragment2 = new MobileEntryFragment();

                    fragment2.setArguments(bundle);

                    // Same commit-then-commitAllowingStateLoss fallback as above.
                    try {

                        if (fragment.getActivity() != null) {

                            FragmentManager fragmentManager1
                                    = fragment.getActivity()
                                                .getSupportFragmentManager();

                            FragmentTransaction transaction3
                                    = fragmentManager1.beginTransaction();

                            transaction3.replace(
                                    R.id.container_user_control,
                                    fragment2
                                    ,
                                    null);

                            transaction3.commit();
                        }

                    } catch (Exception e) {

                        if (fragment.getActivity() != null) {
                            FragmentManager fragmentManager
                                    = fragment.getActivity()
                                                .getSupportFragmentManager();

                            FragmentTransaction transaction
                                    = fragmentManager.beginTransaction();

                            transaction.replace(
                                    R.id.container_user_control,
                                    fragment2,
                                    null);

                            transaction.commitAllowingStateLoss();
                        }
                    }
                }
            }
            else {

                // Reached when getResult threw; the user is routed to mobile entry as though no
                // record exists.
                L.i("SplashScreen:Query snap null");

                fragment.loadingDialog.dialog.dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("mobile", phone);

                Fragment fragment2 = new MobileEntryFragment();

                fragment2.setArguments(bundle);

                // Same commit-then-commitAllowingStateLoss fallback as the other routing branches.
                try {

                    if (fragment.getActivity() != null) {

                        FragmentManager f2
                                = fragment.getActivity()
                                            .getSupportFragmentManager();

                        FragmentTransaction t2
                                = f2.beginTransaction();

                        t2.replace(
                                R.id.container_user_control,
                                fragment2
                                ,
                                null
                        );

                        t2.commit();
                    }

                } catch (Exception e) {

                    if (fragment.getActivity() != null) {

                        FragmentManager f1
                                = fragment.getActivity()
                                            .getSupportFragmentManager();

                        FragmentTransaction t1
                                = f1.beginTransaction();

                        t1.replace(
                                R.id.container_user_control,
                                fragment2
                                ,
                                null);

                        t1.commitAllowingStateLoss();
                    }
                }
            }
        }
        else {

            // Failed query: the dialog closes and the exception goes to L.i. No navigation
            // happens, so the user stays on the current screen.
            fragment.loadingDialog.dialog.dismiss();

            L.i("task failed" + task.getException());
        }
    }
}
