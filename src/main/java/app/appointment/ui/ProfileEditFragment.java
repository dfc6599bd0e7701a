/*
 * Shows the signed-in user's profile and lets them edit single fields (name, email, blood group,
 * gender, birth date, medication, smoker) and the profile photo. onCreateView binds the views and
 * sends every edit icon and the photo frame to one shared click listener, and onViewCreated fills
 * the views from the UserCurrent singleton. Each field edit opens a dialog and writes one field of
 * the user's document in the Firestore "users" collection, keyed by the session UID. Most edits
 * change the shown text and the cached user data only when that write succeeds. A new photo comes
 * from the camera or the document picker; onActivityResult decodes it into a bitmap, shows it and
 * posts it as a PNG in a Volley multipart request. The shared loadingDialog is shown before each
 * write and dismissed in both its success and failure callbacks.
 */
package app.appointment.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.user.telocure.model.repositories.volley.MyVolleyApi;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;
import com.user.telocure.R;
import com.user.telocure.model.SingleOption;
import com.user.telocure.model.User;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.SessionManager;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.model.util.helper.VolleyMultipartRequest;
import com.user.telocure.views.activities.HomeActivity;
import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.ListDialogBuilder;
import app.dialog.builder.TextInputDialogBuilder;
import app.dialog.builder.ViewConfigurator;

import app.ui.adapter.GenderListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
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
 * A simple {@link Fragment} subclass.
 */

public class ProfileEditFragment extends Fragment {
    public static final int defaultIndex = 0;
    public LinearLayout logoutLayout;
    /**
     * Progress dialog shared by all edits. It is replaced in onViewCreated and again by each photo
     * upload, so callbacks dismiss whichever instance was assigned last.
     */
    public CustomDialogBuilder loadingDialog;
    public FrameLayout profileImageEditLayout;
    public CircleImageView profileImage;
    public TextView nameView;
    public TextView emailView;
    public TextView bloodGroupView;
    public TextView genderView;
    public TextView districtView;
    public TextView dobView;
    public TextView medicationView;
    public TextView smokeView;
    public TextView ratingView;
    public TextView serviceCountView;

    public ImageView editNameButton;
    public ImageView editEmailButton;
    public ImageView editBloodButton;
    public ImageView editGenderButton;
    public ImageView editDobButton;
    public ImageView editMedicationButton;
    public ImageView editSmokerButton;
    /**
     * Current name and email, used to prefill the edit dialogs; each is replaced by the trimmed
     * input when its dialog's Done button is pressed.
     */
    public String name;
    public String email;

    /**
     * Kept as fields rather than locals so the Done handler built inside configureView can dismiss
     * its own dialog.
     */
    public CustomDialogBuilder emailDialog;
    public CustomDialogBuilder nameDialog;

    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    /**
     * Shared by the name and email dialogs, which inflate the same layout; it points to the text
     * field of whichever dialog was configured last.
     */
    public TextInputLayout inputLayout;

    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Replaced in onCreateView with UserCurrent.getInstance(), so this fresh User is only what
     * exists before the view is created.
     */
    public User user = new User();
    /**
     * Single handler for every edit icon and the photo frame. It switches on the clicked view's
     * id, and each case fills at most one of four dialog locals. After the switch, every non-null
     * local is shown; an unknown id returns early and shows nothing.
     */
    public View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            L.i("editClickedListener");

            int id = view.getId();
            // All dialog locals start as null, so only the one a case assigns is shown at the end
            // of onClick.
            ListDialogBuilder.ItemSelectedListener itemSelectedListener = null;
            ListDialogBuilder listDialog = null;
            GenderListAdapter adapter = null;

            CustomDialogBuilder customInputDialog = null;
            TextInputDialogBuilder inputDialog = null;
            Dialog materialDialog = null;
            String listTitle;

