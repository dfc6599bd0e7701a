/*
 * Keeps the user's session state (login, verification, guest and urgent flags, identifiers,
 * profile, video-call settings and balance) in Android SharedPreferences and reads it back. The
 * static getter/setter pairs each open the default preferences of the given Context, so callers
 * need no instance and see each other's writes. An instance instead opens the named preference
 * file in its constructor and holds one editor, which only clearToken uses. Because of this split,
 * clearToken empties the named file and leaves every value written by the static methods in place.
 */
package com.user.telocure.model.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.user.telocure.model.CallType;
import com.user.telocure.model.util.helper.L;

/**
 * Every static setter makes a fresh editor, writes one or more keys and applies or commits at
 * once, so there is no open transaction between calls.
 */
public class SessionManager {

    /**
     * keys
     */
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";
    private static final String GUEST = "isGuest";
    private static final String USER_MOBILE_NO = "mobile";
    private static final String LANGUAGE = "lang";
    private static final String USER_ID = "uid";
    private static final String USER_NAME = "userName";
    private static final String USER_PHOTO = "userPhoto";
    private static final String KEY_IS_VERIFIED = "isVerified";
    private static final String URGENT_CALL = "isUrgent";
    private static final String DOCTOR_ID = "d_uid";
    private static final String ACCESS_TOKEN = "accessToken";
    /**
     * Name of the separate preference file opened by the constructor; no static method reads or
     * writes it.
     */
    private static final String PREF_NAME = "HeloDocPref";
    private static final String KEY_VIRGINITY = "isVirgin";
    private static String TAG = SessionManager.class.getSimpleName();
    /**
     * session shared preferences
     */
    public SharedPreferences pref;
    /**
     * Created once in the constructor from pref, so staged edits stay on this instance until
     * clearToken commits them.
     */
    public SharedPreferences.Editor editor;
    public Context _context;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    private int PRIVATE_MODE = 0;

    /**
     * Constructor to entertain context and initialize required shared preferences
     *
     * @param context Context passed from parent
     */
    public SessionManager(Context context) {
        this._context = context;
        // Opens the named file, not the default preferences used by the static methods, so pref
        // and the static getters never see the same values.
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Implemented method for getting UID
     */
    public static String getUID(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null until setUID has stored a value, so callers must handle a missing id.
        String uid = sharedPreferences.getString(USER_ID, null);

        L.d("UID: " + uid);
        return uid;
    }

    /**
     * Implemented method for setting UID
     */
    public static void setUID(Context context, String value) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        // The literal must stay equal to USER_ID, or getUID will keep returning null after a
        // write.
        editor2.putString("uid", value);
        editor2.apply();
    }

    /**
     * Implemented method for getting DOCTOR UID
     */
    public static String getDoctorUID(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Like getUID, this yields null until setDoctorUID has run.
        String uid = sharedPreferences.getString(DOCTOR_ID, null);

        L.d("Doctor UID: " + uid);
        return uid;
    }

