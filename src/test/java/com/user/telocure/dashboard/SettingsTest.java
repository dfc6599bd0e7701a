/*
 * Exercises the dashboard's settings screen for a known user with zero balance, opened in setUp
 * through the view with the settingsFragment id. Each test taps one row or button of the settings
 * binding and checks what follows: help expands a topic and a question, privacy loads the clinic
 * server's policy page, the permission switches reflect and request grants, a Bangla choice
 * restarts the dashboard at settings, and logout leaves for the language screen.
 */
package com.user.telocure.dashboard;

import static com.user.telocure.dashboard.DashboardScreens.click;
import static com.user.telocure.dashboard.DashboardScreens.destination;
import static com.user.telocure.dashboard.DashboardScreens.idleUntil;
import static com.user.telocure.dashboard.DashboardScreens.screen;
import static com.user.telocure.dashboard.DashboardScreens.showsText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.settings.SettingsFragment;
import com.user.telocure.ui.language.LanguageActivity;
import com.user.telocure.views.fragments.HelpFragment;
import com.user.telocure.views.fragments.PermissionsFragment;
import com.user.telocure.views.fragments.PrivacyPolicyFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import clinic.ClinicServer;

/** Settings opens help, privacy and permissions, switches the language and logs out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Application app;
    private DashboardActivity dashboard;
    /**
     * The settings fragment shown after setUp; the rows of its binding are what each test taps.
     */
    private SettingsFragment settings;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        app = RuntimeEnvironment.getApplication();
        DashboardScreens.knownUser(0);
        dashboard = DashboardScreens.start();
        click(dashboard.findViewById(R.id.settingsFragment));
        settings = (SettingsFragment) screen(dashboard);
    }

    @Test
    public void helpListsItsQuestionsAndExpandsAnAnswer() throws Exception {
        click(settings.binding.firstRow);
        View help = screen(dashboard).requireView();
        ExpandableListView topics = ((HelpFragment) screen(dashboard)).helpList;
        // Topics load asynchronously, so the first topic title is awaited before any tap.
        idleUntil(() -> showsText(help, "Getting Started"));

        // Expanding topic 0 shows its questions, which sit as a nested expandable list in the
        // topic list's second child.
        topics.performItemClick(topics.getChildAt(0), 0, 0);
        idleUntil(() -> showsText(help, "What is Telocure?"));
        ExpandableListView questions = (ExpandableListView) topics.getChildAt(1);
        // Expanding the first question must reveal the answer held in the help_details_1_1 string.
        questions.performItemClick(questions.getChildAt(0), 0, 0);
        idleUntil(() -> showsText(help, app.getString(R.string.help_details_1_1)));
    }

    @Test
    public void privacyOpensThePolicyPage() throws Exception {
        click(settings.binding.fourthRow);

        assertEquals(R.id.privacyPolicyFragment, destination(dashboard));
        PrivacyPolicyFragment privacy = (PrivacyPolicyFragment) screen(dashboard);
        String url = shadowOf(privacy.webView).getLastLoadedUrl();
        // The WebView must be pointed at the clinic server's appsprivacy path.
        assertEquals(ClinicServer.start().baseUrl + "appsprivacy", url);
        // the page the WebView is given
        try (InputStream in = new URL(url).openStream()) {
            // The assertion is on the HTML the server returns for that address, not on anything
            // rendered.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>Privacy Policy</title>"));
        }
    }

    @Test
    public void permissionSwitchesAskForAccessAndCannotBeTurnedOff() {
        // Only the camera is granted, so the two switches are expected to start in opposite
        // states.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(settings.binding.thirdRow);
        PermissionsFragment permissions = (PermissionsFragment) screen(dashboard);
        assertFalse(permissions.locationSwitch.isChecked());
        assertTrue(permissions.cameraSwitch.isChecked());

        click(permissions.locationSwitch);
        // Turning location on asks for coarse and fine location together, in that order.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions);
        click(permissions.cameraSwitch);
        // Turning the camera off is refused: the switch stays on and a dialog with the
        // camera_off_warning_title text shows instead.
        assertTrue(permissions.cameraSwitch.isChecked());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(showsText(warning.getWindow().getDecorView(), app.getString(R.string.camera_off_warning_title)));
    }

    @Test
    public void languageSwitchRestartsTheDashboardAtSettingsInBangla() throws Exception {
        click(settings.binding.secondRow);
        View choices = settings.languageDialog.customView;
        ((RadioButton) choices.findViewById(R.id.radioButtonBangla)).setChecked(true);
        click(choices.findViewById(R.id.submit_button_lang));

        // Submitting starts a new DashboardActivity rather than changing this one in place.
        Intent restart = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), restart.getComponent().getClassName());
        // The restarted activity is built from that exact intent, so whatever the intent carries
        // is applied to it.
        DashboardActivity restarted = Robolectric.buildActivity(DashboardActivity.class, restart).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.settingsFragment, destination(restarted));
        View screen = screen(restarted).requireView();
        // Both the screen title and the language name are expected in Bangla script.
        assertTrue(showsText(screen, "সেটিংস"));
        assertTrue(showsText(screen, "বাংলা"));
    }

    @Test
    public void logOutAsksThenSignsOut() {
        click(settings.binding.actionButton);
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question uses the logout_warning_msg string.
        assertTrue(showsText(ask.getWindow().getDecorView(), app.getString(R.string.logout_warning_msg)));
        click(ask.findViewById(R.id.ld_btn_yes));

        assertEquals(LanguageActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Signing out must clear the session's login flag as well as open the language screen.
        assertFalse(SessionManager.isLoggedIn(app));
    }
}
