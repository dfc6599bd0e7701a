/*
 * Binds the OTP verification screen to an OtpViewModel: the OTP entry view, the countdown text,
 * the resend and verify buttons, and an included loading_state layout held as toolBar. Each
 * observed source owns one dirty bit: countdown 0x1, included layout 0x2, typed code 0x4, timer
 * 0x8 and OTP response 0x10. setViewModel sets 0x20 and invalidateAll sets 0x40. onFieldChange or
 * setViewModel raises bits and requests a rebind, and executeBindings takes the bits, re-reads
 * only the LiveData whose bit (or a refresh bit) is set, and updates the matching views. Clicks go
 * through _internalCallbackOnClick, which checks the typed code and starts a user lookup, or calls
 * generateOpt.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.resource.Event;
import app.signin.otp.OtpUserLookupListener;
import app.signin.otp.OtpViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.user.telocure.R;

public class OtpVerifyBindingImpl extends OtpVerificationBinding implements app.listener.PositionClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots; the included loading_state layout sits inside the view in slot
        // 1, and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"loading_state"},
            new int[] {6},
            new int[] {R.layout.loading_state});
        // The app bar, toolbar, logo image and logo text come from ids into slots 7 to 10. The
        // views in slots 0 to 5 carry expressions or listeners and are found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.signin_logo_update, 9);
        sViewsWithIds.put(R.id.logo_text, 10);
    }
    // Writes the text typed into the OTP view back to the view model
    @Nullable
    public final androidx.databinding.InverseBindingListener textChangeCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the entry view's current text; a null model or a null LiveData drops the
            // change.
            java.lang.String mobile = TextViewBindingAdapter.getTextString(otpView);
            OtpViewModel viewModel = OtpVerifyBindingImpl.this.viewModel;
            if (viewModel != null) {
                // mobileNumberText holds the typed code that the verify click later checks.
                androidx.lifecycle.MutableLiveData<java.lang.String> mobileLiveData = viewModel.mobileNumberText;
                if (mobileLiveData != null) {
                    mobileLiveData.setValue(mobile);
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout2;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public OtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids, 0 to 4, matching the cases in onFieldChange and the LiveData
        // registrations in executeBindings.
        super(bindingComponent, root, 5
            , (com.mukesh.OtpView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (app.databinding.LoadingStateBinding) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.otpView.setTag(null);
        // Links the included binding to this one so its rebinds run through this binding's cycle.
        setContainedBinding(this.toolBar);
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout2.setTag(null);
        this.resendButton.setTag(null);
        this.verifyButton.setTag(null);
        this.countdownText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.listener.PositionClickListener(this, 1);
        mCallback3 = new app.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full refresh, which runs every block of executeBindings,
                // including the one-time listener and text watcher setup.
                mDirtyFlags = 0x40L;
        }
        // The included layout is refreshed too, because its own flags are separate from these.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 re-reads every LiveData, since each may belong to a different model, but it
            // skips the listener setup that only 0x40 triggers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData bound inside the included layout observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings. Each
        // handler raises one dirty bit, and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((app.databinding.LoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMobileLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimerRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOtpResponse((androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.otp.OtpResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountdownText, int fieldId) {
        // Only field id 0, a change of the whole LiveData value, counts; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.databinding.LoadingStateBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimerRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimerRunning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpResponse(androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.otp.OtpResponse>> ViewModelOtpResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.common.resource.Resource<com.user.telocure.model.otp.OtpResponse> viewModelOtpResponseGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTimerRunning = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileLiveData = null;
        boolean viewModelTimerRunningGetValueBox = false;
        androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.otp.OtpResponse>> viewModelOtpResponse1 = null;
        java.lang.Boolean viewModelTimerRunningGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGetValue = null;
        boolean viewModelTimerRunningGetValueBox1 = false;
        java.lang.String javaLangStringViewModelMobileLiveDataGet1 = null;
        OtpViewModel viewModel = this.viewModel;

        // 0x7d covers every bit except 0x2, so a change only inside the included layout reads no
        // LiveData here.
        if ((dirtyFlags & 0x7dL) != 0) {

                // Example: a countdown tick sets 0x1, which matches only this block and the
                // countdown text update below, so no other LiveData is read.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.countdownText
                            viewModelCountdownText = viewModel.countdownText;
                        }
                        // Switches the observer at local id 0 to the current LiveData; a null one
                        // (no model) drops the old observation.
                        updateLiveDataRegistration(0, viewModelCountdownText);


                        if (viewModelCountdownText != null) {
                            // read viewModel.countdownText.getValue()
                            viewModelCountdownTextGetValue = viewModelCountdownText.getValue();
                        }
                }
                // Bit 0x4, set when the typed code changes, also refreshes the entry view below.
                if ((dirtyFlags & 0x64L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mobileNumberText
                            viewModelMobileLiveData = viewModel.mobileNumberText;
                        }
                        updateLiveDataRegistration(2, viewModelMobileLiveData);


                        if (viewModelMobileLiveData != null) {
                            // read viewModel.mobileNumberText.getValue()
                            javaLangStringViewModelMobileLiveDataGet1 = viewModelMobileLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.timerRunning
                            viewModelTimerRunning = viewModel.timerRunning;
                        }
                        updateLiveDataRegistration(3, viewModelTimerRunning);


                        if (viewModelTimerRunning != null) {
                            // read viewModel.timerRunning.getValue()
                            viewModelTimerRunningGetValue = viewModelTimerRunning.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so an unset timer counts as
                        // stopped.
                        viewModelTimerRunningGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimerRunningGetValue);
                        // Resend is enabled only while the timer is not running; for example, a
                        // running value of true gives false here.
                        viewModelTimerRunningGetValueBox1 = !viewModelTimerRunningGetValueBox;
                }
                if ((dirtyFlags & 0x70L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.otpResponse
                            viewModelOtpResponse1 = viewModel.otpResponse;
                        }
                        updateLiveDataRegistration(4, viewModelOtpResponse1);


                        if (viewModelOtpResponse1 != null) {
                            // read viewModel.otpResponse.getValue()
                            viewModelOtpResponseGetValue = viewModelOtpResponse1.getValue();
                        }
                }
        }
        // setText skips the view when its text is unchanged, so writing back what
        // textChangeCallback just stored does not loop.
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.otpView, javaLangStringViewModelMobileLiveDataGet1);
        }
        // Listeners and the text watcher are attached only on a full refresh, not on every model
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.otpView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeCallback);
            this.resendButton.setOnClickListener(mCallback3);
            this.verifyButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The OTP response value, possibly null, is handed to the included layout.
            this.toolBar.setResource(viewModelOtpResponseGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.resendButton.setEnabled(viewModelTimerRunningGetValueBox1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.countdownText, viewModelCountdownTextGetValue);
        }
        // Runs the included layout's pending bindings now, after its resource has been set above.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the verify button's listener and 2 from the resend button's.
        switch(sourceId) {
            case 1: {
                OtpViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    // The context comes from the root view and is used only to resolve message
                    // strings.
                    android.content.Context context = getRoot().getContext();

                    // the code is only accepted while the timer is still running
                    if (viewModel.timerRunning.getValue().booleanValue()) {

                        java.lang.String javaLangStringViewModelMobileLiveDataGet = viewModel.mobileNumberText.getValue();

                        // A code must have exactly six characters; for example, a typed 12345
                        // fails here and posts the enter_valid_code message.
                        if (javaLangStringViewModelMobileLiveDataGet != null && javaLangStringViewModelMobileLiveDataGet.length() == 6) {

                            // The typed code is compared with the code held in the model's otp
                            // LiveData.
                            if (viewModel.otp.getValue().equals(javaLangStringViewModelMobileLiveDataGet)) {

                                // On a match the timer is stopped first, so no timeout occurs
                                // while the lookup runs.
                                viewModel.countDownTimer.cancel();
                                java.lang.String viewModelMessageTextGetValue = viewModel.messageText.getValue();
                                // Looks up documents in the Firestore users collection whose phone
                                // field equals the model's messageText value;
                                // OtpUserLookupListener handles the result with the model and that
                                // value.
                                FirebaseFirestore.getInstance().collection("users").whereEqualTo("phone", viewModelMessageTextGetValue).get()
                                        .addOnCompleteListener(new OtpUserLookupListener(viewModel, viewModelMessageTextGetValue));
                                // Returns so that no error message is posted on success.
                                return;
                            }
                            else {
                                java.lang.String message = context.getString(R.string.wrong_otp);
                                // Errors reach the screen as Event-wrapped strings in
                                // callbackResult.
                                viewModel.callbackResult.setValue(new Event<java.lang.String>(message));
                            }
                        }
                        else {
                            java.lang.String message = context.getString(R.string.enter_valid_code);
                            viewModel.callbackResult.setValue(new Event<java.lang.String>(message));
                        }
                    }
                    else {
                        java.lang.String message = context.getString(R.string.otp_time_out);
                        viewModel.callbackResult.setValue(new Event<java.lang.String>(message));
                    }
                }
                break;
            }
            case 2: {
                OtpViewModel viewModel = this.viewModel;

                if (viewModel != null) {

                    // Resend delegates to the model's generateOpt.
                    viewModel.generateOpt();
                }
                break;
            }
        }
    }
}
