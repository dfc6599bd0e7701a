/*
 * Dialog fragment with a confirmation layout and an upload layout that sends an image of a report
 * as a multipart POST to the server's labreport endpoint. Document-picker results go to the
 * GalleryResultCallback registered in the constructor. Camera results (request code 1) and URI
 * results with request code 2 arrive in onActivityResult. A URI result is decoded by
 * customCompressImage, and a camera result supplies its thumbnail Bitmap directly. In every case
 * uploadReport shows a wait dialog, keeps it in progressDialog and queues the request on the app's
 * shared Volley queue. The response and error listeners both receive this fragment.
 */
package app.appointment.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.User;
import com.user.telocure.model.retrofit.APIClient;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.VolleyMultipartRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.helpers.AppHelpers;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.google.firebase.firestore.DocumentReference;
import app.dialog.builder.CustomDialogBuilder;

import timber.log.Timber;

public class ReportUploadFragment extends DialogFragment {
    /**
     * Used only in onCreateView to create a new document id when the session has no user id.
     */
    public final FirebaseFirestore firestore;
    /**
     * Starts as an empty BookedAppointment. onCreateView replaces it with the "booked_appointment"
     * argument whenever arguments exist, which makes it null if that key is absent.
     */
    public BookedAppointment bookedAppointment;

    public View rootView;
    /**
     * Holds the session user id, or a newly generated id that onCreateView saves to the session.
     */
    public String userId;

    public Button noButton;
    public Button yesButton;
    public Button galleryButton;
    public LinearLayout confirmationLayout;
    public LinearLayout uploadLayout;
    /**
     * Holds the wait dialog of the latest upload. Each uploadReport call replaces it, so only the
     * most recent dialog can be reached here.
     */
    public CustomDialogBuilder progressDialog;
    /**
     * JPEG and PNG MIME types, in the String-array form that the OpenDocument contract behind
     * pickerLauncher takes as input.
     */
    public final String[] allowedMimeTypes;
    public String imagePath;

