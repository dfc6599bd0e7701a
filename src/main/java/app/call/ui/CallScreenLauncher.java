/*
 * Describes how to open the call screen: it names CallActivity as the target and copies the
 * doctor, call type and token into the launching Intent as extras. The receiving activity must
 * read the same three key strings. The boolean constructor argument is not stored.
 */
package app.call.ui;

import android.content.Intent;

import com.user.telocure.model.CallType;
import com.user.telocure.model.Doctors;
import com.user.telocure.views.calllingclasses.CallActivity;

import app.base.BaseActivity;
import app.base.navigation.ActivityTarget;

public class CallScreenLauncher extends ActivityTarget {
    public final Doctors doctor;
    public final CallType callType;
    public final String token;

    public CallScreenLauncher(boolean isDoctor, Doctors doctordetails, CallType callType, String token) {
        this.doctor = doctordetails;
        this.callType = callType;
        this.token = token;
    }

    @Override
    public Class<? extends BaseActivity> activityClass() {
        return CallActivity.class;
    }

    @Override
    public void configureIntent(final Intent intent) {
        // The extra keys are plain strings shared with the reader, so renaming one here breaks the
        // handoff; doctor and callType must be types that Intent extras accept.
        intent.putExtra("CallScreen.ARE_DOCTOR", doctor);
        intent.putExtra("CallScreen.ARE_CALL_TYPE", callType);
        intent.putExtra("CallScreen.ARE_TOKEN", token);
    }
}
