package app.language;

import android.content.Intent;

import app.base.BaseActivity;
import app.base.navigation.ActivityTarget;

import com.user.telocure.ui.language.LanguageActivity;

public class LanguageNavigator extends ActivityTarget {
    /**
     * The argument is ignored.
     */
    public LanguageNavigator(boolean z) {
    }

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return LanguageActivity.class;
    }

    @Override
    public void configureIntent(Intent intent) {
        // setFlags replaces any flags already on the intent. The stack-clear extra is always true.
        intent.setFlags(335642624);
        intent.putExtra("LanguageScreen.ClearStack", true);
    }
}
