/*
 * Tests the sign-up information form, reached by navigating SignUpActivity from the picture screen
 * with the graph's action. setUp seeds three districts in Firestore, one inactive, before the
 * activity is built, so the district dropdown is filled from them. Helpers pick a district through
 * the dropdown, press submit and read back the users document for the session's UID. A valid form
 * must write the user to Firestore and to the Room database and open the dashboard; a form with a
 * missing or mismatched field must show that field's error and write nothing.
 */
package com.user.telocure.signup;

import static com.user.telocure.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.District;
import com.user.telocure.model.HeloDocRoomDatabase;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.signup.SignUpActivity;
import com.user.telocure.ui.signup.fragment.UserInformationFragment;

import app.databinding.AppointmentFormBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Personal information from the form registers the user in Firestore and Room. The form's
 * binding slots: phoneInput = name, nameInput = email, dateInput = date of birth, specialtyInput =
 * district, emailInput = password, notesInput = password again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInformationFragmentTest {

    private Application app;
    private SignUpActivity activity;
    /**
     * The binding of the form layout the information screen uses; see the class comment for which
     * slot holds which field.
     */
    private AppointmentFormBinding form;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("districts").document("d1").set(district("Sylhet", true));
        db.collection("districts").document("d2").set(district("Barishal", false));
        // Barishal is inactive and must not be listed; the active ones appear as Dhaka then
        // Sylhet, not in the order they were stored.
        db.collection("districts").document("d3").set(district("Dhaka", true));
        Intent intent = new Intent(app, SignUpActivity.class).putExtra("SignUpScreen.EXTRA_ARG_MOBILE_NUMBER", "01711000000");
        activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        // Skips the picture step by following the graph's action directly.
        activity.navController.navigate(R.id.action_profilePictureFragment_to_userInformationFragment);
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        form = ((UserInformationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }

    private static District district(String name, boolean active) {
        District district = new District();
        district.setName(name);
        district.setActive(active);
        return district;
    }

    private void pickDistrict(int position) {
        // The looper is idled between steps so the popup list exists before a row is selected, and
        // the selection lands before it is completed.
        form.specialtyInput.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        form.specialtyInput.setListSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // performCompletion takes the selected row as if tapped, filling the field through the
        // adapter's item click.
        form.specialtyInput.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void submit() {
        form.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DocumentSnapshot storedUser() {
        DocumentSnapshot[] stored = new DocumentSnapshot[1];
        FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(app)).get()
                .addOnSuccessListener(snapshot -> stored[0] = snapshot);
        shadowOf(Looper.getMainLooper()).idle();
        // Stays null if the read did not complete during the idle.
        return stored[0];
    }

    @Test
    public void validFormRegistersUserAndOpensDashboard() throws Exception {
        ListAdapter districts = form.specialtyInput.getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < districts.getCount(); i++) {
            names.add(districts.getItem(i));
        }
        // Position 1 is therefore Sylhet, which pickDistrict(1) relies on below.
        assertEquals(List.of("Dhaka", "Sylhet"), names);

        form.phoneInput.setText("Rahim Uddin");
        form.nameInput.setText("rahim@example.com");
        // the binding's maleRadio slot holds the Female choice
        assertEquals("Female", form.maleRadio.getText().toString());
        form.maleRadio.performClick();
        // The month is zero-based as in the date-picker listener, so 1990, 0, 5 is 5 January 1990,
        // expected below as 05/01/1990.
        form.dateInput.onDateSet(null, 1990, 0, 5);
        pickDistrict(1);
        form.emailInput.setText("secret1");
        form.notesInput.setText("secret1");
        submit();

        User user = storedUser().toObject(User.class);
        assertEquals("Rahim Uddin", user.getName());
        assertEquals("rahim@example.com", user.getEmail());
        // The phone comes from the intent extra, not from any form field.
        assertEquals("01711000000", user.getPhone());
        assertEquals("05/01/1990", user.getDateOfBirth());
        assertEquals("Sylhet", user.getDistrict());
        assertEquals("Female", user.getGender());
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        User[] local = new User[1];
        // observeForever needs no lifecycle owner; the Room query delivers later, so the test
        // polls until the row arrives.
        HeloDocRoomDatabase.getDatabase(app).userDao().getUser(user.getUid()).observeForever(row -> local[0] = row);
        idleUntil(() -> local[0] != null);
        assertEquals("Rahim Uddin", local[0].getName());
        assertEquals("Sylhet", local[0].getDistrict());
    }

    @Test
    public void eachMissingRequiredFieldShowsItsOwnErrorAndNothingIsWritten() {
        // Errors appear one at a time in form order, so each step fills the field just flagged and
        // submits again; the empty email never raises one here.
        submit();
        assertEquals(app.getString(R.string.error_message_enter_name), form.phoneLayout.getError().toString());
        form.phoneInput.setText("Rahim Uddin");
        shadowOf(Looper.getMainLooper()).idle();
        // Typing into the name field clears its error.
        assertNull(form.phoneLayout.getError());

        submit();
        assertEquals(app.getString(R.string.error_date_if_birth), form.dateLayout.getError().toString());
        form.dateInput.onDateSet(null, 1990, 0, 5);

        submit();
        assertEquals(app.getString(R.string.error_district), form.specialtyLayout.getError().toString());
        // Any listed district will do; position 0 is Dhaka.
        pickDistrict(0);

        submit();
        assertEquals(app.getString(R.string.error_message_password), form.emailLayout.getError().toString());
        // Only the first password is set, so the next submit fails on the empty confirmation.
        form.emailInput.setText("secret1");

        submit();
        assertEquals(app.getString(R.string.error_password_does_not_match), form.notesLayout.getError().toString());
        // After every refused submit there is still no users document and no started activity.
        assertTrue(!storedUser().exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
