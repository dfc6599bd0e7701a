/*
 * Describes how to open the sign-up activity: the target class plus an Intent carrying the mobile
 * number and, when asked, flags that start a fresh task.
 */
package app.signup;

import android.content.Intent;

import com.user.telocure.ui.signup.SignUpActivity;

import app.base.BaseActivity;
import app.base.navigation.ActivityTarget;

/**
 * Route definition for opening the sign up screen.
 */
public class SignUpScreenRoute extends ActivityTarget {

    private static final String EXTRA_ARG_CLEAR_STACK = "SignUpScreen.ClearStack";
    private static final String EXTRA_ARG_MOBILE_NUMBER = "SignUpScreen.EXTRA_ARG_MOBILE_NUMBER";

    /**
     * When true, the launched sign-up screen replaces the activities in the current task.
     */
    public final boolean clearStack;
    public final String mobileNumber;

    public SignUpScreenRoute(boolean clearStack, String mobileNumber) {
        this.clearStack = clearStack;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return SignUpActivity.class;
    }

    @Override
    public void configureIntent(Intent intent) {
        // NEW_TASK together with CLEAR_TASK clears the existing task so the sign-up activity
        // becomes its root. CLEAR_TOP and NO_ANIMATION are added too, and the flag extra is
        // written only here, so a reader finds it absent when false.
        if (clearStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(EXTRA_ARG_CLEAR_STACK, clearStack);
        }
        // The number extra is written in both cases, even when mobileNumber is null.
        intent.putExtra(EXTRA_ARG_MOBILE_NUMBER, mobileNumber);
    }

}
