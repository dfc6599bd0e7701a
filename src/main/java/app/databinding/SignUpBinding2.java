/*
 * Binds a sign-up form's views to the LiveData fields of SignUpViewModel in both directions, and
 * validates the form before saving a User. Each observed LiveData owns one bit of mDirtyFlags, and
 * both onFieldChange and setViewModel set bits and request a rebind. executeBindings takes and
 * clears those bits under a lock, re-reads only the dirty LiveData, and pushes their values into
 * inputs, error labels, radio buttons and the included loading_state binding. Edits flow back
 * through the InverseBindingListener fields, which write view text or checked state into the same
 * LiveData. A submit click runs _internalCallbackOnClick, which checks the fields in a fixed
 * order, stops at the first failure, and otherwise encrypts the password and calls saveUser.
 */
package app.databinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.BR;
import com.user.telocure.R;
import com.user.telocure.model.User;
import com.user.telocure.model.util.helper.AESCrypt;
import com.user.telocure.model.util.helper.L;
import com.user.telocure.widght.DatePickerTextInputEditText;
import com.user.telocure.widght.TextInputMaterialAutoCompleteTextView;

import app.common.resource.Resource;
import app.listener.ItemClickListener;
import app.listener.PositionClickListener;
import app.signup.SignUpViewModel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Extends AppointmentFormBinding, whose fields hold the view references passed to super, and
 * implements the host interfaces of the two listeners it creates, passing itself to each of them.
 */
