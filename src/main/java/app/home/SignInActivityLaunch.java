package app.home;

import android.content.Intent;

import com.user.telocure.ui.signin.SignInActivity;

import app.base.navigation.ActivityTarget;
import app.base.BaseActivity;

public class SignInActivityLaunch extends ActivityTarget  {
    public final boolean clearStack;

    public SignInActivityLaunch(boolean clearStack)
    {
        this.clearStack = clearStack;
    }

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return SignInActivity.class;
    }

    @Override
    public void configureIntent(Intent intent)
    {
        if(clearStack)
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    // If set, and the activity being launched is already running in the current
                    // task, then instead of launching a new instance of that activity, all of the
                    // other activities on top of it will be closed and this Intent will be
                    // delivered to the (now on top) old activity as a new Intent.
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("SignInScreen.ClearStack", clearStack);
        }
    }

}