            switch (id) {
                // The adapter and the selection listener built here are not attached yet; setItems
                // below the switch joins them to listDialog.
                case R.id.editBlood:

                    listTitle = getString(R.string.edit_blood_group);
                    L.i("editClickedListener editBlood");

                    adapter = new GenderListAdapter(getActivity(), loadOptions(R.array.blood_group));
                    ListDialogBuilder listDialogBuilder = new ListDialogBuilder(getActivity());
                    listDialogBuilder.setTopColorRes(R.color.colorPrimaryDark);
                    listDialogBuilder.setTopTitle(listTitle);
                    listDialogBuilder.setTopTitleColor(getResources().getColor(R.color.white));

                    itemSelectedListener = new ListDialogBuilder.ItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, Object item) {
                            // The option's value is the label the list shows. That label goes to
                            // the view and the cached user, while Firestore stores a fixed code
                            // chosen by position.
                            SingleOption singleOption = (SingleOption) item;
                            loadingDialog.show();

                            String bloodGroup;
                            // The stored code depends only on the position, so reordering the
                            // blood_group array changes which code each label saves. For example,
                            // position 3 saves "AB+"; any position outside 0 to 7 falls back to
                            // "A+".
                            switch (position) {
                                case 0:
                                    bloodGroup = "A+";
                                    break;
                                case 1:
                                    bloodGroup = "B+";
                                    break;
                                case 2:
                                    bloodGroup = "O+";
                                    break;
                                case 3:
                                    bloodGroup = "AB+";
                                    break;
                                case 4:
                                    bloodGroup = "A-";
                                    break;
                                case 5:
                                    bloodGroup = "B-";
                                    break;
                                case 6:
                                    bloodGroup = "O-";
                                    break;
                                case 7:
                                    bloodGroup = "AB-";
                                    break;
                                default:
                                    bloodGroup = "A+";
                                    break;

                            }
                            // update writes only the bloodGroup field of the document whose id is
                            // the session UID; the document's other fields are left alone.
                            FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).update("bloodGroup", bloodGroup).addOnSuccessListener((new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    // On success the shown label, not the stored code, is put in
                                    // the view, the singleton and the local user.
                                    bloodGroupView.setText(singleOption.value);
                                    UserCurrent.getInstance().setBloodGroup(singleOption.value);
                                    user.setBloodGroup(singleOption.value);
                                    loadingDialog.dismiss();
                                }
                            })).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {

                                    // On failure the dialog is dismissed and nothing else changes,
                                    // so the view keeps its old value and no message is shown.
                                    loadingDialog.dismiss();
                                }
                            });

                        }
                    };
                    listDialog = listDialogBuilder;

                    break;
                case R.id.editName:


                    // A new dialog is built on each click, so the input is always prefilled from
                    // the current value of name.
                    nameDialog = new CustomDialogBuilder(getActivity());
                    nameDialog.setTopTitle(R.string.change_name);
                    nameDialog.setTopTitleColor(getResources().getColor(R.color.white));
                    nameDialog.setTopColorRes(R.color.colorPrimaryDark);
                    nameDialog.setView(R.layout.name_email_input);
                    nameDialog.configureView(new ViewConfigurator<View>() {
                        @Override
                        public void configureView(View view) {
                            // configureView runs on the inflated name_email_input layout. The
                            // email dialog uses the same layout, so the hint is what tells the two
                            // apart.
                            inputLayout = view.findViewById(R.id.textInputLayout);
                            nameInput = view.findViewById(R.id.textInputET);
                            inputLayout.setHint(getResources().getString(R.string.full_name));
                            nameInput.setText(name);
                            Button doneButton = view.findViewById(R.id.doneNameEmailEdit);
                            doneButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The input dialog is dismissed before the loading dialog is
                                    // shown, so the two are never on screen together.
                                    nameDialog.dismiss();
                                    loadingDialog.show();

                                    // If reading the field throws, name keeps its previous value,
                                    // and that value is what gets written.
                                    try {
                                        name = nameInput.getText().toString().trim();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    L.i("Changed value " + name);
                                    L.i("Changed value " + email);

                                    // The trimmed text is written as entered, an empty string
                                    // included.
                                    FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).update("name", name)
                                            .addOnSuccessListener((new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {
                                                    nameView.setText(name);
                                                    UserCurrent.getInstance().setName(name);
                                                    user.setName(name);
                                                    // The cast refreshes the host activity's navigation
                                                    // data. The try keeps a different host activity or a
                                                    // failure there from skipping the dismiss below.
                                                    try {
                                                        ((HomeActivity) getActivity()).setNavData();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    loadingDialog.dismiss();
                                                }
                                            })).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {

                                            loadingDialog.dismiss();
                                        }
                                    });

                                }
                            });


                        }
                    });
                    customInputDialog = nameDialog;

                    break;

                case R.id.editEmail:
                    // customInputDialog and emailDialog get the same instance in one statement, so
                    // the shared show call below displays this dialog.
                    customInputDialog =
                            emailDialog = new CustomDialogBuilder(getActivity());
                    emailDialog.setTopTitle(R.string.change_email);
                    emailDialog.setTopTitleColor(getResources().getColor(R.color.white));
                    emailDialog.setTopColorRes(R.color.colorPrimaryDark);
                    emailDialog.setView(R.layout.name_email_input);
                    emailDialog.configureView(new ViewConfigurator<View>() {
                        @Override
                        public void configureView(View view) {
                            inputLayout = view.findViewById(R.id.textInputLayout);
                            emailInput = view.findViewById(R.id.textInputET);
                            inputLayout.setHint(getResources().getString(R.string.email));
                            emailInput.setText(email);
                            Button doneButton = view.findViewById(R.id.doneNameEmailEdit);
                            doneButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    emailDialog.dismiss();
                                    loadingDialog.show();

                                    try {
                                        email = emailInput.getText().toString().trim();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    L.i("Changed value " + name);
                                    L.i("Changed value " + email);

                                    // Only the email field of the Firestore document changes here;
                                    // the success path then refreshes the views and the navigation
                                    // data as the name flow does.
                                    FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).update("email", email).
                                            addOnSuccessListener((new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void aVoid) {
                                                    emailView.setText(email);
                                                    UserCurrent.getInstance().setEmail(email);
                                                    user.setEmail(email);

                                                    try {
                                                        ((HomeActivity) getActivity()).setNavData();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    loadingDialog.dismiss();
                                                }
                                            })).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            loadingDialog.dismiss();
                                        }
                                    });

                                }
                            });


                        }
                    });
                    break;
                case R.id.editDob:

                    L.i("editClickedListener editDob");
                    // Use the current date as the default date in the picker
                    Calendar c = Calendar.getInstance();
                    // Locale.US keeps the parsed and formatted digits ASCII whatever the device
                    // locale is.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    String dateString = user.getDateOfBirth();
                    L.i(String.format("original date %s", dateString));

                    L.i(String.format("before parsed date %s", c));

                    try {
                        // For example "05/03/1990" sets c to 5 March 1990, which reads back as
                        // YEAR 1990, MONTH 2 (zero-based) and DAY_OF_MONTH 5. A null date string
                        // makes parse throw NullPointerException, which is caught, so the picker
                        // opens on today.
                        Date dateFromString = dateFormat.parse(dateString);
                        c.setTime(dateFromString);
                        L.i(String.format("parsed date %s", c));

                    } catch (ParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    L.i(String.format("after parsed date %s", c));

                    L.i("Year " + c.get(Calendar.YEAR));
                    L.i("MONTH " + c.get(Calendar.MONTH));
                    L.i("DAY_OF_MONTH " + c.get(Calendar.DAY_OF_MONTH));

                    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int selYear, int selMonth, int selDay) {
                            loadingDialog.show();

                            // The picker's month is zero-based, as GregorianCalendar expects, so
                            // picking 1990, 2, 5 formats back as "05/03/1990", the same pattern
                            // that is parsed above.
                            Calendar calendar = new GregorianCalendar(selYear, selMonth, selDay);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                            String dob = dateFormat.format(calendar.getTime());

                            // The formatted string, not a timestamp, is stored in dateOfBirth, so
                            // the parse above can read it back on the next edit.
                            FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).update("dateOfBirth", dob).addOnSuccessListener((new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {
                                    UserCurrent.getInstance().setDateOfBirth(dob);
                                    user.setDateOfBirth(dob);
                                    dobView.setText(dob);
                                    loadingDialog.dismiss();
                                }
                            })).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    loadingDialog.dismiss();
                                }
                            });
                            L.i(String.format("Picked Date : %s", dob));
                        }
                    };

                    // defaultDate takes the zero-based month straight from c. maxDate(2020, 0, 1)
                    // caps the pickable date at 1 January 2020, since month 0 is January.
                    Dialog d = new SpinnerDatePickerDialogBuilder()
                            .context(getActivity())
                            .callback(onDateSetListener)
                            .spinnerTheme(R.style.NumberPickerStyle)
                            .defaultDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
                            .maxDate(2020, 0, 1)
                            .build();

                    materialDialog = d;

                    break;
                case R.id.editGender:
                    L.i("editClickedListener editGender");
                    listTitle = getString(R.string.edit_your_gender);
                    adapter = new GenderListAdapter(getActivity(), loadOptions(R.array.gender_type));
                    ListDialogBuilder dialogBuilder = new ListDialogBuilder(getActivity());
                    dialogBuilder.setTopColorRes(R.color.colorPrimaryDark);
                    dialogBuilder.setTopTitle(listTitle);
                    dialogBuilder.setTopTitleColor(getResources().getColor(R.color.white));

                    itemSelectedListener = new ListDialogBuilder.ItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, Object item) {
                            SingleOption singleOption = (SingleOption) item;
                            loadingDialog.show();

                            L.i("Selected gender " + position);
                            String gender;
                            // Positions 0, 1 and 2 store "Male", "Female" and "Others"; any other
                            // position stores "Male".
                            switch (position) {
                                case 0:
                                    gender = "Male";
                                    break;
                                case 1:
                                    gender = "Female";
                                    break;
                                case 2:
                                    gender = "Others";
                                    break;
                                default:
                                    gender = "Male";
                                    break;
                            }
                            FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).update("gender", gender).
                                    addOnSuccessListener((new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            // The label shown in the list goes to the view and the
                                            // cached user, while the fixed code above goes to
                                            // Firestore.
                                            genderView.setText(singleOption.value);
                                            UserCurrent.getInstance().setGender(singleOption.value);
                                            user.setGender(singleOption.value);
                                            loadingDialog.dismiss();
                                        }
                                    })).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    loadingDialog.dismiss();
                                }
                            });

                        }
                    };
                    listDialog = dialogBuilder;

                    break;
                case R.id.editMedication:
                    listTitle = getString(R.string.edit_medicine);
                    L.i("editClickedListener editMedication");

                    TextInputDialogBuilder inputDialogBuilder = new TextInputDialogBuilder(getActivity());
                    inputDialogBuilder.setTopColorRes(R.color.colorPrimaryDark);
                    inputDialogBuilder.setTopTitle(listTitle);
                    inputDialogBuilder.setTopTitleColor(getResources().getColor(R.color.white));
                    inputDialogBuilder.setIcon(R.drawable.ic_healing_black_24dp);
                    // check returns true only for text longer than one character, so empty and
                    // one-character input fail the filter; the string resource passed here is its
                    // error text.
                    inputDialogBuilder.setInputFilter(R.string.error_field_required, new TextInputDialogBuilder.TextFilter() {
                        @Override
                        public boolean check(String text) {
                            return text.length() > 1;
                        }
                    });
                    inputDialogBuilder.setConfirmButton(android.R.string.ok, new TextInputDialogBuilder.OnTextInputConfirmListener() {
                        @Override
                        public void onTextInputConfirmed(String text) {
                            L.i("inputted text " + text);
                            // New input is appended to the current text rather than replacing it.
                            // For example, "Aspirin" plus "Insulin" gives "Aspirin, Insulin", and
                            // an empty view just takes "Insulin". The view changes before the
                            // write, and the whole joined text is sent as the field value.
                            String oldMedication = medicationView.getText().toString();
                            if (oldMedication.equals("")) {
                                medicationView.setText(text);

                            } else {
                                medicationView.setText(String.format("%s, %s", oldMedication, text));
                            }
                            FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).update("medication", medicationView.getText().toString()).
                                    addOnSuccessListener((new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            // The success callback reads the joined text back from
                                            // the view, so the cached user gets the same value
                                            // Firestore stored.
                                            UserCurrent.getInstance().setMedication(medicationView.getText().toString());
                                            user.setMedication(medicationView.getText().toString());
                                            loadingDialog.dismiss();
                                        }
                                    })).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // Only this failure path and the smoker one show a toast; the
                                    // other edits dismiss silently.
                                    Toast.makeText(getActivity(), "Sorry! can't update!", Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                }
                            });
                        }
                    });
                    inputDialog = inputDialogBuilder;
                    break;
                case R.id.editSmoker:
                    listTitle = getString(R.string.are_you_smoker);
                    L.i("editClickedListener editSmoker");

                    adapter = new GenderListAdapter(getActivity(), loadOptions(R.array.yes_no));
                    ListDialogBuilder smokerListDialogBuilder = new ListDialogBuilder(getActivity());
                    smokerListDialogBuilder.setTopColorRes(R.color.colorPrimaryDark);
                    smokerListDialogBuilder.setTopTitle(listTitle);
                    smokerListDialogBuilder.setTopTitleColor(getResources().getColor(R.color.white));

                    itemSelectedListener = new ListDialogBuilder.ItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position, Object item) {
                            SingleOption singleOption = (SingleOption) item;
                            loadingDialog.show();
                            String smokeOption;
                            L.i("Selected smoke option " + singleOption.value);
                            // Position 0 stores "Yes"; position 1 and any other position store
                            // "No".
                            switch (position) {
                                case 0:
                                    smokeOption = "Yes";
                                    break;
                                case 1:
                                    smokeOption = "No";
                                    break;
                                default:
                                    smokeOption = "No";
                                    break;
                            }
                            FirebaseFirestore.getInstance().collection("users").document(SessionManager.getUID(getActivity())).update("smoke", smokeOption).
                                    addOnSuccessListener((new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            // The success path updates the view and the local
                                            // user, which onCreateView pointed at the UserCurrent
                                            // singleton.
                                            smokeView.setText(singleOption.value);
                                            user.setSmoke(singleOption.value);
                                            loadingDialog.dismiss();
                                        }
                                    })).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Toast.makeText(getActivity(), "Sorry! can't update!", Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                }
                            });

                        }
                    };
                    listDialog = smokerListDialogBuilder;

                    break;
                case R.id.profile_img_edit:
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                    builder.setTitle(R.string.choose_photo);
                    // Item 0 goes through the camera permission check before the camera opens;
                    // item 1 opens the document picker directly.
                    builder.setItems(R.array.pick_array, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {

                            if (item == 0) {
                                checkCameraPermission();
                            }
                            if (item == 1) {
                                openGallery();
                            }
                        }
                    });
                    materialDialog = builder.create();
                    break;
                default:
                    return;
            }
            // The show calls run in this order, but each case assigns only one of the four locals,
            // so one dialog is shown per click.
            if (materialDialog != null)
                materialDialog.show();

            if (customInputDialog != null)
                customInputDialog.show();

            // List dialogs get their adapter and listener only here, so a list case must set
            // adapter, itemSelectedListener and listDialog together.
            if (listDialog != null) {
                listDialog.setItems(adapter, itemSelectedListener);
                listDialog.show();
            }

            if (inputDialog != null)
                inputDialog.show();
        }
    };
    /**
     * REQUEST_CAPTURE_CODE serves as both the activity request code and the permission request
     * code; the two are told apart by which callback receives them.
     */
    private static final int REQUEST_CAPTURE_CODE = 1;
    private static final int REQUEST_GALLERY_CODE = 2;

    // Builds one option per entry of the given string array
    private ArrayList<SingleOption> loadOptions(int arrayId) {
        // The list keeps the resource array's order, and that order is what the position arguments
        // in the selection listeners refer to.
        ArrayList<SingleOption> options = new ArrayList<>();
        for (String value : getResources().getStringArray(arrayId)) {
            options.add(new SingleOption(value));
        }
        return options;
    }

    public final void openCamera() {

        L.i("^^^ Opening Camera");

        // ACTION_IMAGE_CAPTURE without an output URI makes the camera app return only a small
        // thumbnail bitmap in the "data" extra, which onActivityResult reads.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // resolveActivity returns null when no app handles the intent; checking it first avoids
        // ActivityNotFoundException and shows a toast instead.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager())
                != null) {
            startActivityForResult(takePictureIntent, REQUEST_CAPTURE_CODE);

        } else {
            L.i("^^^Camera intent null");
            Toast.makeText(getActivity(), "Can't Opening Camera", Toast.LENGTH_SHORT).show();
        }
    }

    public final void openGallery() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE returns a URI that can be opened with
        // openFileDescriptor and whose read permission can be made persistable.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_GALLERY_CODE);
    }

    public final void uploadProfileImage(final Bitmap bitmap) {


        // The upload gets its own non-cancelable dialog, so the user cannot dismiss it while the
        // request runs; it becomes loadingDialog so both response callbacks dismiss it.
        final CustomDialogBuilder uploadDialog = new CustomDialogBuilder(getActivity());
        uploadDialog.setTitle(getString(R.string.please_wait));
        uploadDialog.setView(R.layout.dialog_upload);
        uploadDialog.setCancelable(false);

        uploadDialog.configureView(new ViewConfigurator<View>() {
            @Override
            public void configureView(View view) {
                ProgressBar bar = view.findViewById(R.id.progress);
            }
        });

        loadingDialog = uploadDialog;

        loadingDialog.show();
        // The endpoint comes from the system property clinic.profileimage.url, with a built-in
        // default when the property is unset.
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                System.getProperty("clinic.profileimage.url", "https://app.example/api/profileimage"),
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {
                        // Every response routed here counts as success: the body is only logged
                        // and a confirmation toast is shown.
                        loadingDialog.dismiss();
                        L.i("Response from server " + new String(response.data));
                        Toast.makeText(getActivity(), "Image Updated!", Toast.LENGTH_SHORT).show();


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismiss();
                        // When the server sent a body, its text becomes the error message and a
                        // network-error toast is shown. With no response body, for example on a
                        // timeout or no connection, the unknown-error toast is shown instead.
                        if (error.networkResponse != null && error.networkResponse.data != null) {
                            VolleyError volleyError = new VolleyError(new String(error.networkResponse.data));
                            error = volleyError;
                            Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                            L.i("Error Response from server " + error.getMessage());
                        } else {
                            Toast.makeText(getActivity(), R.string.unknonw_error, Toast.LENGTH_SHORT).show();
                        }

                    }
                }) {

            @Override
            public Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The upload is a single part under the key "filename"; the file name is the
                // session UID plus "_user.png", and the bytes are the bitmap as PNG.
                params.put("filename", new DataPart(SessionManager.getUID(getActivity()) + "_user.png", getFileDataFromDrawable(bitmap)));
                return params;
            }
        };
        // The app's one request queue is shared by all uploads.
        RequestQueue rQueue = MyVolleyApi.getInstance(getActivity()).getRequestQueue();

        // The 20 second initial timeout is longer than Volley's 2.5 second default, which suits an
        // image upload; the retry count and backoff keep Volley's defaults.
        volleyMultipartRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(20L),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rQueue.add(volleyMultipartRequest);

    }

    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value of 80 and the whole bitmap is
        // encoded at full quality.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap profileBitmap = null;

        // Both cases act only on RESULT_OK, so a cancelled camera or picker leaves the photo and
        // the server unchanged.
        switch (requestCode) {
            case REQUEST_CAPTURE_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    L.i("REQUEST_CAPTURE_CODE ");

                    // The camera result carries the thumbnail bitmap in the "data" extra, as set
                    // up by openCamera; a null bitmap skips both the preview and the upload.
                    profileBitmap = (Bitmap) data.getExtras().get("data");

                    if (profileBitmap != null) {
                        // The preview is shown before the upload starts and is not reverted if the
                        // upload fails.
                        Glide.with(this).load(profileBitmap).centerCrop().into(profileImage);

                        uploadProfileImage(profileBitmap);
                    }
                }

                break;

            case REQUEST_GALLERY_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Taking persistable read permission keeps access to the picked document
                        // beyond this activity's lifetime.
                        requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        L.i("Custom Compress Image");
                        ParcelFileDescriptor parcelFileDescriptor;

                        try {
                            // The full-size image is decoded from a read-only descriptor, which is
                            // closed once decoding is done. An IOException is only printed, so
                            // nothing is shown or uploaded.
                            parcelFileDescriptor = requireContext().getContentResolver().openFileDescriptor(uri, "r");
                            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                            profileBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);

                            parcelFileDescriptor.close();

                            L.i("Custom Compress Image");

                            Glide.with(this).load(profileBitmap).centerCrop().into(profileImage);

                            uploadProfileImage(profileBitmap);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else
                        Toast.makeText(getActivity(), getString(R.string.image_from_gallery), Toast.LENGTH_SHORT).show();

                }

                break;


        }
    }

    public ProfileEditFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated with a null parent, so it is not attached here and the fragment
        // returns it for the framework to attach.
        View view = inflater.inflate(R.layout.fragment_profile, null);

        // From here on, user and UserCurrent.getInstance() refer to the same object, so edits made
        // through either are seen by the other.
        user = UserCurrent.getInstance();
        L.i("init USer Details: " + user);

        // name and email are captured once here and then kept up to date by the edit dialogs,
        // which prefill from them.
        name = user.getName();
        email = user.getEmail();
        profileImage = view.findViewById(R.id.profile_image);
        profileImageEditLayout = view.findViewById(R.id.profile_img_edit);
        nameView = view.findViewById(R.id.user_name);
        ratingView = view.findViewById(R.id.totalRatings);
        serviceCountView = view.findViewById(R.id.totalService);
        emailView = view.findViewById(R.id.user_email);
        bloodGroupView = view.findViewById(R.id.user_blood_group);
        genderView = view.findViewById(R.id.user_gender);
        dobView = view.findViewById(R.id.user_dob);
        medicationView = view.findViewById(R.id.user_medication);
        smokeView = view.findViewById(R.id.user_smoke);
        districtView = view.findViewById(R.id.user_district);
        editNameButton = view.findViewById(R.id.editName);
        editEmailButton = view.findViewById(R.id.editEmail);
        editBloodButton = view.findViewById(R.id.editBlood);
        editGenderButton = view.findViewById(R.id.editGender);
        editDobButton = view.findViewById(R.id.editDob);
        editMedicationButton = view.findViewById(R.id.editMedication);
        editSmokerButton = view.findViewById(R.id.editSmoker);

        // All edit icons share editClickListener, which tells them apart by view id, so each id
        // must match a case in its switch.
        editNameButton.setOnClickListener(editClickListener);
        editEmailButton.setOnClickListener(editClickListener);
        editBloodButton.setOnClickListener(editClickListener);
        editGenderButton.setOnClickListener(editClickListener);
        editDobButton.setOnClickListener(editClickListener);
        editMedicationButton.setOnClickListener(editClickListener);
        editSmokerButton.setOnClickListener(editClickListener);
        profileImageEditLayout.setOnClickListener(editClickListener);

        logoutLayout = view.findViewById(R.id.user_logout);

        // Logout is handled by a separate listener that receives this fragment.
        logoutLayout.setOnClickListener(new LogoutClickListener(this));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.i("onViewCreated");

        // This dialog becomes the shared loadingDialog that the edit callbacks show and dismiss
        // until an upload replaces it.
        final CustomDialogBuilder waitDialog = new CustomDialogBuilder(getActivity());
        waitDialog.setTitle(getString(R.string.please_wait));
        waitDialog.setView(R.layout.dialog_upload);

        waitDialog.configureView(new ViewConfigurator<View>() {
            @Override
            public void configureView(View view) {
                ProgressBar bar = view.findViewById(R.id.progress);
            }
        });

        loadingDialog = waitDialog;

        loadingDialog.show();

        // Each field is set in its own try, so a failure in one getter shows "N/A" for that field
        // only and the rest still fill in.
        try {
            nameView.setText(user.getName());
        } catch (Exception e) {
            nameView.setText("N/A");
        }
        try {
            // Appending "" turns the district value into text whatever its type, since setText
            // needs a CharSequence.
            districtView.setText(user.getDistrict() + "");
        } catch (Exception e) {
            districtView.setText("N/A");
        }
        try {
            emailView.setText(user.getEmail());
        } catch (Exception e) {
            emailView.setText("N/A");
        }
        try {
            bloodGroupView.setText(user.getBloodGroup() + "");

        } catch (Exception e) {
            bloodGroupView.setText("N/A");
        }
        try {
            genderView.setText(user.getGender());

        } catch (Exception e) {
            genderView.setText("N/A");
        }
        try {
            dobView.setText(user.getDateOfBirth());

        } catch (Exception e) {
            dobView.setText("N/A");
        }
        try {
            medicationView.setText(user.getMedication());

        } catch (Exception e) {
            medicationView.setText("N/A");
        }
        try {
            smokeView.setText(user.getSmoke());
        } catch (Exception e) {
            smokeView.setText("N/A");
        }

        try {
            // The service count shown is the same totalCount that divides the rating below.
            serviceCountView.setText(user.getTotalCount() + "");
        } catch (Exception e) {
            serviceCountView.setText("N/A");
        }
        try {

            // The rating is totalRating divided by totalCount, shown with at most one decimal. For
            // example, 14 over 3 is 4.666…, shown as "4.7"; 12 over 3 is 4.0, shown as "4" because
            // "#.#" drops a zero fraction. A count of zero shows "0.0" and avoids dividing by
            // zero.
            DecimalFormat format = new DecimalFormat("#.#");
            double totalCount = user.getTotalCount();
            double totalRating = user.getTotalRating();
            String rating;
            if (totalCount > 0.0) {
                double average = totalRating / totalCount;
                L.i(average + "");
                rating = format.format(average);
            } else {
                rating = "0.0";
            }
            ratingView.setText(rating);
        } catch (Exception e) {
            // the rating text is left as it is
        }

        try {
            // NO_CACHE on both the network and memory policies makes Picasso fetch the photo again
            // each time, so a photo re-uploaded to the same URL is not served stale. The
            // placeholder shows while the image loads.
            Picasso.get().load(user.getPhotoUrl()).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.ic_man).into(profileImage);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The loading dialog was shown at the start of this method and is dismissed here once the
        // views are filled; the try keeps a failed dismiss from crashing view creation.
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStart() {
        L.i("onStart");

        super.onStart();
    }

    /**
     * Runtime permission exists only from API 23 (M); below that, the camera permission is granted
     * at install time and the camera opens directly.
     */
    public final void checkCameraPermission() {
        L.i("^^^ Selected Camera");

        // Check for the camera permission before accessing the camera.    If the
        // permission is not granted yet, request permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            L.i("^^^ Permission needed for Camera");
            // The request result arrives in onRequestPermissionsResult under REQUEST_CAPTURE_CODE.
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAPTURE_CODE);
        } else {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, checkCameraPermission runs again, now passes the check and opens the camera; a
        // denial or an empty result array does nothing.
        if (requestCode == REQUEST_CAPTURE_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkCameraPermission();
            }
        } else if (requestCode == REQUEST_GALLERY_CODE) {
            // The gallery branch opens the picker unless a result is denied; it checks one result
            // when exactly one came back, otherwise the first two.
            boolean noPermission = false;
            if (grantResults.length == 1) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    noPermission = true;
                }

            } else {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                    noPermission = true;
                }
            }
            if (!noPermission) {
                openGallery();
            }
        }

    }

}
