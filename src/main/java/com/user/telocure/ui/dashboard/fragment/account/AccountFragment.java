/*
 * Shows the signed-in user's profile on an account screen and lets the user edit one field at a
 * time. Each edit writes to the Firestore document users/<uid>. Only when that write succeeds is
 * the new value copied into the UserCurrent cache, the local user and the matching TextView.
 * onViewCreated binds the views, takes user, name and email from UserCurrent, fills the labels and
 * wires every edit icon to the single editClickListener, which branches on the clicked view's id.
 * Most edits share the loadingDialog built in onViewCreated, showing it before the write and
 * dismissing it on success or failure. A new photo comes from the camera (written to
 * cameraImageUri, which survives recreation through the saved state) or the document picker, and
 * is then decoded, shown and posted as a multipart PNG upload.
 */
package com.user.telocure.ui.dashboard.fragment.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.DialogUtils;
import app.base.BaseFragment;
import app.databinding.BaseDoctorProfileBinding;
import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.ListDialogBuilder;
import app.dialog.builder.TextInputDialogBuilder;
import app.dialog.builder.ViewConfigurator;
import app.dashboard.account.listeners.ImageUploadErrorListener;
import app.dashboard.account.listeners.ImageUploadResponseListener;
import app.dashboard.account.listeners.ImageUriResultListener;
import app.dashboard.account.listeners.LogoutClickListener;
import app.dashboard.account.listeners.MedicationInputListener;
import app.dashboard.account.listeners.NameValidator;
import app.ui.adapter.GenderListAdapter;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.user.telocure.R;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.model.util.helper.VolleyMultipartRequest;
import com.user.telocure.views.activities.HomeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * layoutId, resToolbarId and haveToolbar tell BaseFragment which layout to inflate and that it
 * carries a toolbar with id toolbar. Most state lives in public fields, which the listener classes
 * handed this fragment can reach.
 */
public class AccountFragment extends BaseFragment<BaseDoctorProfileBinding> {
    /**
     * Replaced by UserCurrent.getInstance() in onViewCreated; the success handlers of the edit
     * flows write new values into it.
     */
    public User user = new User();
    /**
     * Bound in onViewCreated from the fragment_account layout; the edit success handlers update
     * the matching label.
     */
    public TextView nameText, totalRatingsText, totalServiceText, emailText, bloodGroupText, genderText, dateOfBirthText, medicationText, smokeText, districtText;
    /**
     * Each icon is wired to editClickListener, whose branches are keyed on these icons' view ids.
     */
    public ImageView editNameIcon, editEmailIcon, editBloodIcon, editGenderIcon, editDobIcon, editMedicationIcon, editSmokerIcon;
    public CircleImageView profileImageView;
    public FrameLayout profileImageEditLayout;
    public Button logoutButton;
    /**
     * Shared busy dialog: built in onViewCreated, replaced by the upload dialog in
     * uploadProfileImage, and shown and dismissed around every Firestore write made in this class.
     */
    public CustomDialogBuilder loadingDialog;
    public CustomDialogBuilder editNameDialog;
    /**
     * Target file for the camera app; it must be the same Uri when the result returns, so it is
     * saved and restored across recreation.
     */
    public Uri cameraImageUri;
    public CustomDialogBuilder editEmailDialog;
    /**
     * Working copies of name and email. They prefill the edit dialogs and are overwritten with the
     * typed text as soon as Done is pressed, before the Firestore write is sent.
     */
    public String name, email;
    /**
     * Shared by the name and email dialogs, so it always refers to the view of whichever dialog
     * was configured last.
     */
    public TextInputLayout textInputLayout;
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    /**
     * MIME filter passed to the document picker, so only JPEG and PNG files are offered.
     */
    public final String[] imageMimeTypes = new String[]{
            "image/jpeg",
            "image/png"
    };