public class SignUpBinding2 extends AppointmentFormBinding implements ItemClickListener.ItemClickHost,
        PositionClickListener.ClickCallback {

    /**
     * Tells mapBindings that the view at index 1 includes the loading_state layout, and that the
     * included binding belongs in slot 18 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expressions to fixed slots 19 to 29 of the
     * bindings array, so mapBindings can place them by id alone.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds one bit per observed source, as listed in the flag mapping at the end; a set bit means
     * the views fed by that source must be refreshed on the next executeBindings. Starting at -1
     * marks every bit dirty until the constructor's invalidateAll replaces the value with 0x80000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Include host found at bindings index 1; unlike the other views it is held by this class
     * rather than by the superclass.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Created with id 1 and this binding as host; it is attached to specialtyInput only on a
     * full-refresh pass of executeBindings.
     */
    public final AdapterView.OnItemClickListener itemClickListener;

    /**
     * Created with id 2 and this binding as its ClickCallback; it is attached to submitButton only
     * on a full-refresh pass of executeBindings.
     */
    public final View.OnClickListener signUpClickListener;


    static {
        // 30 is the size of the bindings array, the same count the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"loading_state"}, new int[]{18}, new int[]{R.layout.loading_state});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.top_guideline_start, 21);
        sViewsWithIds.put(R.id.bottom_guideline_start, 22);
        sViewsWithIds.put(R.id.start_guideline_start, 23);
        sViewsWithIds.put(R.id.end_guideline_start, 24);
        sViewsWithIds.put(R.id.svSignUp_title, 25);
        sViewsWithIds.put(R.id.svSignUp_title_hint, 26);
        sViewsWithIds.put(R.id.svSignUp_form, 27);
        sViewsWithIds.put(R.id.email_login_form, 28);
        sViewsWithIds.put(R.id.radioSex, 29);
    }

    public SignUpBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 30-slot array in which tagged views,
        // the included binding and the id-mapped views sit at fixed indices; the private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable slots, 0 to 17, which matches the cases in
        // onFieldChange. Each cast must agree with the index mapBindings used; for example index 0
        // is the CoordinatorLayout root and index 19 the AppBarLayout from sViewsWithIds.
        super(bindingComponent, root, 18
                , (com.google.android.material.appbar.AppBarLayout) bindings[19]
                , (DatePickerTextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (android.widget.Button) bindings[17]
                , (TextInputMaterialAutoCompleteTextView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (LoadingStateBinding) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioGroup) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
        );


        // Clears the tags that mapBindings used to find each view, so the views keep no binding
        // marker after setup.
        dateInput.setTag(null);
        dateLayout.setTag(null);
        submitButton.setTag(null);
        specialtyInput.setTag(null);
        specialtyLayout.setTag(null);
        // Makes the included loading_state binding a child of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.loadingState);
        nameInput.setTag(null);
        nameLayout.setTag(null);
        // Not a superclass field, so it is read from slot 1 here before its tag is cleared.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        phoneInput.setTag(null);
        phoneLayout.setTag(null);
        emailInput.setTag(null);
        emailLayout.setTag(null);
        maleRadio.setTag(null);
        femaleRadio.setTag(null);
        otherRadio.setTag(null);
        notesInput.setTag(null);
        notesLayout.setTag(null);
        formRoot.setTag(null);


        // Both listeners are built in the constructor body, after the field initializers have
        // already created the inverse listeners, and neither is attached to a view until
        // executeBindings runs.
        this.itemClickListener = new ItemClickListener(this, 1);
        this.signUpClickListener = new PositionClickListener(this, 2);


        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, which reads every LiveData and
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Reports pending work when any local bit is set or when the included binding has its own
     * pending changes, since those are also applied by this binding's executeBindings; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onChange helper accepts only the whole-object change BR._all, which is what a LiveData
     * update delivers. It sets its own bit and returns true so a rebind is requested; any other
     * field id returns false and changes nothing. The bit position equals the slot number, here
     * slot 0 and bit 0x1.
     */
    private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2; the helpers below follow the same pattern up to slot 17, bit 0x20000.
     */
    private boolean onChangeViewModelPhoneError(MutableLiveData<String> ViewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is tested together with lastNameState's 0x8 in executeBindings, so a change to
     * either one rebuilds the district dropdown.
     */
    private boolean onChangeViewModelDistrictList(MutableLiveData<List<String>> ViewModelDistrictList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastNameState(MutableLiveData<String> ViewModelLastNameState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressError(MutableLiveData<String> ViewModelAddressError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailError(MutableLiveData<String> ViewModelEmailError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailState(MutableLiveData<String> ViewModelEmailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneState(MutableLiveData<String> ViewModelPhoneState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTermsAccepted(MutableLiveData<Boolean> ViewModelTermsAccepted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressState(MutableLiveData<String> ViewModelAddressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 makes executeBindings pass the new Resource to the included loading_state binding.
     */
    private boolean onChangeViewModelSignUpStatus(MutableLiveData<Resource<User>> ViewModelSignUpStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(MutableLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameError(MutableLiveData<String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityError(MutableLiveData<String> ViewModelCityError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLastNameError(MutableLiveData<String> ViewModelLastNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCityState(MutableLiveData<String> ViewModelCityState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFirstNameState(MutableLiveData<String> ViewModelFirstNameState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the slot each source was registered under: 0 for the included binding, and 1
     * to 17 for the slots given to updateLiveDataRegistration in executeBindings. The casts are
     * unchecked, so a slot must always be registered with the type its case expects; an unknown
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((LoadingStateBinding) object, fieldId);
            case 1:
                return onChangeViewModelPhoneError((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelDistrictList((MutableLiveData<List<String>>) object, fieldId);
            case 3:
                return onChangeViewModelLastNameState((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelAddressError((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelEmailError((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelEmailState((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelPhoneState((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelTermsAccepted((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelAddressState((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelSignUpStatus((MutableLiveData<Resource<User>>) object, fieldId);
            case 12:
                return onChangeViewModelSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelFirstNameError((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelCityError((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeViewModelLastNameError((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeViewModelCityState((MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeViewModelFirstNameState((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding, so its LiveData observers start and stop with
     * the same lifecycle as this binding's observers.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Works in two phases: it first reads the values of every dirty source, then writes them to
     * the views, so each LiveData is fetched once even when it feeds several views. Bits 18 (new
     * view model, 0x40000) and 19 (full refresh, 0x80000) are part of every mask, so either one
     * refreshes everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        MutableLiveData<String> ViewModelPhoneError = null;
        MutableLiveData<List<String>> ViewModelDistrictList = null;
        MutableLiveData<String> ViewModelLastNameState = null;
        MutableLiveData<String> ViewModelAddressError = null;
        MutableLiveData<String> ViewModelEmailError = null;
        MutableLiveData<String> ViewModelEmailState = null;
        MutableLiveData<String> ViewModelPhoneState = null;
        MutableLiveData<Boolean> ViewModelTermsAccepted = null;
        MutableLiveData<String> ViewModelAddressState = null;
        MutableLiveData<Boolean> ViewModelLoadingState = null;
        MutableLiveData<Resource<Object>> ViewModelSignUpStatus = null;
        MutableLiveData<Boolean> ViewModelSubmitEnabled = null;
        MutableLiveData<String> ViewModelFirstNameError = null;
        MutableLiveData<String> ViewModelCityError = null;
        MutableLiveData<String> ViewModelLastNameError = null;
        MutableLiveData<String> ViewModelCityState = null;
        MutableLiveData<String> ViewModelFirstNameState = null;
        String ViewModelPhoneErrorGet = null;
        List<String> ViewModelDistrictListGet = null;
        String ViewModelLastNameStateGet = null;
        String ViewModelAddressErrorGet = null;
        String ViewModelEmailErrorGet = null;
        String ViewModelFirstNameStateGet = null;
        Resource<Object> ViewModelSignUpStatusGet = null;
        String ViewModelEmailStateGet = null;
        String ViewModelCityErrorGet = null;
        String ViewModelLastNameErrorGet = null;
        String ViewModelPhoneStateGet = null;
        String ViewModelFirstNameErrorGet = null;
        Boolean ViewModelSubmitEnabledGet = null;
        String ViewModelCityStateGet = null;
        String ViewModelAddressStateGet = null;
        SignUpViewModel viewModel = this.viewModel;
        Boolean ViewModelTermsAcceptedGet = null;
        Boolean ViewModelLoadingStateGet = null;

        // Copies and clears the flags inside the lock; a change that arrives during this pass sets
        // a fresh bit and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xffffe covers bits 1 to 19, so a change flagged only on bit 0 (the included binding)
        // skips all reads here and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0xffffeL) != 0) {


            // 0xc0002 is 0x80000 | 0x40000 | 0x2, so phoneError is re-read on a full refresh, on a
            // new view model, or when phoneError itself changed. Every later mask has the same
            // shape with its own bit.
            if ((dirtyFlags & 0xc0002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneError
                    ViewModelPhoneError = viewModel.phoneError;
                }
                // Moves the observer in slot 1 to the current LiveData, or drops it when the view
                // model or field is null, so a replaced view model stops notifying this binding.
                updateLiveDataRegistration(1, ViewModelPhoneError);


                if (ViewModelPhoneError != null) {
                    // read viewModel.phoneError.getValue()
                    ViewModelPhoneErrorGet = ViewModelPhoneError.getValue();
                }
            }
            // districtList (0x4) and lastNameState (0x8) share one mask because the dropdown code
            // below needs both values at the same time.
            if ((dirtyFlags & 0xc000cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.districtList
                    ViewModelDistrictList = viewModel.districtList;
                    // read viewModel.lastNameState
                    ViewModelLastNameState = viewModel.lastNameState;
                }
                updateLiveDataRegistration(2, ViewModelDistrictList);
                updateLiveDataRegistration(3, ViewModelLastNameState);


                if (ViewModelDistrictList != null) {
                    // read viewModel.districtList.getValue()
                    ViewModelDistrictListGet = ViewModelDistrictList.getValue();
                }
                if (ViewModelLastNameState != null) {
                    // read viewModel.lastNameState.getValue()
                    ViewModelLastNameStateGet = ViewModelLastNameState.getValue();
                }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressError
                    ViewModelAddressError = viewModel.addressError;
                }
                updateLiveDataRegistration(4, ViewModelAddressError);


                if (ViewModelAddressError != null) {
                    // read viewModel.addressError.getValue()
                    ViewModelAddressErrorGet = ViewModelAddressError.getValue();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailError
                    ViewModelEmailError = viewModel.emailError;
                }
                updateLiveDataRegistration(5, ViewModelEmailError);


                if (ViewModelEmailError != null) {
                    // read viewModel.emailError.getValue()
                    ViewModelEmailErrorGet = ViewModelEmailError.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailState
                    ViewModelEmailState = viewModel.emailState;
                }
                updateLiveDataRegistration(6, ViewModelEmailState);


                if (ViewModelEmailState != null) {
                    // read viewModel.emailState.getValue()
                    ViewModelEmailStateGet = ViewModelEmailState.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneState
                    ViewModelPhoneState = viewModel.phoneState;
                }
                updateLiveDataRegistration(7, ViewModelPhoneState);


                if (ViewModelPhoneState != null) {
                    // read viewModel.phoneState.getValue()
                    ViewModelPhoneStateGet = ViewModelPhoneState.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.termsAccepted
                    ViewModelTermsAccepted = viewModel.termsAccepted;
                }
                updateLiveDataRegistration(8, ViewModelTermsAccepted);


                if (ViewModelTermsAccepted != null) {
                    // read viewModel.termsAccepted.getValue()
                    ViewModelTermsAcceptedGet = ViewModelTermsAccepted.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressState
                    ViewModelAddressState = viewModel.addressState;
                }
                updateLiveDataRegistration(9, ViewModelAddressState);


                if (ViewModelAddressState != null) {
                    // read viewModel.addressState.getValue()
                    ViewModelAddressStateGet = ViewModelAddressState.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    ViewModelLoadingState = viewModel.loadingState;
                }
                updateLiveDataRegistration(10, ViewModelLoadingState);


                if (ViewModelLoadingState != null) {
                    // read viewModel.loadingState.getValue()
                    ViewModelLoadingStateGet = ViewModelLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.signUpStatus
                    ViewModelSignUpStatus = viewModel.signUpStatus;
                }
                updateLiveDataRegistration(11, ViewModelSignUpStatus);


                if (ViewModelSignUpStatus != null) {
                    // read viewModel.signUpStatus.getValue()
                    ViewModelSignUpStatusGet = ViewModelSignUpStatus.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    ViewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(12, ViewModelSubmitEnabled);


                if (ViewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    ViewModelSubmitEnabledGet = ViewModelSubmitEnabled.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameError
                    ViewModelFirstNameError = viewModel.firstNameError;
                }
                updateLiveDataRegistration(13, ViewModelFirstNameError);


                if (ViewModelFirstNameError != null) {
                    // read viewModel.firstNameError.getValue()
                    ViewModelFirstNameErrorGet = ViewModelFirstNameError.getValue();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cityError
                    ViewModelCityError = viewModel.cityError;
                }
                updateLiveDataRegistration(14, ViewModelCityError);


                if (ViewModelCityError != null) {
                    // read viewModel.cityError.getValue()
                    ViewModelCityErrorGet = ViewModelCityError.getValue();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameError
                    ViewModelLastNameError = viewModel.lastNameError;
                }
                updateLiveDataRegistration(15, ViewModelLastNameError);


                if (ViewModelLastNameError != null) {
                    // read viewModel.lastNameError.getValue()
                    ViewModelLastNameErrorGet = ViewModelLastNameError.getValue();
                }
            }
            // The two highest data bits change the third hex digit of the mask: 0xd0000 adds
            // 0x10000 for cityState, and 0xe0000 below adds 0x20000 for firstNameState.
            if ((dirtyFlags & 0xd0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cityState
                    ViewModelCityState = viewModel.cityState;
                }
                updateLiveDataRegistration(16, ViewModelCityState);


                if (ViewModelCityState != null) {
                    // read viewModel.cityState.getValue()
                    ViewModelCityStateGet = ViewModelCityState.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameState
                    ViewModelFirstNameState = viewModel.firstNameState;
                }
                updateLiveDataRegistration(17, ViewModelFirstNameState);


                if (ViewModelFirstNameState != null) {
                    // read viewModel.firstNameState.getValue()
                    ViewModelFirstNameStateGet = ViewModelFirstNameState.getValue();
                }
            }
        }
        // This is the write phase. Each view is updated under the same mask that read its value,
        // so an unchanged source leaves its view alone. TextViewBindingAdapter.setText skips text
        // equal to the current contents, which stops an inverse watcher from looping back into the
        // LiveData it just wrote; here dateInput shows emailState.
        if ((dirtyFlags & 0xc0040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateInput, ViewModelEmailStateGet);
        }
        // Only the full-refresh bit attaches listeners, so they are set on the first pass and
        // again after each invalidateAll, but not on ordinary data changes. Each text watcher or
        // check listener writes edits back to the LiveData that the same view displays;
        // specialtyInput gets an item click listener instead of a watcher.
        if ((dirtyFlags & 0x80000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, dobWatcher);
            this.submitButton.setOnClickListener(signUpClickListener);
            this.specialtyInput.setOnItemClickListener(itemClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, femaleCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maleRadio, null, maleCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.femaleRadio, null, othersCheckListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.otherRadio, null, confirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, null, null, null, dummyWatcher);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // A null value removes the shown error, so clearing emailError in the view model also
            // clears this label.
            this.dateLayout.setError(ViewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0xc000cL) != 0) {
            // fill the district dropdown and select the current district when the list contains it
            TextInputMaterialAutoCompleteTextView specialtyInput = this.specialtyInput;
            if (ViewModelDistrictListGet != null) {
                // A new adapter is built every time this block runs, including when only
                // lastNameState changed; a null list leaves the old adapter and the current text
                // untouched.
                specialtyInput.setAdapter(new ArrayAdapter<>(specialtyInput.getContext(),
                        android.R.layout.simple_dropdown_item_1line, ViewModelDistrictListGet));
                // Example: with the list [A, B], lastNameState "B" and empty text, this calls
                // setText("B", false). A value "C" that is not in the list, an empty value, or a
                // value equal to the current text changes nothing. The false argument sets the
                // text without filtering the dropdown.
                if (ViewModelLastNameStateGet != null && !ViewModelLastNameStateGet.isEmpty()
                        && !specialtyInput.getText().toString().equals(ViewModelLastNameStateGet)
                        && ViewModelDistrictListGet.contains(ViewModelLastNameStateGet)) {
                    specialtyInput.setText(ViewModelLastNameStateGet, false);
                }
            }
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            this.specialtyLayout.setError(ViewModelLastNameErrorGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            // nameInput shows phoneState, the same field that nameWatcher writes back to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, ViewModelPhoneStateGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.nameLayout.setError(ViewModelPhoneErrorGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // The included binding receives the current signUpStatus value, which is null when the
            // view model or the field is null.
            this.loadingState.setResource(ViewModelSignUpStatusGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // phoneInput shows firstNameState, the value the click handler validates as the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, ViewModelFirstNameStateGet);
        }
        if ((0xc2000L & dirtyFlags) != 0) {

            this.phoneLayout.setError(ViewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, ViewModelAddressStateGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.emailLayout.setError(ViewModelAddressErrorGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset LiveData unchecks the radio.
            // setChecked does nothing when the state already matches, which keeps the check
            // listeners from firing again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRadio, ViewDataBinding.safeUnbox(ViewModelLoadingStateGet));
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRadio, ViewDataBinding.safeUnbox(ViewModelTermsAcceptedGet));
        }
        if ((0xc1000L & dirtyFlags) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.otherRadio, ViewDataBinding.safeUnbox(ViewModelSubmitEnabledGet));
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, ViewModelCityStateGet);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.notesLayout.setError(ViewModelCityErrorGet);
        }
        // Lets the included binding run its own pending bindings during this pass, which is how a
        // change flagged only on bit 0 gets applied.
        ViewDataBinding.executeBindingsOn(loadingState);
    }

    /**
     * Validates values held in the view model, not in the views, so it relies on the inverse
     * watchers having copied each edit. sourceId is not examined. The checks run in a fixed order,
     * and the first failure sets one error LiveData and returns, leaving errors from earlier
     * clicks in place. With no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        SignUpViewModel viewModel = this.viewModel;

        if (viewModel != null) {

            // The root view's context resolves the error strings and opens the preferences read
            // below.
            Context context = getRoot().getContext();

            String nameString = viewModel.firstNameState.getValue();


            // A null, empty or whitespace-only name fails first. The name must then have at least
            // 3 characters after trimming; for example " Al " trims to "Al", length 2, and gets
            // name_validation. The untrimmed string is what gets saved.
            if (nameString == null || nameString.trim().isEmpty()) {
                viewModel.firstNameError.setValue(context.getString(R.string.error_message_enter_name));
                return;
            }

            if (nameString.trim().length() < 3) {
                viewModel.firstNameError.setValue(context.getString(R.string.name_validation));
                return;
            }
            // emailState holds the text typed into dateInput; it must be non-blank and is later
            // saved as the date of birth.
            String genderString = viewModel.emailState.getValue();
            if (genderString == null || genderString.trim().isEmpty()) {
                viewModel.emailError.setValue(context.getString(R.string.error_date_if_birth));
                return;
            }


            String emailString = viewModel.phoneState.getValue();


            if (emailString != null && !emailString.trim().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailString).matches()) {
                viewModel.phoneError.setValue(context.getString(R.string.error_message_email));
                return;
            }
            // lastNameState holds the chosen district and must be non-blank; it is later saved
            // with setDistrict.
            String specialization = viewModel.lastNameState.getValue();
            if (specialization == null || specialization.trim().isEmpty()) {
                viewModel.lastNameError.setValue(context.getString(R.string.error_district));
                return;
            }

            String passwordString = viewModel.addressState.getValue();


            // The length test uses the untrimmed string, so at least 5 characters are required;
            // for example "abcd" fails and "abcde" passes. A blank value fails through the trim
            // check before the length check.
            if (passwordString == null || passwordString.trim().isEmpty() || passwordString.length() < 5) {
                viewModel.addressError.setValue(context.getString(R.string.error_message_password));
                return;
            }


            // Requires an exact match with cityState, including case and spaces; a null cityState
            // fails because equals is called on the non-null password.
            String confirmPass = viewModel.cityState.getValue();
            if (!passwordString.equals(confirmPass)) {
                viewModel.cityError.setValue(context.getString(R.string.error_password_does_not_match));
                return;
            }

            // All checks have passed, so the view model's shared currentUser is filled in place;
            // any field not set below keeps the value it already had.
            viewModel.currentUser.setActive(true);
            viewModel.currentUser.setName(nameString);
            viewModel.currentUser.setDateOfBirth(genderString);
            viewModel.currentUser.setEmail(emailString);
            viewModel.currentUser.setPhone(viewModel.errorMessage.getValue());

            // The three Boolean fields are tested in order, and the first one that is true picks
            // the gender. A null value counts as false, and when none is true the gender on
            // currentUser is not changed.
            if (viewModel.loadingState.getValue() != null && viewModel.loadingState.getValue()) {
                viewModel.currentUser.setGender("Female");
            } else if (viewModel.termsAccepted.getValue() != null && viewModel.termsAccepted.getValue()) {
                viewModel.currentUser.setGender("Male");
            } else if (viewModel.submitEnabled.getValue() != null && viewModel.submitEnabled.getValue()) {
                viewModel.currentUser.setGender("Others");
            }


            // Copies the view model's uid onto the user before saving, so the saved record carries
            // that id.
            viewModel.currentUser.setUid(viewModel.uid);

            viewModel.currentUser.setDistrict(specialization);
            String MY_PREF_NOTIF="notificationPref";
            // Reads the "token" entry from the private "notificationPref" preferences; when the
            // entry is missing, null is stored on the user.
            SharedPreferences sharedPref = context.getSharedPreferences(MY_PREF_NOTIF, Context.MODE_PRIVATE);

            viewModel.currentUser.setFcmToken(sharedPref.getString("token",null));

            // saveUser runs only after encryption succeeds. Any of the listed exceptions skips
            // saving and leaves only log output, with no error LiveData set.
            try {
                String encryptedPass = AESCrypt.encryptMsg(passwordString);

                L.i("ENCRYPTED PASS");
                // The password field receives the trimmed encrypted text in place of
                // passwordString.
                viewModel.currentUser.setPassword(encryptedPass.trim());
                viewModel.saveUser(viewModel.currentUser);
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException
                    | BadPaddingException | IllegalBlockSizeException |
                    InvalidAlgorithmParameterException e) {
                e.printStackTrace();
                timber.log.Timber.d("password encrypt fail");
            }

        }
    }

    /**
     * Replaces all bits with the full-refresh bit rather than adding it, since 0x80000 is in every
     * mask and already forces every read, write and listener attachment. The included binding is
     * invalidated too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        this.loadingState.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only variable id 4, the same id that setViewModel announces; any other id returns
     * false so the caller knows this layout has no such variable. An object of the wrong type for
     * id 4 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x40000, which is in every read mask, so the next pass re-reads all LiveData from
     * the new view model and moves every observer registration to it. A null view model drops the
     * registrations, and the views receive null text and false checks.
     */
    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Copies dateInput's text into emailState on each text change, once executeBindings has
     * attached it; nothing is written when the view model or the field is null. LiveData.setValue
     * must run on the main thread, which holds for view callbacks.
     */
    public InverseBindingListener dobWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailState.getValue()
            //         is viewModel.emailState.setValue((java.lang.String) callbackArg_0)
            String emailStateValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;
            // viewModel.emailState
            MutableLiveData<String> viewModelEmailState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailState != null
            boolean viewModelEmailStateJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailState = viewModel.emailState;
                viewModelEmailStateJavaLangObjectNull = (viewModelEmailState) != (null);
                if (viewModelEmailStateJavaLangObjectNull) {

                    viewModelEmailState.setValue(((java.lang.String) (emailStateValue)));
                }
            }
        }
    };
    /**
     * Writes nameInput's text into phoneState, the same LiveData that sets nameInput's text in
     * executeBindings; the unchanged-text check in setText ends the round trip.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneState.getValue()
            //         is viewModel.phoneState.setValue((java.lang.String) callbackArg_0)
            String phoneStateValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // localize variables for thread safety
            // viewModel.phoneState
            MutableLiveData<String> viewModelPhoneState = null;
            // viewModel.phoneState != null
            boolean viewModelPhoneStateJavaLangObjectNull = false;
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneState = viewModel.phoneState;
                viewModelPhoneStateJavaLangObjectNull = (viewModelPhoneState) != (null);
                if (viewModelPhoneStateJavaLangObjectNull) {

                    viewModelPhoneState.setValue(((java.lang.String) (phoneStateValue)));
                }
            }
        }
    };
    /**
     * Writes phoneInput's text into firstNameState, which the click handler validates as the name.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameState.getValue()
            //         is viewModel.firstNameState.setValue((java.lang.String) callbackArg_0)
            String firstNameStateValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.firstNameState != null
            boolean viewModelFirstNameStateJavaLangObjectNull = false;
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstNameState
            MutableLiveData<String> viewModelFirstNameState = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstNameState = viewModel.firstNameState;
                viewModelFirstNameStateJavaLangObjectNull = (viewModelFirstNameState) != (null);
                if (viewModelFirstNameStateJavaLangObjectNull) {

                    viewModelFirstNameState.setValue(((java.lang.String) (firstNameStateValue)));
                }
            }
        }
    };
    /**
     * Attached as a text watcher rather than a check listener: it writes emailInput's text into
     * addressState, which the click handler uses as the password.
     */
    public InverseBindingListener femaleCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressState.getValue()
            //         is viewModel.addressState.setValue((java.lang.String) callbackArg_0)
            String addressStateValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.addressState != null
            boolean viewModelAddressStateJavaLangObjectNull = false;
            // viewModel.addressState
            MutableLiveData<String> viewModelAddressState = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressState = viewModel.addressState;
                viewModelAddressStateJavaLangObjectNull = (viewModelAddressState) != (null);
                if (viewModelAddressStateJavaLangObjectNull) {

                    viewModelAddressState.setValue(((java.lang.String) (addressStateValue)));
                }
            }
        }
    };
    /**
     * Writes maleRadio's checked state into loadingState; because setChecked in executeBindings
     * skips an unchanged state, the round trip ends after one update.
     */
    public InverseBindingListener maleCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loadingState.getValue()
            //         is viewModel.loadingState.setValue((java.lang.Boolean) callbackArg_0)
            boolean loadingStateValue = maleRadio.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;
            // viewModel.loadingState != null
            boolean viewModelLoadingStateJavaLangObjectNull = false;
            // viewModel.loadingState
            MutableLiveData<Boolean> viewModelLoadingState = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadingState = viewModel.loadingState;
                viewModelLoadingStateJavaLangObjectNull = (viewModelLoadingState) != (null);
                if (viewModelLoadingStateJavaLangObjectNull) {

                    viewModelLoadingState.setValue(((boolean) (loadingStateValue)));
                }
            }
        }
    };
    /**
     * Writes femaleRadio's checked state into termsAccepted, the second value tested when the
     * gender is chosen on submit.
     */
    public InverseBindingListener othersCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAccepted.getValue()
            //         is viewModel.termsAccepted.setValue((java.lang.Boolean) callbackArg_0)
            boolean termsAcceptedValue = femaleRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.termsAccepted != null
            boolean viewModelTermsAcceptedJavaLangObjectNull = false;
            // viewModel.termsAccepted
            MutableLiveData<Boolean> viewModelTermsAccepted = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTermsAccepted = viewModel.termsAccepted;
                viewModelTermsAcceptedJavaLangObjectNull = (viewModelTermsAccepted) != (null);
                if (viewModelTermsAcceptedJavaLangObjectNull) {

                    viewModelTermsAccepted.setValue(((boolean) (termsAcceptedValue)));
                }
            }
        }
    };
    /**
     * Attached to otherRadio as a check listener: it writes the radio's checked state into
     * submitEnabled, the third value tested when the gender is chosen on submit.
     */
    public InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitEnabled.getValue()
            //         is viewModel.submitEnabled.setValue((java.lang.Boolean) callbackArg_0)
            boolean submitEnabledValue = otherRadio.isChecked();
            // localize variables for thread safety
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.submitEnabled
            MutableLiveData<Boolean> viewModelSubmitEnabled = null;
            // viewModel.submitEnabled != null
            boolean viewModelSubmitEnabledJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubmitEnabled = viewModel.submitEnabled;
                viewModelSubmitEnabledJavaLangObjectNull = (viewModelSubmitEnabled) != (null);
                if (viewModelSubmitEnabledJavaLangObjectNull) {

                    viewModelSubmitEnabled.setValue(((boolean) (submitEnabledValue)));
                }
            }
        }
    };
    /**
     * Writes notesInput's text into cityState, which the click handler compares with the password
     * for an exact match.
     */
    public InverseBindingListener dummyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cityState.getValue()
            //         is viewModel.cityState.setValue((java.lang.String) callbackArg_0)
            String cityStateValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesInput);
            // localize variables for thread safety
            // viewModel.cityState != null
            boolean viewModelCityStateJavaLangObjectNull = false;
            // viewModel.cityState
            MutableLiveData<String> viewModelCityState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SignUpViewModel viewModel = SignUpBinding2.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityState = viewModel.cityState;
                viewModelCityStateJavaLangObjectNull = (viewModelCityState) != (null);
                if (viewModelCityStateJavaLangObjectNull) {

                    viewModelCityState.setValue(((java.lang.String) (cityStateValue)));
                }
            }
        }
    };
    // flag mapping
    //   flag 0 (0x1L): loadingState
    //   flag 1 (0x2L): viewModel.phoneError
    //   flag 2 (0x4L): viewModel.districtList
    //   flag 3 (0x8L): viewModel.lastNameState
    //   flag 4 (0x10L): viewModel.addressError
    //   flag 5 (0x20L): viewModel.emailError
    //   flag 6 (0x40L): viewModel.emailState
    //   flag 7 (0x80L): viewModel.phoneState
    //   flag 8 (0x100L): viewModel.termsAccepted
    //   flag 9 (0x200L): viewModel.addressState
    //   flag 10 (0x400L): viewModel.loadingState
    //   flag 11 (0x800L): viewModel.signUpStatus
    //   flag 12 (0x1000L): viewModel.submitEnabled
    //   flag 13 (0x2000L): viewModel.firstNameError
    //   flag 14 (0x4000L): viewModel.cityError
    //   flag 15 (0x8000L): viewModel.lastNameError
    //   flag 16 (0x10000L): viewModel.cityState
    //   flag 17 (0x20000L): viewModel.firstNameState
    //   flag 18 (0x40000L): viewModel
    //   flag 19 (0x80000L): null
    // flag mapping end

}
