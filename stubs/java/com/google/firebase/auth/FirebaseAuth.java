// Stand-in for Firebase Auth (not served here): a local sign-in service that only signs in
// anonymously, giving each new user a random uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null until a sign-in has completed. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The signed-in user's uid, or null. */
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** Signs in a new anonymous user; if one is already signed in, that user is returned instead. */
    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
            }
            currentUser = new FirebaseUser(uid.toString());
        }
        final FirebaseUser user = currentUser;
        return Tasks.<AuthResult>forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }
}
