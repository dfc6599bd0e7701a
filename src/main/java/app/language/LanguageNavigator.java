/*
 * Opens LanguageActivity in a new task with every earlier activity cleared and no transition
 * animation, and marks the intent with a clear-stack extra; the boolean argument is ignored.
 */
package app.language;

import android.content.Intent;

import app.base.BaseActivity;
import app.base.navigation.ActivityTarget;

import com.user.telocure.ui.language.LanguageActivity;

public class LanguageNavigator extends ActivityTarget {
    public LanguageNavigator(boolean z) {
    }

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return LanguageActivity.class;
    }

    @Override
    public void configureIntent(Intent intent) {
        // NEW_TASK with CLEAR_TASK empties the task before the activity starts, so Back cannot
        // return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("LanguageScreen.ClearStack", true);
    }
}
