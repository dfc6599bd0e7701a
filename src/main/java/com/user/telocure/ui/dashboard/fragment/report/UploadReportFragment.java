/*
 * Lets the user attach a lab-report image to a booked appointment. onViewCreated reads the
 * appointment argument and makes sure a user id is stored, creating one if needed. It then hands
 * the no, yes and gallery buttons to listener classes. An image arrives in onActivityResult,
 * either from the camera (request code 1) or from a content URI (request code 2), and is passed to
 * uploadImage. uploadImage shows a non-cancelable dialog and posts the image as a multipart PNG.
 * It reads labreport_url from the JSON reply and writes that URL into the appointment and its
 * bookedAppointment document. Permission result code 1 leads back to openCamera.
 */
package com.user.telocure.ui.dashboard.fragment.report;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;
import com.user.telocure.model.BookedAppointment;
import com.user.telocure.model.User;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.model.util.helper.VolleyMultipartRequest;

import app.base.BaseFragment;
import app.dialog.builder.CustomDialogBuilder;
import app.databinding.ReportUploadBinding;
import app.report.upload.NavigateUpClickListener;
import app.report.upload.ReportGalleryClickListener;
import app.report.upload.ToggleVisibilityClickListener;
import app.report.upload.UploadReportFragmentArgs;
import app.report.upload.UploadSuccessListener;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadReportFragment extends BaseFragment<ReportUploadBinding> {

  public static final int defaultCode = 0;
  public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

  private User user = new User();
  public String userId;
  public String reportUrl;
  public LinearLayout uploadLayout;
  public LinearLayout confirmationLayout;
  /**
   * Its bookedAppointmentId names the Firestore document updated after a successful upload, so it
   * must be non-null by then.
   */
  public BookedAppointment appointment;
  public View rootView;
  public NavController navController;
  /**
   * Holds the most recently built dialog. Each upload replaces it, and the error callbacks dismiss
   * whichever one it holds at that time.
   */
  public CustomDialogBuilder uploadDialog;
  public Button noButton, yesButton, galleryButton;

  @Override
  public int layoutId() {
    return R.layout.fragment_upload_report;
  }

  @Override
  public boolean haveToolbar() {
    return true;
  }

  @Override
  public int resToolbarId() {
    return R.id.toolbar;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    navController = NavHostFragment.findNavController(this);

    /* Get the argument */
    appointment = UploadReportFragmentArgs.fromBundle(getArguments()).getAppointment();

    /* Check userId, if exist retrieve it, otherwise create new one */
    userId = SessionManager.getUID(getActivity());
    if (userId == null) {
      // document() with no path only builds a reference with a generated id on the device. Nothing
      // is written to Firestore here; the id is just reused as the user id.
      CollectionReference userRef = FirebaseFirestore.getInstance().collection("user");
      DocumentReference documentRef = userRef.document();
      L.i("Created random document id: " + documentRef.getId());
      userId = documentRef.getId();

      /* Save userId for future use */
      SessionManager.setUID(getActivity(), userId);
    }

    noButton = rootView.findViewById(R.id.no_button);
    yesButton = rootView.findViewById(R.id.yes_button);
    confirmationLayout = rootView.findViewById(R.id.ll_report_confirmation);
    uploadLayout = rootView.findViewById(R.id.ll_upload_report);
    galleryButton = rootView.findViewById(R.id.btn_gallery);

    noButton.setOnClickListener(new NavigateUpClickListener(this));
    yesButton.setOnClickListener(new ToggleVisibilityClickListener(this));
    galleryButton.setOnClickListener(new ReportGalleryClickListener(this));
  }

  /**
   * Uses request code 1, which is the case onActivityResult handles for camera results. When no
   * app can handle the capture intent, only a toast is shown.
   */
  public final void openCamera() {
    L.i("^^^ Opening Camera");
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
      // Started from the fragment, so the result comes back to this fragment's onActivityResult
      // rather than only to the activity's.
      startActivityForResult(takePictureIntent, 1);
    } else {
      L.i("^^^Camera intent null");
      Toast.makeText(getActivity(), "Can't Opening Camera", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only codes 1 (camera) and 2 (picked image) are handled. Results from cancelled pickers fail
    // the RESULT_OK check and do nothing.
    switch (requestCode) {
      case 1:
        if (resultCode == Activity.RESULT_OK) {
          String currentPath = null;
          L.i("CurrentPath : " + currentPath);
          try {
            Uri.parse(currentPath);
          } catch (Exception ex) {
            ex.printStackTrace();
            L.i("Activity restarted : path : " + currentPath);
          }
          try {
            // uploadImage builds and shows its own dialog and replaces uploadDialog with it, so
            // this one is never shown.
            CustomDialogBuilder customDialogBuilder = new CustomDialogBuilder(getActivity());
            customDialogBuilder.setTitle(getString(R.string.please_wait));
            customDialogBuilder.setView(R.layout.dialog_upload);

            View dialogView = customDialogBuilder.customView;
            if (dialogView == null) {
              throw new IllegalStateException(
                  customDialogBuilder.string(R.string.ex_msg_dialog_view_not_set));
            }
            ProgressBar progressBar = dialogView.findViewById(R.id.progress);
            uploadDialog = customDialogBuilder;
            // A capture intent with no output URI returns a small thumbnail bitmap in the extras
            // under "data". Any exception here, such as missing extras, is caught and only
            // printed.
            uploadImage((Bitmap) data.getExtras().get("data"));
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
        break;

      case 2:
        if (resultCode == Activity.RESULT_OK) {
          Uri photoUri = data.getData();

          // A null URI shows the gallery error toast. Otherwise, read access to the URI is first
          // made persistent, outside the try, and then the file is opened read-only and decoded.
          if (photoUri != null) {
            // using custom compress image
              requireContext().getContentResolver().takePersistableUriPermission(photoUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
              L.i("Custom Compress Image");
              try {
                ParcelFileDescriptor parcelFileDescriptor = requireContext()
                  .getContentResolver()
                        .openFileDescriptor(photoUri,"r");
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                // The descriptor can be closed before the upload, because the bitmap is already
                // fully decoded into memory.
                parcelFileDescriptor.close();
                uploadImage(image);
              }catch (IOException e){
                // An IOException, such as a URI that can no longer be opened, ends the flow with
                // the failure toast, and no upload starts.
                e.printStackTrace();
                Toast.makeText(getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT).show();
              }
          } else {
            String errorImageGallery = getString(R.string.image_from_gallery);
            Toast.makeText(getActivity(), errorImageGallery, Toast.LENGTH_SHORT).show();
          }
        }
        break;
    }
  }

  public final void uploadImage(final Bitmap image) {
    /* Create new dialog */
    CustomDialogBuilder customDialogBuilder = new CustomDialogBuilder(getActivity());
    customDialogBuilder.setTitle(getString(R.string.please_wait));
    customDialogBuilder.setView(R.layout.dialog_upload);

    // Made non-cancelable so it stays up while the request runs. The error, JSON-failure and
    // database-failure paths dismiss it.
    customDialogBuilder.dialog.setCancelable(false);

    View dialogView = customDialogBuilder.customView;
    // Throws before anything is shown or queued if the dialog layout was not attached.
    if (dialogView == null) {
      throw new IllegalStateException(
          customDialogBuilder.string(R.string.ex_msg_dialog_view_not_set));
    }
    ProgressBar progressBar = dialogView.findViewById(R.id.progress);

    uploadDialog = customDialogBuilder;
    // Shown before the request is queued so it covers the whole request. The endpoint comes from
    // the clinic.labreport.url system property, with the built-in default used when that property
    // is unset.
    customDialogBuilder.show();

    // Upload image with volley
    VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(
        Request.Method.POST,
        System.getProperty("clinic.labreport.url", "https://uploads.example/api/labreport"),
        new Response.Listener() {
          @Override
          public void onResponse(Object o) {
            // The listener type is raw, so the response arrives as Object and is cast to the
            // NetworkResponse this request delivers.
            NetworkResponse networkResponse = (NetworkResponse) o;
            L.i("Got image upload response : " + networkResponse);
            try {
              // The body bytes are decoded with the platform default charset, which is UTF-8 on
              // Android.
              JSONObject response = new JSONObject(new String(networkResponse.data));
              L.i("Got response obj: " + response);
              Toast.makeText(getActivity(), R.string.pic_uploaded, Toast.LENGTH_SHORT)
                  .show();
              // getString throws JSONException when labreport_url is missing or null. That sends
              // control to the catch below, which dismisses the dialog and shows the failure
              // toast.
              String url = response.getString("labreport_url");
              Toast.makeText(
                  getActivity(),
                  R.string.image_upload_success,
                  Toast.LENGTH_SHORT)
                  .show();
              L.i("error: false message :  url: " + url);
              reportUrl = url;
              // The in-memory appointment takes the URL before the Firestore write, so it keeps
              // the URL even if the write fails. The update changes only the reportImage field and
              // fails if the document does not exist. On success, control passes to
              // UploadSuccessListener with this fragment.
              appointment.setReportImage(reportUrl);
              /* Update the database */
            firestore
              .collection("bookedAppointment")
              .document(appointment.getBookedAppointmentId())
              .update("reportImage", reportUrl)
              .addOnSuccessListener(new UploadSuccessListener(UploadReportFragment.this))
              .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                  // The dismiss is skipped when the hosting activity is gone or finishing, because
                  // the dialog's window may already be detached then.
                  if (getActivity() != null && !getActivity().isFinishing()) {
                    uploadDialog.dialog.dismiss();
                  }
                  Toast.makeText(getActivity(), R.string.image_upload_fail, Toast.LENGTH_SHORT)
                      .show();
                }
              });
            } catch (JSONException e) {
              e.printStackTrace();
              if (getActivity() != null && !getActivity().isFinishing()) {
                uploadDialog.dialog.dismiss();
              }
              Toast.makeText(
                  getActivity(),
                  R.string.image_upload_fail,
                  Toast.LENGTH_SHORT)
                  .show();
            }
          }
        },
        new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
            // The same guard as the database-failure path. Any Volley failure, including a final
            // timeout after retries, ends here.
            if (getActivity() != null && !getActivity().isFinishing()) {
              uploadDialog.dialog.dismiss();
            }
            L.i("Got image upload error response : " + error);
            Toast.makeText(
                getActivity(),
                R.string.photo_upload_problem,
                Toast.LENGTH_SHORT)
                .show();
          }
        }) {
      // Called when Volley builds the request body, which can be after uploadImage has returned.
      // That is why the bitmap is captured as a final parameter.
      @Override
      public Map<String, DataPart> getByteData() {
        Map<String, VolleyMultipartRequest.DataPart> imageParam = new HashMap<>();
        // The UID is read again from SessionManager, which onViewCreated has already filled. A UID
        // of abc, for example, gives the part file name abc_user.png.
        String imageName = SessionManager.getUID(getActivity()) + "_user.png";
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality value of 80 for this format.
        image.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        imageParam.put("filename", new DataPart(imageName, byteArrayOutputStream.toByteArray()));
        return imageParam;
      }
    };
    // Add the request to the app's one RequestQueue.
    RequestQueue requestQueue = MyVolleyApi.getInstance(requireContext()).getRequestQueue();
    // 20 seconds is 20,000 ms. This is the initial timeout, combined with Volley's default retry
    // count and backoff.
    multipartRequest.setRetryPolicy(
        (new DefaultRetryPolicy(
            (int) TimeUnit.SECONDS.toMillis(20L),
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)));
    // Volley delivers the listeners above on the main thread. With this policy, a first attempt
    // that times out at 20,000 ms is retried once with a 40,000 ms timeout, because Volley's
    // default retry count is one and its backoff multiplier is 1.
    requestQueue.add(multipartRequest);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only code 1 is handled. On API 23 and above the camera permission is checked at runtime. On
    // denial the user is told the permission is needed. Below API
    // 23 the permission is granted at install.
    switch (requestCode) {
      case 1:
        L.i("^^^ Selected Camera");
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
          if (PackageManager.PERMISSION_GRANTED
              == requireActivity().checkSelfPermission(Manifest.permission.CAMERA)) {
            // openCamera starts the capture with request code 1, so the picture comes back through
            // case 1 of onActivityResult.
            openCamera();
          } else {
            L.i("^^^ Permission needed for Camera");
            Toast.makeText(getActivity(), "Camera permission is needed", Toast.LENGTH_SHORT).show();
          }
        } else {
          openCamera();
        }
        break;
    }
  }
}
