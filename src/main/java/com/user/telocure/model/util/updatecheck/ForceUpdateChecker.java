/*
 * Reads an update record from the Firebase Realtime Database node "AppUpdatePatient" and tells a
 * listener whether the installed app version matches the remote one. A Builder collects a context
 * and a listener; build() creates the checker and check() attaches a value listener that fires
 * with the current data and again on every later change of that node. Each snapshot is mapped to
 * AppUpdate. When a forced update is required, the remote version is compared as text with the
 * installed versionName after its letters and hyphens are stripped. A mismatch reports the store
 * URL through onUpdateNeeded and then onLatestVersion(false). A match, or no forced update,
 * reports onLatestVersion(true), and an absent record reports nothing.
 */
package com.user.telocure.model.util.updatecheck;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.user.telocure.model.AppUpdate;
import com.user.telocure.model.util.helper.L;

public class ForceUpdateChecker {

    public static final String KEY_UPDATE_REQUIRED = "force_update_required";
    public static final String KEY_CURRENT_VERSION = "force_update_current_version";
    public static final String KEY_UPDATE_URL = "force_update_store_url";

    private static final String TAG = ForceUpdateChecker.class.getSimpleName();

    /**
     * Latest snapshot mapped to AppUpdate; it stays null until the first onDataChange and becomes
     * null again if the node has no value.
     */
    public AppUpdate appUpdateData;
    private Context context;
    private OnUpdateNeededListener onUpdateNeededListener;

    public ForceUpdateChecker(Context context,
                              OnUpdateNeededListener onUpdateNeededListener) {
        this.context = context;
        this.onUpdateNeededListener = onUpdateNeededListener;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Returns "" when the package lookup fails, which never equals a non-empty remote version and
     * so leads to an update prompt.
     */
    private String getAppVersion(Context context) {
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Removes every ASCII letter and hyphen, so "2.1.0-beta" becomes "2.1.0" and "v3"
            // becomes "3".
            result = result.replaceAll("[a-zA-Z]|-", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * Each call registers another persistent listener, so calling it twice makes every change
     * reach the listener twice.
     */
    public void check() {

        FirebaseDatabase.getInstance().getReference().child("AppUpdatePatient")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        L.i("SNAPSHOT:ValueChildren" + dataSnapshot.getChildren());
                        L.i("SNAPSHOT:ValueToString" + dataSnapshot.toString());
                        L.i("SNAPSHOT:ValueValue" + dataSnapshot.getValue());
                        // A missing node maps to null, which falls through to the final branch
                        // without any callback.
                        appUpdateData = dataSnapshot.getValue(AppUpdate.class);
                        L.i("SNAPSHOT:AppData" + appUpdateData);
                        if (appUpdateData != null && appUpdateData.isForce_update_required()) {

                            // String.valueOf accepts whatever type the getter returns; the
                            // comparison below is exact text, so "2.1" and "2.1.0" count as
                            // different.
                            String VersionRemoteCurrent = String.valueOf(appUpdateData.getForce_update_current_version());
                            String VersionApp = getAppVersion(context);
                            String VersionUpdateUrl = appUpdateData.getForce_update_store_url();

                            L.i("VersionRemoteCurrent" + VersionRemoteCurrent);
                            L.i("VersionApp" + VersionApp);
                            L.i("VersionUpdateUrl" + VersionUpdateUrl);
                            // On a mismatch, onUpdateNeeded runs before onLatestVersion(false), so
                            // the URL handler runs first.
                            if (!TextUtils.equals(VersionRemoteCurrent, VersionApp) && onUpdateNeededListener != null) {
                                L.i("VersionUpdateNeeded" + VersionRemoteCurrent);
                                onUpdateNeededListener.onUpdateNeeded(VersionUpdateUrl);
                                onUpdateNeededListener.onLatestVersion(false);

                            } else {
                                L.i("VersionUpdateNotNeeded" + VersionRemoteCurrent);
                                onUpdateNeededListener.onLatestVersion(true);
                            }
                        } else if (appUpdateData != null && !appUpdateData.isForce_update_required()) {
                            L.i("ForceUpdate" + appUpdateData.isForce_update_required());
                            onUpdateNeededListener.onLatestVersion(true);
                        } else {
                            // With no record, the listener hears nothing and keeps whatever state
                            // it had.
                            return;
                        }
                    }

                    // A cancelled read also leaves the listener without any call.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });


    }

    public interface OnUpdateNeededListener {
        void onLatestVersion(Boolean latestVersion);

        void onUpdateNeeded(String updateUrl);
    }

    public interface OnLatestVersionListener {
        void onLatestVersion(Boolean latestVersion);
    }

    /**
     * Fluent setup: with(context).onUpdateNeeded(listener).check() builds the checker and starts
     * listening in one chain.
     */
    public static class Builder {
        private Context context;
        private OnUpdateNeededListener onUpdateNeededListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder onUpdateNeeded(OnUpdateNeededListener onUpdateNeededListener) {
            this.onUpdateNeededListener = onUpdateNeededListener;
            return this;
        }

        public ForceUpdateChecker build() {
            return new ForceUpdateChecker(context, onUpdateNeededListener);
        }

        /**
         * Returns the checker so the caller can read appUpdateData after snapshots arrive.
         */
        public ForceUpdateChecker check() {
            ForceUpdateChecker forceUpdateChecker = build();
            forceUpdateChecker.check();
            return forceUpdateChecker;
        }
    }
}
