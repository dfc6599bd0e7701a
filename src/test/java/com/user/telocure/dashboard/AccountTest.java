/*
 * Drives the My account screen of a signed-in user with zero balance, reached from the dashboard's
 * fourth action button, and checks that each edit both changes the shown text and lands in the
 * user's Firestore users document. Each test starts from a fresh app and an emptied clinic server,
 * which is emptied again afterwards. The helpers read one stored field asynchronously, take
 * Robolectric's latest dialog and tap a row in the app's choice dialogs. The tests cover the
 * profile edits, a too-short entry, a photo upload through the document picker, and logging out.
 */
package com.user.telocure.dashboard;

import static com.user.telocure.Screens.find;
import static com.user.telocure.dashboard.DashboardScreens.click;
import static com.user.telocure.dashboard.DashboardScreens.idleUntil;
import static com.user.telocure.dashboard.DashboardScreens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.firestore.FirebaseFirestore;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.account.AccountFragment;
import com.user.telocure.ui.dashboard.fragment.home.DashboardFragment;
import com.user.telocure.ui.language.LanguageActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import clinic.ClinicServer;

/** My account edits the user's profile fields and photo, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private DashboardActivity dashboard;
    /**
     * The account fragment reached in setUp; its icons and text views are the public members the
     * tests tap and read.
     */
    private AccountFragment account;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        // Clears whatever the clinic server recorded before, so request counts such as the profile
        // image upload start at zero.
        ClinicServer.start().clear();
        DashboardScreens.knownUser(0);
        dashboard = DashboardScreens.start();
        // The home screen comes first, and its fourth action button navigates to the account
        // fragment that screen() then returns.
        click(((DashboardFragment) screen(dashboard)).binding.fourthActionButton);
        account = (AccountFragment) screen(dashboard);
    }

    @After
    public void tearDown() {
        ClinicServer.start().clear();
    }

    /**
     * Reads one field of users/{uid} through an asynchronous get. The one-element arrays let the
     * listener lambda hand back its value and a done flag, and idleUntil keeps running queued work
     * until the flag is set. A field the document lacks comes back as null, which the refusal test
     * relies on.
     */
    private static Object stored(String field) throws InterruptedException {
        Object[] value = new Object[1];
        boolean[] done = new boolean[1];
        FirebaseFirestore.getInstance().collection("users").document(DashboardScreens.uid).get()
                .addOnSuccessListener(snapshot -> {
                    value[0] = snapshot.get(field);
                    done[0] = true;
                });
        idleUntil(() -> done[0]);
        return value[0];
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(int position) {
        ListView choices = latestDialog().findViewById(R.id.ld_choices);
        // The adapter builds the row view handed to performItemClick, and the main looper is then
        // idled so the work the selection posts runs before the caller waits.
        choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editsAreStoredInTheUserDocument() throws Exception {
        click(account.editNameIcon);
        ((EditText) account.editNameDialog.customView.findViewById(R.id.textInputET)).setText(" Rahim Uddin ");
        click(account.editNameDialog.customView.findViewById(R.id.doneNameEmailEdit));
        // Each edit waits on the screen first, then confirms the same value reached the document.
        idleUntil(() -> "Rahim Uddin".equals(account.nameText.getText().toString()));
        assertEquals("Rahim Uddin", stored("name"));

        click(account.editEmailIcon);
        ((EditText) account.editEmailDialog.customView.findViewById(R.id.textInputET)).setText("rahim@mail.test");
        click(account.editEmailDialog.customView.findViewById(R.id.doneNameEmailEdit));
        idleUntil(() -> "rahim@mail.test".equals(account.emailText.getText().toString()));
        assertEquals("rahim@mail.test", stored("email"));

        click(account.editBloodIcon);
        // Row 6 of the blood group list is expected to read "O-", just as rows 1 and 0 below are
        // expected to read "Female" and "Yes".
        pick(6);
        idleUntil(() -> "O-".equals(account.bloodGroupText.getText().toString()));
        assertEquals("O-", stored("bloodGroup"));

        click(account.editGenderIcon);
        pick(1);
        idleUntil(() -> "Female".equals(account.genderText.getText().toString()));
        assertEquals("Female", stored("gender"));

        click(account.editSmokerIcon);
        pick(0);
        idleUntil(() -> "Yes".equals(account.smokeText.getText().toString()));
        assertEquals("Yes", stored("smoke"));

        click(account.editDobIcon);
        android.app.AlertDialog datePicker = (android.app.AlertDialog) latestDialog();
        // The picker's month is zero-based, so updateDate(1995, 2, 7) is 7 March 1995, which
        // screen and document show as "07/03/1995", day first.
        find(datePicker.getWindow().getDecorView(), DatePicker.class).updateDate(1995, 2, 7);
        click(datePicker.getButton(DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> "07/03/1995".equals(account.dateOfBirthText.getText().toString()));
        assertEquals("07/03/1995", stored("dateOfBirth"));

        click(account.editMedicationIcon);
        ((EditText) latestDialog().findViewById(R.id.ld_text_input)).setText("Napa");
        click(latestDialog().findViewById(R.id.ld_btn_confirm));
        idleUntil(() -> "Napa".equals(account.medicationText.getText().toString()));
        assertEquals("Napa", stored("medication"));
    }

    @Test
    public void tooShortEntryIsRefused() throws Exception {
        click(account.editMedicationIcon);
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.ld_text_input)).setText("a");
        click(dialog.findViewById(R.id.ld_btn_confirm));

        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.ld_error_message).isShown());
        // The known user starts with no medication, so the text stays empty and the stored field
        // stays absent.
        assertEquals("", account.medicationText.getText().toString());
        assertNull(stored("medication"));
    }

    @Test
    public void newPhotoIsUploadedAndItsUrlStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        click(account.profileImageEditLayout);
        AlertDialog choose = (AlertDialog) latestDialog();
        ListView options = choose.getListView();
        // Row 1 of the photo source list is the one expected to open the document picker checked
        // below.
        options.performItemClick(options.getAdapter().getView(1, null, options), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(dashboard).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File photo = new File(app.getCacheDir(), "photo.png");
        // Writes a real 8x8 PNG into the cache directory so the app has a readable image file to
        // upload.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // Hands the file back to the dashboard as a successful picker result.
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Exactly one upload must reach the server before the stored URL is polled.
        idleUntil(() -> ClinicServer.start().requests("/api/profileimage").size() == 1);
        // Polls until photoUrl points at the server's profileimage address with a name query; the
        // lambda cannot throw the checked InterruptedException, so it is wrapped.
        idleUntil(() -> {
            try {
                Object url = stored("photoUrl");
                return url != null && url.toString().startsWith(ClinicServer.start().baseUrl + "api/profileimage?name=");
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // Saving the photo URL must leave the document's other fields, such as the name, as they
        // were.
        assertEquals("Rahim", stored("name"));
    }

    @Test
    public void logOutAsksThenOpensLanguageWithSessionCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        click(account.logoutButton);
        // The logout button only asks; the yes button in the confirmation dialog is what signs
        // out.
        click(latestDialog().findViewById(R.id.ld_btn_yes));

        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // Both the login flag and the stored uid must be gone from the session.
        assertFalse(SessionManager.isLoggedIn(app));
        assertNull(SessionManager.getUID(app));
    }
}
