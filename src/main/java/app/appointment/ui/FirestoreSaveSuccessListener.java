/*
 * Each session field is written in its own try block, so if one write throws, the error is printed
 * and the other writes still run. The UserCurrent update, the local insert and the log call sit
 * outside any try, so an exception there ends the method before HomeActivity opens.
 */
package app.appointment.ui;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.repositories.UserRepository;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.views.activities.HomeActivity;

/**
 * Called when the Firestore write of a new user succeeds. It saves the session, sets the current
 * user, stores it on the device and opens HomeActivity.
 */
public class FirestoreSaveSuccessListener implements OnSuccessListener {

    public final MobileEntryFragment owner;
    public final User user;

    public FirestoreSaveSuccessListener(MobileEntryFragment owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onSuccess(Object object) {
        try {
            SessionManager.setLogin(owner.getActivity(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SessionManager.setVerificationStat(owner.getActivity(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SessionManager.setUID(owner.getActivity(), user.getUid());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SessionManager.setUName(owner.getActivity(), user.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The photo URL goes into the session only when it is present. A null URL leaves the
            // stored photo unchanged and only shows a toast.
            if (user.getPhotoUrl() == null) {
                Toast.makeText(owner.getActivity(), "!!!!-----------The Image Is Null-----!!!!!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(owner.getActivity(), "Got the Image from Firebase!!!!!", Toast.LENGTH_SHORT).show();
                SessionManager.setUPhoto(owner.getActivity(), user.getPhotoUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        UserCurrent.setUser(user);
        // requireActivity throws IllegalStateException if the fragment is detached, which would
        // skip the navigation below.
        new UserRepository(owner.requireActivity().getApplication()).insert(user);
        L.i("Data inserted successfully to firestore.: " + user);
        try {
            Intent intent = new Intent(owner.getActivity(), HomeActivity.class);
            owner.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Finishing the entry activity after starting HomeActivity removes it from the task,
            // so Back does not return to it. A null activity here is caught by the surrounding
            // try.
            owner.getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
