/*
 * Binds the mobile-number sign-in screen to a SignInViewModel. The phone field and the
 * clearTrigger LiveData are kept in step both ways, errorText drives the error shown on the
 * password view, and the submit button checks the entered number. Dirty bits are 0x1 for an
 * errorText change, 0x2 for a clearTrigger change, 0x4 for a new view model and 0x8 for a full
 * invalidate. The two LiveData values are observed as local fields 0 and 1; when either changes,
 * onFieldChange sets its bit and the library rebinds. executeBindings re-registers the observers
 * and copies values to views, and edits flow back through phoneNumberListener.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.user.telocure.R;

import app.common.resource.Event;
import app.listener.PositionClickListener;
import app.signin.mobile.SignInViewModel;

public class MobileNumberBindingImpl extends SignUpBinding implements PositionClickListener.ClickCallback {

    /**
     * Thirteen id-only views take slots 4 to 16. Slots 0 to 3 are the four views whose tags are
     * cleared in the constructor, giving 17 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.top_guideline_start, 7);
        sViewsWithIds.put(R.id.bottom_guideline_start, 8);
        sViewsWithIds.put(R.id.start_guideline_start, 9);
        sViewsWithIds.put(R.id.end_guideline_start, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.textView5, 14);
        sViewsWithIds.put(R.id.hint_mobile_number_text_input_layout, 15);
        sViewsWithIds.put(R.id.hint_mobile_number_text_input_edit_text, 16);
    }
    /**
     * Callback id 1, attached to submitButton; its handler is the number check in
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener backClickListener;
    /**
     * Inverse binding for the phone field: each text change writes the current text into
     * viewModel.clearTrigger. That marks bit 0x2, and the rebind calls
     * TextViewBindingAdapter.setText with the same text, which leaves an unchanged field alone, so
     * the two directions do not loop.
     */
    public InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.clearTrigger
            String phoneNumber = TextViewBindingAdapter.getTextString(inputLayoutEdit2);
            SignInViewModel viewModel = MobileNumberBindingImpl.this.mViewModel;
            // viewModel.clearTrigger
            MutableLiveData<String> clearTrigger = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clearTrigger != null
            boolean viewModelClearTriggerJavaLangObjectNull = false;

            // If the view model or its clearTrigger is null, the edit is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                clearTrigger = viewModel.clearTrigger;
                viewModelClearTriggerJavaLangObjectNull = (clearTrigger) != (null);
                if (viewModelClearTriggerJavaLangObjectNull) {
                    clearTrigger.setValue(((phoneNumber)));
                }
            }
        }
    };
    public long mDirtyFlags = -1L;

    public MobileNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private MobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for errorText and slot 1 for clearTrigger, matching the cases
        // in onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[4]
                , (Guideline) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (Guideline) bindings[10]
                , (TextInputEditText) bindings[16]
                , (TextInputLayout) bindings[15]
                , (ImageView) bindings[11]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[1]
                , (Guideline) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (MaterialToolbar) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (Guideline) bindings[7]
                , (Button) bindings[3]
        );
        this.inputLayoutEdit2.setTag(null);
        this.password.setTag(null);
        this.toplevelView.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll schedules the first pass, and that pass attaches it.
        backClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xd and 0xe, so a full invalidate reads both LiveData
                // values and also reattaches the text watcher and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A value that is not a SignInViewModel throws ClassCastException here.
            setViewModel((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-registers both observers and
            // refreshes the field and the error. It does not reattach listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts hold only while executeBindings registers errorText in slot
                // 0 and clearTrigger in slot 1, so those ids must stay matched.
                return onChangeViewModelErrorText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelClearTrigger((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, which tells the library a rebind is needed. Bit 0x1 lies
     * only in mask 0xd, so only the error is refreshed.
     */
    private boolean onChangeViewModelErrorText(MutableLiveData<String> ViewModelErrorText, int fieldId) {
        // field id 0 stands for any change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0xe, so only the phone field text is refreshed.
     */
    private boolean onChangeViewModelClearTrigger(MutableLiveData<String> ViewModelClearTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a LiveData change arriving
            // mid-pass starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorTextGetValue = null;
        String viewModelClearTriggerGetValue = null;
        SignInViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an errorText change gives flags 0x1. 0x1 & 0xd is 0x1, so errorText is
            // read, while 0x1 & 0xe is 0, so clearTrigger is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel != null ? viewModel.errorText : null
                LiveData<String> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.errorText;
                }
                // Registering null as well removes the observer on the previous model's LiveData
                // when the model is replaced or cleared.
                updateLiveDataRegistration(0, viewModelErrorText);
                if (viewModelErrorText != null) {
                    viewModelErrorTextGetValue = viewModelErrorText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel != null ? viewModel.clearTrigger : null
                LiveData<String> viewModelClearTrigger = null;
                if (viewModel != null) {
                    viewModelClearTrigger = viewModel.clearTrigger;
                }
                updateLiveDataRegistration(1, viewModelClearTrigger);
                if (viewModelClearTrigger != null) {
                    viewModelClearTriggerGetValue = viewModelClearTrigger.getValue();
                }
            }
        }
        // With a null view model or clearTrigger, the field is given null text.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.inputLayoutEdit2, viewModelClearTriggerGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the inverse listener is passed; the before, on and after TextWatcher callbacks
            // are null.
            TextViewBindingAdapter.setTextWatcher(this.inputLayoutEdit2, null, null, null, phoneNumberListener);
            this.submitButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null errorText value passes null to setError, which clears the error.
            this.password.setError(viewModelErrorTextGetValue);
        }
    }

    /**
     * Parses the entered text with region "BD". A valid number is posted as an Event on
     * errorEvent; anything else sets the invalid-number error. Nothing happens without a
     * view model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SignInViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            Context context = getRoot().getContext();
            // Reads the text that phoneNumberListener last wrote to clearTrigger. Null or blank
            // text skips parsing and goes straight to the error at the end.
            String number = viewModel.clearTrigger.getValue();
            if (number != null && !number.trim().isEmpty()) {
                try {
                    // A NumberParseException is caught and printed, and control then falls through
                    // to the same invalid-number error below.
                    PhoneNumber phoneNumber = viewModel.repository.parse(number, "BD");
                    if (viewModel.repository.isValidNumber(phoneNumber)) {
                        // Posts the raw entered string, not the parsed number; the return skips
                        // the error line.
                        viewModel.errorEvent.setValue(new Event<>(number));
                        return;
                    }
                    // The text parsed but was not a valid number.
                    viewModel.errorText.setValue(context.getString(R.string.invalid_mobile_number));
                    return;
                } catch (NumberParseException e) {
                    e.printStackTrace();
                }
            }
            viewModel.errorText.setValue(context.getString(R.string.invalid_mobile_number));
        }
    }
}
