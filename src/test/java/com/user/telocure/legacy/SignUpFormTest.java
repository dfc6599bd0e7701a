/*
 * Fills the old sign-up form for a phone that the session already marks as verified, then checks
 * what reaches Firestore and the device. Two active districts are seeded, and the session flags
 * plus an anonymous sign-in steer the screen straight to the form. Each field is set through its
 * own view, with the weight entered through the wheel dialog opened from the weight field. Once
 * home starts, the test reads the user document stored under the form's own userId and compares
 * district, name, phone, gender and weight, then waits for the device copy.
 */
package com.user.telocure.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.District;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.views.activities.HomeActivity;
import com.user.telocure.views.activities.UserControlActivity;

import app.appointment.ui.MobileEntryFragment;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old sign-up form registers the verified phone's user with the district and weight picked. */
@RunWith(RobolectricTestRunner.class)
public class SignUpFormTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
    }

    /**
     * Writes an active district whose document id is its own name; the spinner item count checked
     * below depends on these two writes.
     */
    private static void district(String name) {
        District district = new District();
        district.setName(name);
        district.setActive(true);
        FirebaseFirestore.getInstance().collection("districts").document(name).set(district);
    }

    @Test
    public void theFormRegistersTheUserWithTheChosenDistrictAndWeight() throws Exception {
        district("Dhaka");
        district("Khulna");
        Context context = RuntimeEnvironment.getApplication();
        // a verified phone with a signed-in user goes straight to the form; a guest skips photo and password
        SessionManager.setVerificationStat(context, true);
        SessionManager.setMobileNo(context, "01711000000");
        SessionManager.setIsGuest(context, true);
        FirebaseAuth.getInstance().signInAnonymously();
        UserControlActivity activity = Robolectric.buildActivity(UserControlActivity.class).setup().get();
        // Runs the main looper so that the form fragment is in the container and the spinner is
        // filled before either is read.
        shadowOf(Looper.getMainLooper()).idle();
        MobileEntryFragment form = (MobileEntryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.container_user_control);
        MaterialSpinner districts = activity.findViewById(R.id.district_spinner);
        // Two seeded districts give three spinner items, one more than were written.
        assertEquals(3, districts.getItems().size());

        // the list leaves out the prompt shown in the field, so its second row is Khulna
        districts.getListView().performItemClick(null, 1, 1);
        ((TextView) activity.findViewById(R.id.etFullName)).setText("Karim Uddin");
        ((RadioButton) activity.findViewById(R.id.radioButtonMale)).setChecked(true);
        ((TextView) activity.findViewById(R.id.dob)).setText("01/02/1990");
        ((TextView) activity.findViewById(R.id.tvHeight)).setText("5' 7\"");
        // the weight wheel's own field: type 72 and press Done
        activity.findViewById(R.id.tvWeight).performClick();
        // The number wheel sits inside the dialog's custom view, and its inner EditText is found
        // by type so that a value can be typed rather than scrolled to.
        EditText wheelInput = LegacyScreens.find(form.alternateDialog.customView.findViewById(R.id.np_weight), EditText.class);
        wheelInput.requestFocus();
        wheelInput.setText("72");
        // The editor's Done action ends the typing, which is when a NumberPicker takes typed text
        // as its value.
        wheelInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        form.alternateDialog.customView.findViewById(R.id.height_confirm_button).performClick();
        activity.findViewById(R.id.btn_continue_button).performClick();

        LegacyScreens.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The Firestore read completes asynchronously, so the snapshot is handed out through an
        // AtomicReference and the test idles until the listener fills it.
        AtomicReference<DocumentSnapshot> saved = new AtomicReference<>();
        FirebaseFirestore.getInstance().collection("users").document(form.userId).get()
                .addOnSuccessListener(saved::set);
        LegacyScreens.idleUntil(() -> saved.get() != null);
        User user = saved.get().toObject(User.class);
        assertEquals("Khulna", user.getDistrict());
        assertEquals("Karim Uddin", user.getName());
        assertEquals("01711000000", user.getPhone());
        // Gender is stored as the word from the checked radio button, and weight as the string
        // "72" rather than as a number.
        assertEquals("Male", user.getGender());
        assertEquals("72", user.getWeight());
        assertTrue(SessionManager.isLoggedIn(context));
        // the dashboard reads the user from the device's copy
        LegacyScreens.idleUntil(() -> LegacyScreens.userStored(form.userId));
    }
}
