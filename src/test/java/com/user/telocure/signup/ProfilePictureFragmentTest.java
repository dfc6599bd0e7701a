/*
 * Tests the first sign-up screen, the profile picture, in a SignUpActivity started with the mobile
 * number extra that sign-in passes on. setUp clears the clinic server's log and takes the fragment
 * from the nav host, so its binding, cameraImageUri and view model can be read. The camera test
 * writes a small PNG into the cache file behind the capture URI, answers the capture intent, then
 * checks the multipart upload, the returned image address, the photoUrl saved in Firestore and the
 * move to the information screen. The picker test returns a text file and expects an error dialog.
 */
package com.user.telocure.signup;

import static com.user.telocure.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.ui.signup.SignUpActivity;
import com.user.telocure.ui.signup.fragment.ProfilePictureFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import clinic.ClinicServer;

/** The sign-up profile picture comes from the camera or a picked file and is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureFragmentTest {

    private Application app;
    private SignUpActivity activity;
    /**
     * Set anew in setUp, so every test works on a freshly built activity and fragment.
     */
    private ProfilePictureFragment fragment;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        // Cleared here because this class builds SignUpActivity itself instead of going through
        // SignInScreens.start.
        ClinicServer.start().clear();
        app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SignUpActivity.class).putExtra("SignUpScreen.EXTRA_ARG_MOBILE_NUMBER", "01711000000");
        activity = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        fragment = (ProfilePictureFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void cameraPictureIsUploadedKeptAndNextOpensInformation() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The upload button also moves on to the next screen, and stays disabled until a picture
        // has been uploaded.
        assertFalse(fragment.binding.uploadButton.isEnabled());

        // The button bound as removeImageButton starts the camera capture once the camera
        // permission is granted.
        fragment.binding.removeImageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its picture to the file behind the URI it was given
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(fragment.cameraImageUri, output);
        // Writes a 4×4 PNG into camera_user_picture.jpg in the cache directory before the result
        // arrives, so the fragment finds picture data when it handles RESULT_OK.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(app.getCacheDir(), "camera_user_picture.jpg"));
        // The result carries no data intent, so the fragment has to use the output URI it created
        // itself.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // The upload runs in the background, so the test polls until the button becomes enabled.
        idleUntil(() -> fragment.binding.uploadButton.isEnabled());
        List<ClinicServer.Request> uploads = posts("/api/profileimage");
        assertEquals(1, uploads.size());
        // ISO-8859-1 maps every byte to one character, so the binary multipart body can be
        // searched for the form field name without decoding errors.
        assertTrue(new String(uploads.get(0).body, StandardCharsets.ISO_8859_1).contains("name=\"filename\""));
        String image = fragment.profilePictureViewModel.profileImageResult.getValue().data.getImage();
        // The image address returned by the upload points at the clinic server.
        assertTrue(image.startsWith(ClinicServer.start().baseUrl));
        String[] stored = new String[1];
        // The users document for the session's UID must carry the same address as photoUrl; the
        // test polls until the read delivers a value.
        FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(app)).get()
                .addOnSuccessListener(snapshot -> stored[0] = snapshot.get("photoUrl", String.class));
        idleUntil(() -> stored[0] != null);
        assertEquals(image, stored[0]);

        fragment.binding.uploadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a picture uploaded, the button opens the user information screen.
        assertEquals(R.id.userInformationFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void pickedFileThatIsNoImageShowsErrorDialog() throws Exception {
        fragment.binding.chooseImageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker asks for a document with ACTION_OPEN_DOCUMENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File notes = new File(app.getCacheDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("not a picture".getBytes(StandardCharsets.UTF_8));
        }
        // The picked document is returned as a file URI pointing at plain text.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));

        // Reading and uploading the pick is asynchronous, so the test waits for a dialog to
        // appear.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.can_not_upload_picture),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The text file is still posted once; what matters is that no picture counts as uploaded,
        // so the button stays disabled.
        assertEquals(1, posts("/api/profileimage").size());
        assertFalse(fragment.binding.uploadButton.isEnabled());
    }

    /** The uploads only: the screen may also fetch the stored picture from the same path. */
    private static List<ClinicServer.Request> posts(String path) {
        List<ClinicServer.Request> posts = new java.util.ArrayList<>();
        for (ClinicServer.Request request : ClinicServer.start().requests(path)) {
            // Comparing against the constant first means a request with no method is skipped
            // instead of throwing.
            if ("POST".equals(request.method)) {
                posts.add(request);
            }
        }
        return posts;
    }
}
