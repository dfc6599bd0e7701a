/*
 * Describes a screen to open: the activity class to launch and how to fill the intent for it.
 */
package app.base.navigation;

import android.content.Intent;

import app.base.BaseActivity;

public abstract class ActivityTarget {
    public abstract Class<? extends BaseActivity> activityClass();
    public abstract void configureIntent(Intent intent);
}