    public static final int initialPosition = 0;
    /**
     * One Firestore instance for every field update made by this fragment.
     */
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, as registerForActivityResult requires. TakePicture writes the photo to the Uri
     * given to launch and reports true only if an image was saved.
     */
    public final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            hasImage -> {
                if (hasImage) {
                    L.i("get image camera");
                    // The camera app wrote to cameraImageUri itself, so the same Uri is read back
                    // here.
                    customCompressImage(cameraImageUri);
                } else {
                    L.i("get image intuation else");
                }
            }
    );

    /**
     * Shows a non-cancelable progress dialog, then queues a multipart POST that carries the bitmap
     * as PNG. The response and error listeners both receive this fragment. Returns at once, and
     * the request runs on Volley's queue.
     */
    public final void uploadProfileImage(final Bitmap profileBitmap) {
        CustomDialogBuilder progressBar = new CustomDialogBuilder(getActivity());
        progressBar.setTitle(getString(R.string.please_wait));
        progressBar.setView(R.layout.dialog_upload);
        // Back presses and outside taps cannot close this dialog, so it stays until something
        // dismisses loadingDialog.
        progressBar.dialog.setCancelable(false);
        // The custom view has to be set before its progress bar can be looked up
        View uploadView = progressBar.customView;
        if (uploadView == null) {
            throw new IllegalStateException(progressBar.string(R.string.ex_msg_dialog_view_not_set));
        }
        ProgressBar progressBar1 = (ProgressBar) uploadView.findViewById(R.id.progress);
        // From here loadingDialog refers to this upload dialog and no longer to the one built in
        // onViewCreated, so later edits show and dismiss this one.
        this.loadingDialog = progressBar;
        progressBar.show();

        // The endpoint comes from the JVM system property clinic.profileimage.url, with the
        // built-in address as the fallback when the property is unset.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, System.getProperty("clinic.profileimage.url", "https://service.example/api/profileimage"),
                new ImageUploadResponseListener(this), new ImageUploadErrorListener(this)) {
            @Override
            public Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                params.put("filename", new DataPart(SessionManager.getUID(getActivity()) + "_user.png",
                        getFileDataFromDrawable(profileBitmap)));

                return params;
            }
        };
        // The app's one request queue is shared by all uploads.
        RequestQueue queue = MyVolleyApi.getInstance(getActivity()).getRequestQueue();
        // Each attempt gets a 20 000 ms timeout, longer than Volley's 2 500 ms default, while the
        // retry count and backoff multiplier stay at Volley's defaults.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(20), DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(volleyMultipartRequest);


    }

    /**
     * Encodes the whole bitmap as PNG into an in-memory stream and returns its bytes; each call
     * encodes afresh.
     */
    private byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Decodes the image at imgUri at full size, shows it centre-cropped in profileImageView, then
     * starts the upload with the same bitmap. An IOException from opening or closing the
     * descriptor is logged, and in that case there is neither a preview nor an upload.
     */
    public void customCompressImage(Uri imgUri) {
        L.i("Custom Compress Image");
        try {
            // Opened read-only through the content resolver, which works both for the camera's
            // cache-file Uri and for document Uris returned by the picker.
            ParcelFileDescriptor parcelFileDescriptor = requireContext().getContentResolver().openFileDescriptor(imgUri, "r");
            Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            // Closed only after decoding, because BitmapFactory reads from the descriptor while
            // decoding.
            parcelFileDescriptor.close();
            L.i("Custom Compress Image");
            // The preview appears before the upload starts, so the new photo shows even if the
            // upload later fails.
            Glide.with(this).load(image).centerCrop().into(profileImageView);
            uploadProfileImage(image);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system document picker, limited to the MIME types passed to launch. The chosen
     * Uri, or null if the user cancels, goes to an ImageUriResultListener holding this fragment.
     */
    public final ActivityResultLauncher<String[]> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            new ImageUriResultListener(this)
    );

    /**
     * A fresh fragment gets a new cache-file Uri for camera output. A recreated one takes back the
     * Uri saved in onSaveInstanceState, so a photo taken while the fragment was destroyed lands
     * where the cameraLauncher callback reads.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            cameraImageUri = DialogUtils.createCacheDirImageFileUrl(requireContext(), "camera_user_picture");
        } else {
            cameraImageUri = savedInstanceState.getParcelable("camera_user_picture_uri");
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_account;
    }

    @Override
    public int resToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public boolean haveToolbar() {
        return true;
    }

    /**
     * One listener serves every edit icon and the photo frame, branching on the clicked view's id.
     * The list and text edits use loadingDialog, so this listener must only fire after
     * onViewCreated has set that field.
     */
    public View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            L.i("editClickedListener");
            final int id = v.getId();
            if (id == R.id.editName) {
                // A new dialog is built on each click, and the field keeps it so the Done handler
                // can dismiss it.
                editNameDialog = new CustomDialogBuilder(getActivity());
                editNameDialog.setTopTitle(R.string.change_name);
                editNameDialog.topTitleView.setTextColor(getResources().getColor(R.color.white));
                editNameDialog.setTopColorRes(R.color.colorPrimaryDark);
                editNameDialog.setView(R.layout.name_email_input);
                editNameDialog.configureView(new ViewConfigurator<View>() {
                                                 @Override
                                                 public void configureView(View view) {
                                                     // name_email_input is shared with the email dialog,
                                                     // so the hint and prefilled text set here are what
                                                     // make it a name field.
                                                     textInputLayout = view.findViewById(R.id.textInputLayout);
                                                     nameInput = view.findViewById(R.id.textInputET);
                                                     textInputLayout.setHint(getResources().getString(R.string.full_name));
                                                     nameInput.setText(name);
                                                     view.findViewById(R.id.doneNameEmailEdit)
                                                             .setOnClickListener(new View.OnClickListener() {
                                                                 @Override
                                                                 public void onClick(View v) {
                                                                     // The input dialog closes and loadingDialog appears
                                                                     // before the write; both success and failure paths
                                                                     // dismiss loadingDialog.
                                                                     editNameDialog.dialog.dismiss();
                                                                     loadingDialog.show();
                                                                     try {
                                                                         // The text is trimmed, so "  x y " is stored as "x
                                                                         // y". The field name takes the new value here,
                                                                         // before the write is sent.
                                                                         name = nameInput.getText().toString().trim();
                                                                     } catch (Exception e) {
                                                                         e.printStackTrace();
                                                                     }
                                                                     L.i("Changed value " + name);
                                                                     L.i("Changed value " + email);
                                                                     // Updates only the name field of users/<uid>,
                                                                     // leaving the document's other fields as they are.
                                                                     // The listeners run when the write completes, after
                                                                     // onClick has returned.
                                                                     firestore.collection("users").
                                                                             document(SessionManager.getUID(getActivity())).update("name", name)
                                                                             .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                                 @Override
                                                                                 public void onSuccess(Void aVoid) {
                                                                                     // The label, the UserCurrent cache and user change
                                                                                     // only after the write has succeeded.
                                                                                     nameText.setText(name);
                                                                                     UserCurrent.getInstance().setName(name);
                                                                                     user.setName(name);
                                                                                     // The host is cast to HomeActivity to refresh its
                                                                                     // navigation data. Any exception there, including a
                                                                                     // failed cast, is logged, so the dialog below is
                                                                                     // still dismissed.
                                                                                     try {
                                                                                         ((HomeActivity) getActivity()).setNavData();
                                                                                     } catch (Exception e) {
                                                                                         e.printStackTrace();
                                                                                     }
                                                                                     loadingDialog.dialog.dismiss();
                                                                                 }
                                                                             })
                                                                             .addOnFailureListener(new OnFailureListener() {
                                                                                 @Override
                                                                                 public void onFailure(@NonNull Exception e) {
                                                                                     // On failure only the dialog closes: the label and
                                                                                     // the caches keep the old value, while the field
                                                                                     // name keeps the typed text.
                                                                                     loadingDialog.dialog.dismiss();
                                                                                 }
                                                                             });

                                                                 }
                                                             });
                                                 }


                                             }
                );
                editNameDialog.show();
            } else if (id == R.id.editBlood) {
                final String bloodGroup = getString(R.string.edit_blood_group);
                L.i("editClickedListener editBlood");
                ArrayList<SingleOption> spinnerArray = new ArrayList<SingleOption>();
                // Options follow the order of R.array.blood_group, and the switch below maps those
                // list positions to stored codes.
                for (String text : getResources().getStringArray(R.array.blood_group)) {
                    spinnerArray.add(new SingleOption(text));
                }

                final GenderListAdapter adapter = new GenderListAdapter(getActivity(), spinnerArray);
                ListDialogBuilder bloodGroupDialog = new ListDialogBuilder(getActivity());
                bloodGroupDialog.setTopColorRes(R.color.colorPrimaryDark);
                bloodGroupDialog.setTopTitle(bloodGroup);
                bloodGroupDialog.topTitleView.setTextColor(getResources().getColor(R.color.white));
                bloodGroupDialog.setItems(adapter, new ListDialogBuilder.ItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position, Object _item) {
                                SingleOption item = (SingleOption) _item;
                                // Default kept for any position outside 0 to 7.
                                String blood = "A+";
                                loadingDialog.show();
                                // The stored value depends on position, not on the option text.
                                // Position 3 writes AB+ to Firestore, while the UI and caches
                                // receive item.value, the array text at that position.
                                switch (position) {
                                    case 0:
                                        blood = "A+";
                                        break;
                                    case 1:
                                        blood = "B+";
                                        break;
                                    case 2:
                                        blood = "O+";
                                        break;
                                    case 3:
                                        blood = "AB+";
                                        break;
                                    case 4:
                                        blood = "A-";
                                        break;
                                    case 5:
                                        blood = "B-";
                                        break;
                                    case 6:
                                        blood = "O-";
                                        break;
                                    case 7:
                                        blood = "AB-";
                                        break;
                                }
                                firestore.collection("users").
                                        document(SessionManager.getUID(getActivity())).update("bloodGroup", blood)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                // The caches and label take item.value, the
                                                // displayed text, rather than the code just written
                                                // to Firestore.
                                                UserCurrent.getInstance().setBloodGroup(item.value);
                                                user.setBloodGroup(item.value);
                                                bloodGroupText.setText(item.value);
                                                loadingDialog.dialog.dismiss();
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                loadingDialog.dialog.dismiss();
                                            }
                                        });

                            }
                        });
                bloodGroupDialog.show();
            } else if (id == R.id.editGender) {
                final String editGender = getString(R.string.edit_your_gender);
                L.i("editClickedListener editGender");
                ArrayList<SingleOption> spinnerArray = new ArrayList<SingleOption>();
                // Options follow the order of R.array.gender_type, which the position switch below
                // relies on.
                for (String text : getResources().getStringArray(R.array.gender_type)) {
                    spinnerArray.add(new SingleOption(text));
                }

                final GenderListAdapter adapter = new GenderListAdapter(getActivity(), spinnerArray);
                ListDialogBuilder genderDialog = new ListDialogBuilder(getActivity());
                genderDialog.setTopColorRes(R.color.colorPrimaryDark);
                genderDialog.setTopTitle(editGender);
                genderDialog.topTitleView.setTextColor(getResources().getColor(R.color.white));
                genderDialog.setItems(adapter, new ListDialogBuilder.ItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position, Object _item) {
                                SingleOption item = (SingleOption) _item;
                                // Default kept for any position other than 0, 1 or 2.
                                String genderType = "Male";
                                loadingDialog.show();
                                L.i("Selected gender " + position);
                                // Positions 0, 1 and 2 write Male, Female and Others; the caches
                                // and label again receive item.value.
                                switch (position) {
                                    case 0:
                                        genderType = "Male";
                                        break;
                                    case 1:
                                        genderType = "Female";
                                        break;
                                    case 2:
                                        genderType = "Others";
                                        break;
                                }

                                firestore.collection("users").
                                        document(SessionManager.getUID(getActivity())).update("gender", genderType)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                UserCurrent.getInstance().setGender(item.value);
                                                user.setGender(item.value);
                                                genderText.setText(item.value);
                                                loadingDialog.dialog.dismiss();
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                loadingDialog.dialog.dismiss();
                                            }
                                        });


                            }
                        });
                genderDialog.show();
            } else if (id == R.id.editEmail) {

                // Same structure as the name edit, using the same layout and textInputLayout field
                // but with the email hint, and writing the email field.
                editEmailDialog = new CustomDialogBuilder(getActivity());
                editEmailDialog.setTopTitle(R.string.change_email);
                editEmailDialog.topTitleView.setTextColor(getResources().getColor(R.color.white));
                editEmailDialog.setTopColorRes(R.color.colorPrimaryDark);
                editEmailDialog.setView(R.layout.name_email_input);
                editEmailDialog.configureView(new ViewConfigurator<View>() {
                                                  @Override
                                                  public void configureView(View view) {
                                                      // Reassigns the shared textInputLayout, so after
                                                      // this dialog opens the field refers to the email
                                                      // dialog's view.
                                                      textInputLayout = view.findViewById(R.id.textInputLayout);
                                                      emailInput = view.findViewById(R.id.textInputET);
                                                      textInputLayout.setHint(getResources().getString(R.string.email));
                                                      emailInput.setText(email);
                                                      view.findViewById(R.id.doneNameEmailEdit)
                                                              .setOnClickListener(new View.OnClickListener() {
                                                                  @Override
                                                                  public void onClick(View v) {
                                                                      editEmailDialog.dialog.dismiss();
                                                                      loadingDialog.show();
                                                                      try {
                                                                          // Trimmed like the name; the field email takes the
                                                                          // new value before the write is sent.
                                                                          email = emailInput.getText().toString().trim();
                                                                      } catch (Exception e) {
                                                                          e.printStackTrace();
                                                                      }
                                                                      L.i("Changed value " + name);
                                                                      L.i("Changed value " + email);
                                                                      // Updates only the email field of the Firestore
                                                                      // document. The sign-in account is not touched here.
                                                                      firestore.collection("users").
                                                                              document(SessionManager.getUID(getActivity())).update("email", email)
                                                                              .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                                                  @Override
                                                                                  public void onSuccess(Void aVoid) {
                                                                                      // The label and caches change only on success; the
                                                                                      // navigation data is then refreshed the same way as
                                                                                      // for the name.
                                                                                      emailText.setText(email);
                                                                                      UserCurrent.getInstance().setEmail(email);
                                                                                      user.setEmail(email);
                                                                                      try {
                                                                                          ((HomeActivity) getActivity()).setNavData();
                                                                                      } catch (Exception e) {
                                                                                          e.printStackTrace();
                                                                                      }
                                                                                      loadingDialog.dialog.dismiss();
                                                                                  }
                                                                              })
                                                                              .addOnFailureListener(new OnFailureListener() {
                                                                                  @Override
                                                                                  public void onFailure(@NonNull Exception e) {
                                                                                      // On failure the label and caches keep the old
                                                                                      // email, while the field email keeps the typed text.
                                                                                      loadingDialog.dialog.dismiss();
                                                                                  }
                                                                              });

                                                                  }
                                                              });
                                                  }


                                              }
                );
                editEmailDialog.show();
            } else if (id == R.id.editDob) {
                L.i("editClickedListener editDob");
                // The picker opens on the stored date of birth, read as "dd/MM/yyyy" with
                // Locale.US. If parsing fails or no date is stored, calendar keeps the current date
                // and the picker opens on today.
                Calendar calendar = Calendar.getInstance();
                String date = user.getDateOfBirth();
                L.i("original date " + date);
                SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                L.i("before parsed date " + calendar);
                try {
                    // The format is lenient by default, so an input such as 31/02/2001 rolls over
                    // to 3 March 2001 instead of failing.
                    Date cal = format.parse(date);
                    calendar.setTime(cal);
                    L.i("parsed date " + calendar);
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }
                L.i("after parsed date " + calendar);

                L.i("Year " + calendar.get(Calendar.YEAR));
                L.i("MONTH " + calendar.get(Calendar.MONTH));
                L.i("DAY_OF_MONTH " + calendar.get(Calendar.DAY_OF_MONTH));

                // Months are 0-based, so 0 is January. The bounds that reach the dialog are
                // minDate 1 January 1900 and maxDate 1 January 2020, because both are reassigned
                // before use.
                Calendar minDate = new GregorianCalendar(1980, 0, 1);
                minDate = new GregorianCalendar(1900, 0, 1);
                Calendar maxDate = new GregorianCalendar(2100, 0, 1);
                FragmentActivity activity = getActivity();
                // Rebuilds the start date from year, month and day only, dropping the time of day
                // carried by calendar.
                Calendar defaultDate = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                maxDate = new GregorianCalendar(2020, 0, 1);
                com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener listener =
                        new com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                loadingDialog.show();
                                // monthOfYear is 0-based like Calendar's month; for example, year
                                // 2001, month 4, day 9 formats as 09/05/2001.
                                Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                                // Same pattern and locale used to parse the stored date above, so
                                // a saved value opens the picker on that date next time.
                                DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                                final String formattedDate = df.format(calendar.getTime());
                                // Writes the formatted string to the dateOfBirth field; the caches
                                // and label receive the same string on success.
                                firestore.collection("users").
                                        document(SessionManager.getUID(getActivity())).update("dateOfBirth", formattedDate)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                UserCurrent.getInstance().setDateOfBirth(formattedDate);
                                                user.setDateOfBirth(formattedDate);
                                                dateOfBirthText.setText(formattedDate);
                                                loadingDialog.dialog.dismiss();
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                loadingDialog.dialog.dismiss();
                                            }
                                        });
                                // Runs right after the write is sent, before its result is known.
                                L.i("Picked Date : " + formattedDate);
                            }
                        };
                // Create date picker
                if (activity == null) {
                    // getActivity returns null when the fragment is not attached, and the dialog
                    // needs a context.
                    throw new IllegalArgumentException("Context must not be null");
                }
                // With 1900 and 2020 as bounds, max is after min, so this check passes.
                if (maxDate.getTime().getTime() <= minDate.getTime().getTime()) {
                    throw new IllegalArgumentException("Max date is not after Min date");
                }
                Dialog dialog = new com.tsongkha.spinnerdatepicker.DatePickerDialog(activity, 0, R.style.NumberPickerStyle, listener, null,
                        defaultDate, minDate, maxDate, true, true, "");

                dialog.show();

            } else if (id == R.id.editMedication) {
                final String editMedicine = getString(R.string.edit_medicine);
                L.i("editClickedListener editMedication");
                // This branch makes no Firestore call and does not show loadingDialog. Confirming
                // is handed to a MedicationInputListener, which receives this fragment wrapped in
                // an AccountSection.
                TextInputDialogBuilder medicationDialog = new TextInputDialogBuilder(getActivity());
                medicationDialog.setTopColorRes(R.color.colorPrimaryDark);
                medicationDialog.setTopTitle(editMedicine);
                medicationDialog.topTitleView.setTextColor(getResources().getColor(R.color.white));
                medicationDialog.setIcon(R.drawable.ic_healing_black_24dp);
                medicationDialog.setInputFilter(R.string.error_field_required, NameValidator.INSTANCE);
                medicationDialog.setConfirmButton(android.R.string.ok, new MedicationInputListener(new AccountSection(AccountFragment.this)));
                medicationDialog.show();
            } else if (id == R.id.editSmoker) {
                final String editSmoker = getString(R.string.are_you_smoker);
                L.i("editClickedListener editSmoker");
                ArrayList<SingleOption> spinnerArray = new ArrayList<SingleOption>();
                // Options follow R.array.yes_no. Position 0 writes Yes, 1 writes No, and any other
                // position keeps the default No.
                for (String text : getResources().getStringArray(R.array.yes_no)) {
                    spinnerArray.add(new SingleOption(text));
                }

                final GenderListAdapter adapter = new GenderListAdapter(getActivity(), spinnerArray);
                ListDialogBuilder smokerDialog = new ListDialogBuilder(getActivity());
                smokerDialog.setTopColorRes(R.color.colorPrimaryDark);
                smokerDialog.setTopTitle(editSmoker);
                smokerDialog.topTitleView.setTextColor(getResources().getColor(R.color.white));
                smokerDialog.setItems(adapter, new ListDialogBuilder.ItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position, Object _item) {
                                SingleOption item = (SingleOption) _item;
                                String smoke = "No";
                                loadingDialog.show();
                                L.i("Selected smoke option " + item.value);
                                switch (position) {
                                    case 0:
                                        smoke = "Yes";
                                        break;
                                    case 1:
                                        smoke = "No";
                                        break;
                                }


                                firestore.collection("users").
                                        document(SessionManager.getUID(getActivity())).update("smoke", smoke)
                                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                                            @Override
                                            public void onSuccess(Void aVoid) {
                                                // As with blood group and gender, the caches and
                                                // label get the option text item.value, not the
                                                // stored Yes or No.
                                                UserCurrent.getInstance().setSmoke(item.value);
                                                user.setSmoke(item.value);
                                                smokeText.setText(item.value);
                                                loadingDialog.dialog.dismiss();
                                            }
                                        })
                                        .addOnFailureListener(new OnFailureListener() {
                                            @Override
                                            public void onFailure(@NonNull Exception e) {
                                                loadingDialog.dialog.dismiss();
                                            }
                                        });


                            }
                        });
                smokerDialog.show();

            } else if (id == R.id.profile_img_edit) {
                // Entries come from R.array.pick_array. Index 0 launches the camera into
                // cameraImageUri, index 1 opens the document picker, and any other index does
                // nothing.
                AlertDialog.Builder pictureDialog = new AlertDialog.Builder(getActivity());
                pictureDialog.setTitle(R.string.choose_photo);
                pictureDialog.setItems(R.array.pick_array,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int option) {
                                if (option == 0) {
                                    cameraLauncher.launch(cameraImageUri);
                                } else if (option == 1) {
                                    galleryLauncher.launch(imageMimeTypes);
                                }
                            }
                        });
                pictureDialog.create()
                        .show();

            }
        }
    };


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // user now refers to the UserCurrent instance, replacing the new User from the field
        // initializer; name and email are copied out to prefill the edit dialogs.
        user = UserCurrent.getInstance();
        L.i("init USer Details: " + user);
        name = user.getName();
        email = user.getEmail();
        profileImageView = view.findViewById(R.id.profile_image);
        profileImageEditLayout = view.findViewById(R.id.profile_img_edit);
        nameText = view.findViewById(R.id.user_name);
        totalRatingsText = view.findViewById(R.id.totalRatings);
        totalServiceText = view.findViewById(R.id.totalService);
        emailText = view.findViewById(R.id.user_email);
        bloodGroupText = view.findViewById(R.id.user_blood_group);
        genderText = view.findViewById(R.id.user_gender);
        dateOfBirthText = view.findViewById(R.id.user_dob);
        medicationText = view.findViewById(R.id.user_medication);
        smokeText = view.findViewById(R.id.user_smoke);
        districtText = view.findViewById(R.id.user_district);
        editNameIcon = view.findViewById(R.id.editName);
        editEmailIcon = view.findViewById(R.id.editEmail);
        editBloodIcon = view.findViewById(R.id.editBlood);
        editGenderIcon = view.findViewById(R.id.editGender);
        editDobIcon = view.findViewById(R.id.editDob);
        editMedicationIcon = view.findViewById(R.id.editMedication);
        editSmokerIcon = view.findViewById(R.id.editSmoker);


        // All seven edit icons and the photo frame share editClickListener, which tells them apart
        // only by view id, so each id wired here needs a branch there.
        editNameIcon.setOnClickListener(editClickListener);
        editEmailIcon.setOnClickListener(editClickListener);
        editBloodIcon.setOnClickListener(editClickListener);
        editGenderIcon.setOnClickListener(editClickListener);
        editDobIcon.setOnClickListener(editClickListener);
        editMedicationIcon.setOnClickListener(editClickListener);
        editSmokerIcon.setOnClickListener(editClickListener);
        profileImageEditLayout.setOnClickListener(editClickListener);

        logoutButton = view.findViewById(R.id.user_logout);
        logoutButton.setOnClickListener(new LogoutClickListener(AccountFragment.this));
        // Builds the shared loadingDialog from the same upload layout as uploadProfileImage. The
        // list and text edit flows call show and dismiss on it, so it has to exist before any of
        // those icons is clicked.
        CustomDialogBuilder progressBar = new CustomDialogBuilder(getActivity());
        progressBar.setTitle(getString(R.string.please_wait));
        progressBar.setView(R.layout.dialog_upload);
        // The custom view has to be set before its progress bar can be looked up
        View uploadView = progressBar.customView;
        if (uploadView == null) {
            throw new IllegalStateException(progressBar.string(R.string.ex_msg_dialog_view_not_set));
        }
        ProgressBar progressBar1 = (ProgressBar) uploadView.findViewById(R.id.progress);
        this.loadingDialog = progressBar;
        // Everything between this show and the dismiss at the end runs synchronously on this
        // thread, so the dialog is closed before onViewCreated returns.
        progressBar.show();

        // Each field is set in its own try, so an exception from one getter or view puts N/A in
        // that label only and the rest are still filled.
        try {
            nameText.setText(user.getName());
        } catch (Exception e) {
            nameText.setText("N/A");
        }
        try {
            districtText.setText(user.getDistrict());
        } catch (Exception e) {
            districtText.setText("N/A");
        }
        try {
            emailText.setText(user.getEmail());
        } catch (Exception e) {
            emailText.setText("N/A");
        }
        try {
            bloodGroupText.setText(user.getBloodGroup());
        } catch (Exception e) {
            bloodGroupText.setText("N/A");
        }
        try {
            genderText.setText(user.getGender());
        } catch (Exception e) {
            genderText.setText("N/A");
        }
        try {
            dateOfBirthText.setText(user.getDateOfBirth());
        } catch (Exception e) {
            dateOfBirthText.setText("N/A");
        }
        try {
            medicationText.setText(user.getMedication());
        } catch (Exception e) {
            medicationText.setText("N/A");
        }
        try {
            smokeText.setText(user.getSmoke());
        } catch (Exception e) {
            smokeText.setText("N/A");
        }
        try {
            // Concatenating with an empty string passes a String, because TextView.setText(int)
            // would treat the number as a string resource id.
            totalServiceText.setText("" + user.getTotalCount());
        } catch (Exception e) {
            totalServiceText.setText("N/A");
        }
        // The shown rating is the total rating divided by the count, formatted with #.# (at most
        // one decimal, none when it is zero). For example, 10 over 3 gives 3.333, shown as 3.3,
        // and 8 over 2 shows 4. With a count of zero the text is 0.0, and an exception leaves the
        // label's previous text.
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            String formatted;
            double total = user.getTotalCount();
            double rating = user.getTotalRating();
            if (total > 0.0) {
                double rate = rating / total;
                L.i(rate + "");
                formatted = decimalFormat.format(rate);
            } else {
                formatted = "0.0";
            }
            totalRatingsText.setText(formatted);
        } catch (Exception e) {
        }

        try {
            // Both Picasso caches are bypassed, so the photo is downloaded from the URL each time
            // the view is created, never served from a cached copy; ic_man shows until the
            // download arrives.
            Picasso.get().load(user.getPhotoUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_man)
                    .into(profileImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Wrapped so that a failure while closing the dialog is only logged and the view stays
            // usable.
            loadingDialog.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Saves the camera target Uri under the key onCreate reads back, so a photo taken across
     * recreation is still found.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("camera_user_picture_uri", cameraImageUri);
        super.onSaveInstanceState(outState);
    }

    /**
     * Hands the fragment to the listeners of an edit flow.
     */
    public static class AccountSection {
        /**
         * The fragment that the edit-flow listeners act on, set once in the constructor.
         */
        public final AccountFragment fragment;

        public AccountSection(AccountFragment fragment) {
            this.fragment = fragment;
        }
    }

}
