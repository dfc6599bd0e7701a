/*
 * Handles the profile form's continue button. It disables the button, copies the form fields into
 * the shared UserCurrent instance and checks them in a fixed order. The user is then either saved
 * through MobileEntryFragment.saveUser, or the button is re-enabled, usually with a message for
 * the first failed check. Guests and registered users share the name, district, birth date, height
 * and weight checks. Registered users must also have a photo URL and a password of at least eight
 * characters, which is encrypted before saving.
 */
package app.appointment.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.user.telocure.R;
import com.user.telocure.model.UserCurrent;
import com.user.telocure.model.util.helper.AESCrypt;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RegisterClickListener implements View.OnClickListener {
    public final MobileEntryFragment fragment;
    public final View view;

    @Override
    public void onClick(View view) {

        // Disabling first blocks a second tap while this runs; every path that does not reach
        // saveUser turns it back on.
        fragment.continueButton.setEnabled(false);

        // The user is a shared instance, and getPhotoUrl is checked below but never set in this
        // listener, so its value must already be on that instance.
        fragment.user = UserCurrent.getInstance();

        RadioButton radioSelectButton = this.view.findViewById(fragment.sexGroup.getCheckedRadioButtonId());

        RadioButton smokeButton = this.view.findViewById(fragment.smokeGroup.getCheckedRadioButtonId());

        // Trimmed, so surrounding spaces do not count toward the length check below.
        final String pass = fragment.passwordInput.getText().toString().trim();

        fragment.user.setGuest(fragment.isGuest);

        fragment.user.setActive(true);
        fragment.user.setName(fragment.fullNameInput.getText().toString());
        fragment.user.setDateOfBirth(fragment.dobText.getText().toString());
        final String emailId = fragment.emailInput.getText().toString().trim();
        if (emailId.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            fragment.user.setEmail(fragment.emailInput.getText().toString());
        } else {
            fragment.user.setEmail("");
        }
        fragment.user.setHeight(fragment.heightText.getText().toString());
        fragment.user.setWeight(fragment.weightText.getText().toString());
        fragment.user.setMedication(fragment.medicationText.getText().toString());
        fragment.user.setPhone(fragment.mobileNumber);
        // Gender is set only when one of the three buttons is checked; with none checked the group
        // returns -1 and the instance keeps its earlier value, and smoking below works the same
        // way.
        if (fragment.sexGroup.getCheckedRadioButtonId() == this.view.findViewById(R.id.radioButtonMale).getId()) {
            fragment.user.setGender("Male");
        } else if (fragment.sexGroup.getCheckedRadioButtonId() == this.view.findViewById(R.id.radioButtonFemale).getId()) {
            fragment.user.setGender("Female");
        } else if (fragment.sexGroup.getCheckedRadioButtonId() == this.view.findViewById(R.id.radioButtonOther).getId()) {
            fragment.user.setGender("Others");
        }
        if (fragment.smokeGroup.getCheckedRadioButtonId() == this.view.findViewById(R.id.radioButtonNo).getId()) {
            fragment.user.setSmoke("No");
        } else if (fragment.smokeGroup.getCheckedRadioButtonId() == this.view.findViewById(R.id.radioButtonYes).getId()) {
            fragment.user.setSmoke("Yes");
        }
        fragment.user.setUid(fragment.userId);
        // A null selection leaves whatever district the instance already had, and the district
        // check below then sees that value.
        if (fragment.selectedDistrict != null) {
            fragment.user.setDistrict(fragment.selectedDistrict);
        }

        SharedPreferences sharedPreferences = fragment.context.getSharedPreferences("notificationPref", Context.MODE_PRIVATE);
        // The push token comes from the notificationPref preferences and is null if none was
        // stored.
        fragment.user.setFcmToken(sharedPreferences.getString("token", null));

        if (fragment.isGuest) {
            // The name must be longer than two characters, so "Al" fails and "Ali" passes.
            if (fragment.user.getName() != null && fragment.user.getName().length() > 2) {

                // This check also fails when pendingRequest is 0, and in that case shows the same
                // district message.
                if (fragment.user.getDistrict() != null && fragment.pendingRequest != 0) {
                    // Checks stop at the first empty field, so only one message shows per tap:
                    // birth date first, then height, then weight.
                    if (fragment.user.getDateOfBirth().isEmpty()) {
                        fragment.continueButton.setEnabled(true);
                        Toast.makeText(fragment.getActivity(), R.string.date_of_birth_toast, Toast.LENGTH_SHORT).show();
                    } else if (fragment.user.getHeight().isEmpty()) {
                        fragment.continueButton.setEnabled(true);
                        Toast.makeText(fragment.getActivity(), R.string.height_toast, Toast.LENGTH_SHORT).show();
                    } else if (fragment.user.getWeight().isEmpty()) {
                        fragment.continueButton.setEnabled(true);
                        Toast.makeText(fragment.getActivity(), R.string.weight_toast, Toast.LENGTH_SHORT).show();

                    } else {

                        // Guests are saved without a photo or password.
                        MobileEntryFragment.saveUser(fragment, fragment.user);
                    }
                } else {
                    fragment.continueButton.setEnabled(true);
                    Toast.makeText(fragment.getActivity(), R.string.distric_name_toast, Toast.LENGTH_SHORT).show();
                }
            } else {
                fragment.continueButton.setEnabled(true);
                fragment.fullNameInput.setError(fragment.getString(R.string.name_validation));
                Toast.makeText(fragment.getActivity(), R.string.full_name_toast, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (fragment.user.getName() != null && fragment.user.getName().length() > 2) {

                if (fragment.user.getDistrict() != null && fragment.pendingRequest != 0) {
                    if (fragment.user.getDateOfBirth().isEmpty()) {
                        fragment.continueButton.setEnabled(true);
                        Toast.makeText(fragment.getActivity(), R.string.date_of_birth_toast, Toast.LENGTH_SHORT).show();
                    } else if (fragment.user.getHeight().isEmpty()) {
                        fragment.continueButton.setEnabled(true);
                        Toast.makeText(fragment.getActivity(), R.string.height_toast, Toast.LENGTH_SHORT).show();
                    } else if (fragment.user.getWeight().isEmpty()) {
                        fragment.continueButton.setEnabled(true);
                        Toast.makeText(fragment.getActivity(), R.string.weight_toast, Toast.LENGTH_SHORT).show();

                    } else if (fragment.user.getPhotoUrl() == null) {
                        fragment.continueButton.setEnabled(true);
                        Toast.makeText(fragment.getActivity(), R.string.input_photo_toast, Toast.LENGTH_SHORT).show();
                    } else if (!pass.isEmpty() && pass.length() > 7) {
                        try {
                            String encryptedMsg = AESCrypt.encryptMsg(pass);
                            // The trimmed encrypted form is what goes on the user; the plain text
                            // is not stored.
                            fragment.user.setPassword(encryptedMsg.trim());
                            // The stored value must decrypt again before the user is saved
                            AESCrypt.decryptMsg(encryptedMsg);

                            MobileEntryFragment.saveUser(fragment, fragment.user);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            fragment.continueButton.setEnabled(true);
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                            fragment.continueButton.setEnabled(true);
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                            fragment.continueButton.setEnabled(true);
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                            fragment.continueButton.setEnabled(true);
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                            fragment.continueButton.setEnabled(true);
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                            fragment.continueButton.setEnabled(true);
                        }

                    } else {
                        // For an empty or too-short password, the field shows an error and a toast
                        // asks for one.
                        fragment.continueButton.setEnabled(true);
                        fragment.passwordInput.setError(fragment.getString(R.string.password_validation_toast));
                        Toast.makeText(fragment.getActivity(), R.string.password_request_toast, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    fragment.continueButton.setEnabled(true);
                    Toast.makeText(fragment.getActivity(), R.string.distric_name_toast, Toast.LENGTH_SHORT).show();
                }
            } else {
                fragment.continueButton.setEnabled(true);
                fragment.fullNameInput.setError(fragment.getString(R.string.name_validation));
                Toast.makeText(fragment.getActivity(), R.string.full_name_toast, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * view is the form's root, used to find the radio buttons by id; the fragment holds the inputs
     * and the user.
     */
    public RegisterClickListener(MobileEntryFragment mobileEntryFragment, View view) {
        fragment = mobileEntryFragment;
        this.view = view;
    }
}