    public ReportUploadFragment() {
        new User();
        firestore = FirebaseFirestore.getInstance();
        bookedAppointment = new BookedAppointment();
        allowedMimeTypes = new String[]{"image/jpeg", "image/png"};
        // registerForActivityResult must be called before the fragment reaches the CREATED state,
        // where it would throw, so the launcher is created in the constructor.
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new GalleryResultCallback(this));
    }

    /**
     * Opens the system document picker. The chosen Uri, or null if the user cancels, is delivered
     * to GalleryResultCallback.
     */
    public final ActivityResultLauncher<String[]> pickerLauncher;

    /**
     * Starts image capture with request code 1 and shows a toast if no app can handle it. No
     * output URI is given, so the camera returns only a small thumbnail in the "data" extra that
     * onActivityResult reads.
     */
    public final void openCamera() {
        timber.log.Timber.d("^^^ Opening Camera");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, 1);
        } else {
            timber.log.Timber.d("^^^Camera intent null");
            Toast.makeText(getActivity(), "Can't Opening Camera", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_upload, container, false);
        userId = SessionManager.getUID(getActivity());

        // document() creates a reference with a random id without writing anything. The id is
        // saved to the session so that later getUID calls, including the file name built in
        // uploadReport, return it.
        if (userId == null) {
            DocumentReference documentReference = firestore.collection("user").document();
            timber.log.Timber.d(AppHelpers.createStringBuilder("Created random document id: ").append(documentReference.getId()).toString());
            userId = documentReference.getId();
            SessionManager.setUID(getActivity(), userId);
        }
        noButton = rootView.findViewById(R.id.no_button);
        yesButton = rootView.findViewById(R.id.yes_button);
        confirmationLayout = rootView.findViewById(R.id.ll_report_confirmation);
        uploadLayout = rootView.findViewById(R.id.ll_upload_report);
        galleryButton = rootView.findViewById(R.id.btn_gallery);
        noButton.setOnClickListener(new ReportRetryClickListener(this));
        yesButton.setOnClickListener(new ToggleVisibilityClickListener(this));
        galleryButton.setOnClickListener(new PickImageClickListener(this));
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            bookedAppointment = (BookedAppointment) bundle.getSerializable("booked_appointment");
        }
        return rootView;
    }

    //for camera
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is shared with the camera. While camera permission is denied, the user
        // is told it is needed; once granted, the camera opens.
        if (requestCode == 1) {
            timber.log.Timber.d("^^^ Selected Camera");
            // Below Android M, permissions are granted at install time, so the runtime check is
            // skipped and the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                timber.log.Timber.d("^^^ Permission needed for Camera");
                Toast.makeText(getActivity(), "Camera permission is needed", Toast.LENGTH_SHORT).show();
            } else {
                openCamera();
            }
        }
    }


    /**
     * Shows a wait dialog, then posts the bitmap as a multipart request to BASE_URL plus
     * "labreport". The result goes to ImageUploadResponseListener2 or PhotoUploadErrorListener.
     * The bitmap must not be null, because getByteData compresses it.
     */
    public final void uploadReport(Bitmap bitmap) {
        CustomDialogBuilder customDialogBuilder = new CustomDialogBuilder(getActivity());
        customDialogBuilder.setTitle(getString(R.string.please_wait));
        customDialogBuilder.setView(R.layout.dialog_upload);
        // With cancel turned off, Back and outside taps can't close the wait dialog, so it stays
        // until code dismisses it through progressDialog.
        customDialogBuilder.dialog.setCancelable(false);
        View dialogView = customDialogBuilder.customView;
        // setView is expected to fill customView. If it stays null, the method throws here before
        // anything is sent.
        if (dialogView == null) {
            throw new IllegalStateException(customDialogBuilder.string(R.string.ex_msg_dialog_view_not_set));
        }
        ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progress);
        progressDialog = customDialogBuilder;
        customDialogBuilder.show();

        //on below line we are specifying url for request to upload image on server.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, APIClient.BASE_URL + "labreport", new ImageUploadResponseListener2(this), new PhotoUploadErrorListener(this)) {
            @Override
            public Map<String, VolleyMultipartRequest.DataPart> getByteData() {
                HashMap<String, VolleyMultipartRequest.DataPart> hashMap = new HashMap<>();
                // Names the file as the session user id followed by "_user.png", so an id of
                // abc123 gives abc123_user.png.
                String fileName = AppHelpers.concatStrings(SessionManager.getUID(ReportUploadFragment.this.getActivity()), "_user.png");
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so Bitmap.compress ignores the quality value 80. The part is
                // always sent as PNG, even when the source was a JPEG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();

                //on below line we are passing parameters.
                hashMap.put("filename", new VolleyMultipartRequest.DataPart(fileName, byteArray));
                return hashMap;
            }
        };
        // The app's one request queue is shared by all uploads.
        RequestQueue newRequestQueue = MyVolleyApi.getInstance(requireContext()).getRequestQueue();
        // The timeout is 20 seconds converted to milliseconds, which is 20,000 ms. The
        // policy allows 1 retry with backoff multiplier 1.0.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(20L), 1, 1.0f));

        // adding request to queue
        newRequestQueue.add(volleyMultipartRequest);
    }

    /**
     * Decodes the full image behind the URI through a read-only file descriptor, with no scaling
     * or recompression, and passes the Bitmap to uploadReport. An IOException from opening or
     * closing the descriptor is printed and nothing is uploaded.
     */
    public void customCompressImage(Uri imageUri) {
        timber.log.Timber.d("Custom Compress Image");
        try {
            ContentResolver contentResolver = requireContext().getContentResolver();
            ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(imageUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            // The descriptor is closed once decoding is done, because the Bitmap no longer depends
            // on it.
            parcelFileDescriptor.close();
            uploadReport(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Shows or hides the upload form and the confirmation; with both hidden the dialog closes. */
    public final void toggleViews(boolean showUpload, boolean showConfirmation) {
        uploadLayout.setVisibility(showUpload ? View.VISIBLE : View.GONE);
        confirmationLayout.setVisibility(showConfirmation ? View.VISIBLE : View.GONE);
        // For example, toggleViews(true, false) shows only the upload layout, while
        // toggleViews(false, false) hides both layouts and then dismisses the dialog.
        if (!showUpload && !showConfirmation) {
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only two cases are acted on: request code 2 with RESULT_OK, and request code 1 with
        // RESULT_OK. Every other code or result code is ignored.
        if (requestCode != 1) {
            if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                Uri mImageUri = data.getData();
                if (mImageUri != null) {
                    // Asks the content resolver to keep read access to this URI beyond the current
                    // result, so the image stays readable later.
                    requireContext().getContentResolver().takePersistableUriPermission(mImageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    customCompressImage(mImageUri);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.image_from_gallery), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            timber.log.Timber.d("CurrentPath : null");
            try {
                Uri.parse(null);
            } catch (Exception e) {
                e.printStackTrace();
                timber.log.Timber.d("Activity restarted : path : null");
            }
            try {
                CustomDialogBuilder customDialogBuilder = new CustomDialogBuilder(getActivity());
                customDialogBuilder.setTitle(getString(R.string.please_wait));
                customDialogBuilder.setView(R.layout.dialog_upload);
                View dialogView = customDialogBuilder.customView;
                if (dialogView == null) {
                    throw new IllegalStateException(customDialogBuilder.string(R.string.ex_msg_dialog_view_not_set));
                }
                ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progress);
                progressDialog = customDialogBuilder;
                // The camera result holds only the thumbnail Bitmap in the "data" extra. Any
                // exception here, including missing extras, is printed and no upload starts.
                uploadReport((Bitmap) data.getExtras().get("data"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

}
