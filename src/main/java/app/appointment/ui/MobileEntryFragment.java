/*
 * Builds a sign-up form, fills its district spinner from Firestore, captures a profile photo and
 * uploads it, and saves the user document. onCreateView reads the optional mobile argument, makes
 * sure a user id is stored in the session, wires the field listeners, starts loadDistricts and
 * hides most fields for guests. A photo comes from selectCamera, which may first request the
 * camera permission, or from openGallery; onActivityResult turns either result into a Bitmap,
 * shows it and passes it to uploadProfileImage. saveUser needs userId, which onCreateView sets.
 */
package app.appointment.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.user.telocure.R;
import com.user.telocure.model.District;
import com.user.telocure.model.User;
import com.user.telocure.model.util.DatabaseHelper;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.model.util.helper.VolleyMultipartRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dialog.builder.CustomDialogBuilder;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MobileEntryFragment extends Fragment {

    public static final int NONE = 0;
    public EditText fullNameInput;
    public CircleImageView profileImage;
    public TextView dobText;
    public EditText emailInput;
    public TextView heightText;
    public TextView weightText;
    public RadioGroup sexGroup;
    public FirebaseFirestore firestore;
    public TextView smokeText;
    public TextView medicationText;
    public ImageButton addMedicationButton;
    public TextView medicationLabel;
    public RadioGroup smokeGroup;
    public MaterialSpinner districtSpinner;
    public String selectedDistrict;
    /**
     * Spinner items: index 0 is the select_district prompt and district names follow in ascending
     * name order, so districts A and B give [prompt, A, B].
     */
    public List<String> districtNames;
    public Button continueButton;
    public CustomDialogBuilder dialog;
    /**
     * Stays null when the fragment has no arguments or no "mobile" key.
     */
    public String mobileNumber;
    public Context context;
    public EditText passwordInput;
    public LinearLayout emailLoginForm;
    public TextInputLayout emailLayout;
    public TextInputLayout passwordLayout;
    public View emailView;
    public View smokeView;
    public FrameLayout profileUploadLayout;
    public User user;
    /**
     * Day, month and four-digit year with slashes, so 5 March 1990 prints as 05/03/1990; the US
     * locale keeps ASCII digits whatever the device language.
     */
    public SimpleDateFormat dateFormat;
    public CustomDialogBuilder alternateDialog;
    /**
     * Read once in onCreateView, where true hides the image, smoking, email, password, privacy and
     * medication fields.
     */
    public boolean isGuest;
    /**
     * Firestore document id of the user; onCreateView makes it non-null, and saveUser writes to
     * it.
     */
    public String userId;
    public LinearLayout privacyLayout;
    public TextInputLayout medicationLayout;
    public TextView privacyPolicyText;
    /**
     * Progress dialog shown last: loadDistricts and uploadProfileImage each replace it, and the
     * district callbacks dismiss whatever this field holds when they run, not necessarily the
     * dialog loadDistricts created.
     */
    public CustomDialogBuilder uploadDialog;
    public int pendingRequest = NONE;

    /**
     * Firestore instance and an empty User are created with the fragment, so both exist before
     * onAttach or onCreateView run.
     */
    public MobileEntryFragment() {
        firestore = FirebaseFirestore.getInstance();
        user = new User();
    }

    /**
     * Writes the whole user object as document userId in the "users" collection; set without merge
     * options replaces any existing fields. Outcomes go to the two listener objects, and userId
     * must already be set.
     */
    public static void saveUser(final MobileEntryFragment fragment, final User user) {
        final Task<Void> task = fragment.firestore.collection("users").document(fragment.userId).set(user);
        task.addOnSuccessListener(new FirestoreSaveSuccessListener(fragment,user));
        task.addOnFailureListener(new FirestoreInsertFailureListener(fragment));
    }

    /**
     * Uses request code 1 and starts only when some activity can handle the capture intent. With
     * no output URI passed, the camera returns a small thumbnail Bitmap in the result extras.
     */
    public final void openCamera() {
        L.i("^^^ Opening Camera");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, 1);
        } else {
            L.i("^^^Camera intent null");
            Toast.makeText(getActivity(), "Can't Opening Camera", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success the dialog is dismissed, the prompt is prepended, each district name appended,
     * and the list handed to the spinner with a selection listener; on failure it only logs and
     * dismisses, leaving the spinner without items.
     */
    public final void loadDistricts() {
        final CustomDialogBuilder progressDialog = new CustomDialogBuilder(getActivity());
        progressDialog.setTitle(getString(R.string.please_wait));
        progressDialog.setView(R.layout.dialog_upload);
        progressDialog.dialog.setCancelable(false);
        View dialogView = progressDialog.customView;
        // A null custom view means the upload layout was not set on the dialog, so the method
        // stops before showing anything.
        if (dialogView == null) {
            throw new IllegalStateException(progressDialog.string(R.string.ex_msg_dialog_view_not_set));
        }
        final ProgressBar dialogProgress = (ProgressBar) dialogView.findViewById(R.id.progress);
        uploadDialog = progressDialog;
        uploadDialog.show();
        Task<QuerySnapshot> districtQuery = FirebaseFirestore.getInstance().collection("districts")
                .orderBy("name", Query.Direction.ASCENDING)
                .whereEqualTo("active", Boolean.TRUE)
                .get();
        districtQuery.addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
            @Override
            public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                // Dismisses only while the hosting activity is alive; dismissing a dialog whose
                // window is being torn down can throw.
                if (getActivity()!=null && !getActivity().isFinishing())
                uploadDialog.dialog.dismiss();
                // If the fragment is detached when the query returns, nothing is added and the
                // spinner stays empty.
                if (getActivity() != null) {
                    FragmentActivity activity = getActivity();
                    // A missing prompt string is printed and skipped, so the list then starts
                    // directly with the first district.
                    try {
                        if (activity != null)
                            districtNames.add(0, getActivity().getResources().getString(R.string.select_district));
                        else
                            districtNames.add(0, getActivity().getResources().getString(R.string.select_district));
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    // Each snapshot is mapped to District; a document that maps to null adds no
                    // entry but is still logged.
                    for (DocumentSnapshot d : queryDocumentSnapshots) {
                        District district = d.toObject(District.class);
                        if (district != null) {
                            districtNames.add(district.getName());
                        }
                        L.i("d: " + district);
                    }
                    L.i("Total d : " + districtNames);
                    if (districtNames != null) {
                        districtSpinner.setItems(districtNames);
                    }
                    // The selection listener is installed only here, so after a failed query the
                    // spinner has neither items nor this listener.
                    districtSpinner.setOnItemSelectedListener(new DistrictSpinnerListener(MobileEntryFragment.this));
                }
            }
        });
        districtQuery.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                L.i("failed to fetch districts : " + e);
                if (getActivity()!=null && !getActivity().isFinishing())
                uploadDialog.dialog.dismiss();
            }
        });

    }

    /**
     * Shows a non-cancelable progress dialog, then queues a multipart POST carrying the image; the
     * URL comes from the clinic.profileimage.url system property, falling back to the built-in
     * default.
     */
    public final void uploadProfileImage(final Bitmap image) {
        final CustomDialogBuilder progressDialog = new CustomDialogBuilder(getActivity());
        progressDialog.setTitle(getString(R.string.please_wait));
        progressDialog.setView(R.layout.dialog_upload);
        progressDialog.dialog.setCancelable(false);
        View dialogView = progressDialog.customView;
        if (dialogView == null) {
            throw new IllegalStateException(progressDialog.string(R.string.ex_msg_dialog_view_not_set));
        }
        final ProgressBar dialogProgress = (ProgressBar) dialogView.findViewById(R.id.progress);
        uploadDialog = progressDialog;
        uploadDialog.show();
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, System.getProperty("clinic.profileimage.url", "https://clinic.example/api/profileimage"),
                new ImageUploadResponseListener3(this), new ImageUploadErrorListener2(this)) {
            // Called when the request builds its body, so compression happens then. The single
            // part is keyed "filename" and named from the session UID: UID abc gives abc_user.png,
            // a null UID gives null_user.png. PNG is lossless, so the quality 80 hint is ignored.
            @Override
            public Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                String imageName = SessionManager.getUID(getActivity()) + "_user.png";
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
                params.put("filename", new DataPart(imageName, byteArrayOutputStream.toByteArray()));
                return params;
            }
        };
        // The app's one request queue is shared by all uploads.
        RequestQueue queue = MyVolleyApi.getInstance(requireContext()).getRequestQueue();
        // The initial timeout is 20 seconds, 20,000 ms.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(20),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley's default retry count is 1 and its backoff multiplier 1, so a timed-out upload is
        // tried once more with a 40,000 ms timeout (20,000 plus 20,000 times 1) before the error
        // listener runs.
        queue.add(volleyMultipartRequest);
    }

    /**
     * Request code 1 is the camera thumbnail and 2 the document picker; either way the Bitmap is
     * shown in profileImage and then uploaded. Results other than RESULT_OK, and unknown codes,
     * are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    L.i("REQUEST_CAPTURE_CODE ");
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    if (photo != null) {
                        Glide.with(this).load(photo).centerCrop().into(profileImage);
                        uploadProfileImage(photo);
                    }
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The document selected by the user won't be returned in the intent.
                    // Instead, a URI to that document will be contained in the return intent
                    // provided to this method as a parameter.
                    Uri uri = data.getData();
                    if (uri != null) {
                        // A persistable grant keeps read access to the picked document across
                        // restarts; it is available because the picker used ACTION_OPEN_DOCUMENT.
                        requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            ParcelFileDescriptor parcelFileDescriptor =
                                    requireContext().getContentResolver().openFileDescriptor(uri, "r");
                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            // Decodes at full size with no sampling, then closes the descriptor;
                            // an IOException from opening or closing shows the gallery-error toast
                            // instead of uploading.
                            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                            parcelFileDescriptor.close();
                            L.i("Custom Compress Image");
                            Glide.with(this).load(image).centerCrop().into(profileImage);
                            uploadProfileImage(image);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), getString(R.string.image_from_gallery), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A null URI in an OK result gets the same toast as a read failure.
                        String message = getString(R.string.image_from_gallery);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup, null );

        Bundle bundle = getArguments();
        if (bundle != null) {
            mobileNumber = bundle.getString("mobile", null);
            L.i("Mobile number : " + mobileNumber);
        }
        SessionManager manager = new SessionManager(getActivity());
        DatabaseHelper helper = new DatabaseHelper(getActivity());
        userId = SessionManager.getUID(getActivity());
        L.i("UID "+userId);
        // With no UID in the session, document() with no path makes a random id locally without a
        // network call; storing it keeps the same id on later visits, and saveUser writes to that
        // id in "users".
        if (userId==null) {
            final DocumentReference ref = firestore.collection("user").document();
            L.i("Created random document id: " + ref.getId());
            userId = ref.getId();
            SessionManager.setUID(getActivity(),userId);
        }
        isGuest = SessionManager.isGuest(getContext());
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        medicationLabel = rootView.findViewById(R.id.medication_tv);
        medicationLayout = rootView.findViewById(R.id.medication_layout);
        smokeText = rootView.findViewById(R.id.smoke_tv);
        privacyLayout = rootView.findViewById(R.id.privacy_layout);
        RelativeLayout emptySpace = rootView.findViewById(R.id.empty_space);
        emailView = rootView.findViewById(R.id.email_view);
        smokeView = rootView.findViewById(R.id.smoke_view);
        emailLayout = rootView.findViewById(R.id.email_textLayout);
        passwordLayout = rootView.findViewById(R.id.password_textLayout);
        emailLoginForm = rootView.findViewById(R.id.email_login_form);
        profileUploadLayout = rootView.findViewById(R.id.profile_upload);
        profileImage = rootView.findViewById(R.id.profileImage);
        fullNameInput = rootView.findViewById(R.id.etFullName);
        sexGroup = rootView.findViewById(R.id.radioSex);
        dobText = rootView.findViewById(R.id.dob);
        emailInput = rootView.findViewById(R.id.etEmail);
        heightText = rootView.findViewById(R.id.tvHeight);
        weightText = rootView.findViewById(R.id.tvWeight);
        medicationText = rootView.findViewById(R.id.tvMedication);
        addMedicationButton = rootView.findViewById(R.id.add_medication);
        smokeGroup = rootView.findViewById(R.id.radioSmoke);
        passwordInput = rootView.findViewById(R.id.etPassword);
        privacyPolicyText = rootView.findViewById(R.id.privacy_policy_text);
        AutoCompleteTextView acTextview = rootView.findViewById(R.id.district_auto_text);
        districtSpinner = rootView.findViewById(R.id.district_spinner);
        districtSpinner.setHint(R.string.select_district);
        districtSpinner.setOnClickListener(new NoSelectionClickListener(this));
        // A fresh list before each load keeps a recreated view from repeating the prompt and
        // names.
        districtNames = new ArrayList<>();
        loadDistricts();

        continueButton = rootView.findViewById(R.id.btn_continue_button);

        L.i("ServerTimestamp null");
        profileUploadLayout.setOnClickListener(new ImagePickerClickListener(this));

        privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener(this));

        dobText.setOnClickListener(new DatePickerClickListener(this));
        // One-element arrays, each starting at 0, handed to the height listener so it and this
        // method hold references to the same cells.
        int[] heightFeet = new int[1];
        int[] heightInches = new int[1];

        heightText.setOnClickListener(new HeightPickerClickListener(this, heightFeet, heightInches));
        weightText.setOnClickListener(new WeightPickerClickListener(this));
        // One listener instance serves both the medication text and the add button, so tapping
        // either does the same thing.
        final AddMedicationClickListener addMedicationClickListener = new AddMedicationClickListener(this);
        medicationText.setOnClickListener(addMedicationClickListener);
        addMedicationButton.setOnClickListener(addMedicationClickListener);

        continueButton.setOnClickListener(new RegisterClickListener(this,rootView));

        WebView webView =  rootView.findViewById(R.id.webview_privacy);
        // Guests keep name, sex, date of birth, height, weight and district; setPadding takes
        // pixels, not dp.
        if (isGuest){
            emailLoginForm.setPadding(16,32,16,16);
            profileImage.setVisibility(View.GONE);
            profileUploadLayout.setVisibility(View.GONE);
            smokeText.setVisibility(View.GONE);
            smokeGroup.setVisibility(View.GONE);
            privacyLayout.setVisibility(View.GONE);
            emailInput.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
            emailView.setVisibility(View.GONE);
            smokeView.setVisibility(View.GONE);
            passwordInput.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.GONE);
            medicationLayout.setVisibility(View.GONE);
            medicationLabel.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Opens the camera directly below Android M, where permissions are granted at install, or when
     * the camera permission is not denied; otherwise requests it with code 111, and the permission
     * result calls back into this method once granted.
     */
    public final void selectCamera() {
        L.i("^^^ Selected Camera");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || requireActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED) {
            openCamera();
        } else {
            L.i("^^^ Permission needed for Camera");
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 111);
        }
    }

    /**
     * Uses request code 2; CATEGORY_OPENABLE limits results to documents that can be opened as
     * streams, which openFileDescriptor in onActivityResult relies on.
     */
    public final void openGallery() {
        Intent intent;
        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        this.startActivityForResult(intent, 2);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Code 111 re-enters selectCamera when the first result is a grant; an empty array, returned
     * for an interrupted request, is ignored. Code 2 opens the gallery when its single result, or
     * both of its first two results, are grants, so [GRANTED, DENIED] leaves it closed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 111:
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                    selectCamera();
                }
                break;
            case 2: {
                boolean granted = false;
                int PERM_LENGTH_1 = 1;
                if (grantResults.length == PERM_LENGTH_1) {
                    granted = grantResults[0] != PackageManager.PERMISSION_DENIED;
                } else {
                    granted = grantResults[0] != PackageManager.PERMISSION_DENIED && grantResults[1] != PackageManager.PERMISSION_DENIED;
                }
                if (granted) {
                    openGallery();
                }
            }
            // Code 2 has no break of its own and falls through to here, which only breaks.
            default:
                break;
        }
    }
}
