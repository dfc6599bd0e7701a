package com.user.telocure.model.util;

import android.content.Context;

/**
 * Local database helper of the sign-up form. The form only creates it; all user data goes to
 * Firestore and the session.
 */
public class DatabaseHelper {
    public final Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
    }
}