    /**
     * Implemented method for setting DOCTOR UID
     */
    public static void setDoctorUID(Context context, String doctorUid) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        // Storing null removes the key, after which getDoctorUID reports null again.
        editor2.putString(DOCTOR_ID, doctorUid);
        editor2.apply();
    }

    /**
     * Implemented method for getting User Name
     */
    public static String getUName(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(USER_NAME, null);
    }

    /**
     * Implemented method for setting User Name
     */
    public static void setUName(Context context, String value) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        // Literal key must match USER_NAME, which getUName reads.
        editor2.putString("userName", value);
        editor2.apply();
    }

    /**
     * Implemented method for getting User Photo
     */
    public static String getUPhoto(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString(USER_PHOTO, null);
    }

    /**
     * Implemented method for setting User Photo
     */
    public static void setUPhoto(Context context, String value) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        // Literal key must match USER_PHOTO, which getUPhoto reads.
        editor2.putString("userPhoto", value);
        editor2.apply();
    }

    /**
     * Implemented method for getting Resource ID
     */
    public static String getResourceID(Context context) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Also written by setVideoCredentials under the same "resource_id" key, so either setter
        // changes what this returns.
        return sharedPreferences.getString("resource_id", null);
    }

    /**
     * Implemented method for setting Resource ID
     */
    public static void setResourceID(Context context, String value) {
        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        editor2.putString("resource_id", value);
        editor2.apply();
    }
    /**
     * Implemented method for getting Call type
     *
     * @param context Context
     * @return CallType
     */
    public static CallType getCallType(Context context) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Enum valueOf throws IllegalArgumentException unless the text is exactly a CallType
        // constant name, so the string that setCallType writes with getType(), and the VIDEO
        // default, must each match such a name.
        return CallType.valueOf(preferences.getString("CallType",
                CallType.VIDEO.getType()));
    }

    /**
     * Implemented method for setting Call type
     *
     * @param context  Context from parent activity
     * @param CallType Call type to store
     */
    public static void setCallType(Context context, CallType CallType) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        // A null CallType argument fails here with a NullPointerException before anything is
        // written.
        editor2.putString("CallType", CallType.getType());
        editor2.apply();
    }
    /**
     * Implemented method for VirginUsers
     *
     * @param context Context from parent
     * @return boolean
     */
    public static boolean isVirgin(Context context) {
        boolean isFirstTime = false;
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // An unwritten key yields false, the default held in isFirstTime.
        isFirstTime = preferences.getBoolean(KEY_VIRGINITY, isFirstTime);
        // The result is the negation of the stored flag: with nothing stored this returns true;
        // after brokenVirginity(context, true) it returns false; after brokenVirginity(context,
        // false) it returns true again.
        return !isFirstTime;
    }

    public static void brokenVirginity(Context context, boolean isVirgin) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        // Stores the argument as given, so passing true marks the first run as done, because
        // isVirgin inverts what it reads.
        editor2.putBoolean(KEY_VIRGINITY, isVirgin);
        editor2.apply();
    }

    public static String getHost(Context context) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Same key that setVideoCredentials writes, so either setter changes this value.
        return preferences.getString("mibevo_host", null);
    }

    public static void setHost(Context context, String host) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putString("mibevo_host", host);
        editor2.apply();
    }

    public static String getDisplayName(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null until setDisplayName or setVideoCredentials has stored a name.
        return preferences.getString("display_name",
                null);
    }

    public static void setDisplayName(Context context, String displayName) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putString("display_name", displayName);
        editor2.apply();
    }

    public static String getMobileNo(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(USER_MOBILE_NO, null);
    }

    public static void setMobileNo(Context context, String mobileNo) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putString(USER_MOBILE_NO, mobileNo);
        editor2.apply();
    }

    public static String getVideoToken(Context context) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Shares the "video_token" key with setVideoCredentials.
        return preferences.getString("video_token", null);
    }

    public static void setVideoToken(Context context, String videoToken) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putString("video_token", videoToken);
        editor2.apply();
    }

    /**
     * Writes the same four keys as setHost, setDisplayName, setVideoToken and setResourceID, but
     * through one editor and one apply, so the four values change together instead of in four
     * separate writes.
     */
    public static void setVideoCredentials(Context context, String host,
                                           String displayName,
                                           String videoToken,
                                           String resourceId) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        editor2.putString("mibevo_host", host);
        editor2.putString("display_name", displayName);
        editor2.putString("video_token", videoToken);
        editor2.putString("resource_id", resourceId);
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // getters see the new credentials straight after this returns.
        editor2.apply();
    }

    /**
     * Method to set login status and modify shared preferences
     *
     * @param context context
     * @param isLogin boolean value
     */
    public static void setLogin(Context context, boolean isLogin) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        // isLoggedIn reads this key with a false default, so a fresh install counts as logged out.
        editor2.putBoolean(KEY_IS_LOGGED_IN, isLogin);
        editor2.apply();
        L.d("User login session modified!");
    }

    /**
     * Method to set verification status and modify shared preferences
     *
     * @param context context
     * @param value   boolean value
     */
    public static void setVerificationStat(Context context, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor2 = preferences.edit();
        // isVerified reads this key and reports false until a value is stored.
        editor2.putBoolean(KEY_IS_VERIFIED, value);
        editor2.apply();
        L.d("User Verification Status modified!");
    }

    /**
     * Method to check login status
     *
     * @return boolean data
     */
    public static boolean isLoggedIn(Context context) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        return settings.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    /**
     * Method to check verification status
     *
     * @return boolean data
     */
    public static boolean isVerified(Context context) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        return settings.getBoolean(KEY_IS_VERIFIED, false);
    }

    /**
     * Method to set urgent call type
     *
     * @param context  Current context
     * @param value boolean value
     */
    public static void setIsUrgent(Context context, boolean value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(URGENT_CALL, value);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded; that result is ignored, unlike the apply-based setters, which do not block.
        editor.commit();// commit changes
    }

    /**
     * Method to check urgent call type
     *
     * @return urgent call true/false
     */
    public static boolean isUrgent(Context context) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        // Reports false when setIsUrgent has never run.
        return settings.getBoolean(URGENT_CALL, false);
    }

    /**
     * Method to set guest
     *
     * @param context Current context
     * @param value   boolean value
     */
    public static void setIsGuest(Context context, boolean value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(GUEST, value);
        // Same synchronous commit as setIsUrgent; the success flag is discarded.
        editor.commit();// commit changes
    }

    /**
     * Method to check guest status
     *
     * @return guest true/false
     */
    public static boolean isGuest(Context context) {
        SharedPreferences settings = PreferenceManager
                .getDefaultSharedPreferences(context);
        return settings.getBoolean(GUEST, false);
    }

    /**
     * Method to clear token
     */
    public void clearToken() {
        // Clears only the named preference file opened in the constructor; keys stored by the
        // static setters in the default preferences remain.
        editor.clear();
        // clear() only stages the removal on the editor, and nothing is removed until commit runs
        // here.
        editor.commit();
        L.d("Token Cleared!");
    }

    /**
     * Method to set balance
     *
     * @param value   Balance Value
     * @param context Context
     */
    public static void setBalance(float value, Context context) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // Stored as a float, so a balance with many digits keeps only about seven significant
        // digits when read back.
        editor.putFloat("balance", value);
        editor.apply();
        L.d("User balance modified!");
    }

    /**
     * Method to get balance
     *
     * @param context Context
     */
    @SuppressWarnings("ResourceType")
    public static float getBalance(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 0.0f when no balance has been stored, which is indistinguishable from a stored
        // zero.
        return preferences.getFloat("balance", 0.0f);
    }
}
