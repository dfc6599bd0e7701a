/*
 * Connects the dashboard layout to a DashboardViewModel. It shows the user's greeting and photo
 * and the formatted balance, and turns taps on seven action buttons into events on the model.
 * State flows through the mDirtyFlags bit set: LiveData callbacks and setViewModel set bits,
 * requestRebind schedules a pass, and executeBindings reads and clears the bits under a lock
 * before recomputing only the affected groups. The user and balance LiveData are registered again
 * on each pass that touches them, so swapping the model moves observation to the new instances.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.user.telocure.model.Balance;
import com.user.telocure.model.User;

import app.DialogUtils;
import app.listener.PositionClickListener;
import app.common.resource.Event;
import app.common.resource.Resource;
import dashboard.home.actions.DashboardViewModel;

/**
 * Serves as the click callback for its own PositionClickListener instances, which receive this
 * object in the constructor.
 */
public class HomeBindingImpl extends HomeBinding implements PositionClickListener.ClickCallback {

    /**
     * Slots 11 to 32 are found by view id. Slots 0 to 10 hold the views that carry expressions or
     * listeners and are resolved from their layout tags.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.user.telocure.R.id.appbar, 11);
        viewIdMap.put(com.user.telocure.R.id.toolbar, 12);
        viewIdMap.put(com.user.telocure.R.id.constraintLayout, 13);
        viewIdMap.put(com.user.telocure.R.id.top_guideline_start, 14);
        viewIdMap.put(com.user.telocure.R.id.bottom_guideline_start, 15);
        viewIdMap.put(com.user.telocure.R.id.start_guideline_start, 16);
        viewIdMap.put(com.user.telocure.R.id.end_guideline_start, 17);
        viewIdMap.put(com.user.telocure.R.id.welcome_text_view, 18);
        viewIdMap.put(com.user.telocure.R.id.balance_card_view, 19);
        viewIdMap.put(com.user.telocure.R.id.container, 20);
        viewIdMap.put(com.user.telocure.R.id.container_layout, 21);
        viewIdMap.put(com.user.telocure.R.id.top_guideline_start_container, 22);
        viewIdMap.put(com.user.telocure.R.id.bottom_guideline_start_container, 23);
        viewIdMap.put(com.user.telocure.R.id.start_guideline_start_container, 24);
        viewIdMap.put(com.user.telocure.R.id.end_guideline_start_container, 25);
        viewIdMap.put(com.user.telocure.R.id.upcoming_text_view, 26);
        viewIdMap.put(com.user.telocure.R.id.appointment_recycler_view, 27);
        viewIdMap.put(com.user.telocure.R.id.banner_recycler_view, 28);
        viewIdMap.put(com.user.telocure.R.id.today_text_view, 29);
        viewIdMap.put(com.user.telocure.R.id.call_doctor_follow_divider, 30);
        viewIdMap.put(com.user.telocure.R.id.my_account_textview, 31);
        viewIdMap.put(com.user.telocure.R.id.textView6, 32);
    }
    // variables
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Seven listeners are created once in the constructor and reused on every pass. Each carries
     * its own id from 1 to 7, and that id selects a case in _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback1;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty-three slots equal the highest index used, 32, plus one. Null means no layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, viewIdMap));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved, for the user and balance LiveData. The casts pick views
        // by slot, so the argument order must match the parent constructor exactly. For example,
        // slot 26, the upcoming_text_view id, becomes todayTitleText, and slot 18 becomes the
        // welcome text.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Each tagged view has its tag cleared once it is resolved, and setRootTag then links the
        // root view to this binding.
        this.balanceText.setTag(null);
        this.firstActionButton.setTag(null);
        this.secondActionButton.setTag(null);
        this.greetingText.setTag(null);
        this.thirdActionButton.setTag(null);
        this.fourthActionButton.setTag(null);
        this.fifthActionButton.setTag(null);
        this.profileImage.setTag(null);
        this.rootCoordinator.setTag(null);
        this.sixthActionButton.setTag(null);
        this.seventhActionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        // The listeners are assigned before invalidateAll requests the first pass, and that pass
        // attaches them to the buttons.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback1 = new PositionClickListener(this, 1);
        // Starts the first full pass: invalidateAll leaves only bit 0x8, which falls inside both
        // recompute masks.
        invalidateAll();
    }

    /**
     * Replaces the flags with just bit 0x8 instead of OR-ing it in. Since 0x8 is in both 0xd and
     * 0xe, the next pass rebinds every text, the image and all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, whether it came from invalidation, a model swap or a
     * LiveData change that has not yet been bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4, the view model, is accepted, and any other id returns false to show it
     * was not handled. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model recomputes the greeting, photo and balance
     * and registers both LiveData again on the next pass. The listeners are reattached only if bit
     * 0x8 was already pending.
     */
    @Override
    public void setViewModel(DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // This is the same id that setVariable dispatches on, so anything observing that property
        // learns of the swap.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local field 0 is the user LiveData and local field 1 is the balance LiveData, matching the
     * slots used with updateLiveDataRegistration. Returning true tells the base class to schedule
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((LiveData<Resource<Balance>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which drives the greeting and photo group under mask 0xd.
     */
    private boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule applies to the balance: fieldId 0 sets bit 0x2, which only the 0xe group
     * reads, so the greeting and photo are left as they are.
     */
    private boolean onChangeViewModelBalance(LiveData<Resource<Balance>> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them in one locked step. A change that arrives
     * while the views are being written sets a fresh bit and gets its own pass. Every value starts
     * as null or zero and is filled only for groups whose bits are set, and the view writes below
     * use the same masks, so an untouched group is neither read nor written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGetValueConstBalance = null;
        java.lang.String greetingTextStringFormatHelloNameJavaLangString = null;
        User viewModelUserValue = null;
        java.lang.String greetingTextResourcesGetStringIdHelloNameJavaLangObject = null;
        LiveData<Resource<Balance>> viewModelBalance = null;
        MutableLiveData<User> viewModelUser = null;
        // Read once into a local so the whole pass uses a single model even if setViewModel runs
        // during it.
        DashboardViewModel viewModel = mViewModel;
        java.lang.String viewModelUserValueGetPhotoUrl = null;
        Resource<Balance> viewModelBalanceGetValue = null;
        java.lang.String balanceTextStringFormatTkFormatConstBalance = null;
        java.lang.String viewModelUserValueGetName = null;
        Balance viewModelBalanceGetValueData = null;
        float viewModelBalanceGetValueDataBalance = (float)0;

        // 0xf covers every defined bit, so when none is set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {


            // Greeting and photo group. It runs for a user change (0x1), a new model (0x4) or a
            // full invalidation (0x8). For example, flags of 0x2 alone skip it, because 0x2 & 0xd
            // is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.user;
                    }
                    // Registering on every pass makes slot 0 follow the current model's user
                    // LiveData. With a null model, null is passed and slot 0 is left without a
                    // source.
                    updateLiveDataRegistration(0, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserValue = viewModelUser.getValue();
                    }


                    // A null model, LiveData or user value leaves both the photo URL and the name
                    // null, and the name then goes into String.format as a null argument.
                    if (viewModelUserValue != null) {
                        // read viewModel.user.getValue().getPhotoUrl()
                        viewModelUserValueGetPhotoUrl = viewModelUserValue.getPhotoUrl();
                        // read viewModel.user.getValue().getName()
                        viewModelUserValueGetName = viewModelUserValue.getName();
                    }


                    // read @string/hello_name
                    greetingTextResourcesGetStringIdHelloNameJavaLangObject = greetingText.getResources().getString(com.user.telocure.R.string.hello_name);


                    // read String.format(@string/hello_name, viewModel.user.getValue().getName())
                    greetingTextStringFormatHelloNameJavaLangString = java.lang.String.format(greetingTextResourcesGetStringIdHelloNameJavaLangObject, viewModelUserValueGetName);
            }
            // Balance group. It runs for 0x2, 0x4 or 0x8, and flags of just 0x1 skip it because
            // 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.balance;
                    }
                    // Slot 1 follows the model's balance LiveData in the same way that slot 0
                    // follows the user.
                    updateLiveDataRegistration(1, viewModelBalance);


                    if (viewModelBalance != null) {
                        // read viewModel.balance.getValue()
                        viewModelBalanceGetValue = viewModelBalance.getValue();
                    }


                    // When the Resource or its data is null, the amount stays at its starting 0f,
                    // so the tk_format text is still built and is formatted from 0f.
                    if (viewModelBalanceGetValue != null) {
                        // read viewModel.balance.getValue().data
                        viewModelBalanceGetValueData = viewModelBalanceGetValue.data;
                    }

                    // read viewModel.balance.getValue().data != null ? viewModel.balance.getValue().data.getBalance() : 0
                    viewModelBalanceGetValueDataBalance = (viewModelBalanceGetValueData != null) ? viewModelBalanceGetValueData.getBalance() : viewModelBalanceGetValueDataBalance;


                    // read @string/tk_format
                    viewModelBalanceGetValueConstBalance = balanceText.getResources().getString(com.user.telocure.R.string.tk_format);


                    // read String.format(@string/tk_format, viewModel.balance.getValue().data != null ? viewModel.balance.getValue().data.getBalance() : 0)
                    balanceTextStringFormatTkFormatConstBalance = java.lang.String.format(viewModelBalanceGetValueConstBalance, viewModelBalanceGetValueDataBalance);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Written under the same 0xe mask as the computation, so the text is set only on
            // passes that produced a new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceTextStringFormatTkFormatConstBalance);
        }
        // Bit 0x8 is set only by invalidateAll, so listeners are attached on the first pass and
        // after later full invalidations, not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The buttons and ids do not follow ordinal order: the first button uses id 2
            // (actionEvent), the second id 3 (notificationEvent), the third id 1
            // (recentVisitEvent), the fourth id 7 (accountEvent), the fifth id 4
            // (prescriptionEvent), the sixth id 6 (followUpEvent) and the seventh id 5
            // (walletEvent).
            this.firstActionButton.setOnClickListener(mCallback2);
            this.secondActionButton.setOnClickListener(mCallback3);
            this.thirdActionButton.setOnClickListener(mCallback1);
            this.fourthActionButton.setOnClickListener(mCallback7);
            this.fifthActionButton.setOnClickListener(mCallback4);
            this.sixthActionButton.setOnClickListener(mCallback6);
            this.seventhActionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingText, greetingTextStringFormatHelloNameJavaLangString);
            // The photo URL is null whenever the model, the LiveData or the user is missing, and
            // it is passed to DialogUtils as is.
            DialogUtils.imageCircleUriProfile(this.profileImage, viewModelUserValueGetPhotoUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired. Each case reads mViewModel at click
        // time, so a tap after a model swap reaches the new model, and a null model makes the tap
        // do nothing. An id outside 1 to 7 matches no case.
        switch(sourceId) {
            case 1: {
                // viewModel
                DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Each tap sets a new Event around a fresh Object, so two taps in a row
                    // produce two distinct values.
                    viewModel.recentVisitEvent.setValue(new Event<java.lang.Object>(new java.lang.Object()));
                }
                break;
            }
            case 2: {
                // viewModel
                DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.actionEvent.setValue(new Event<java.lang.Object>(new java.lang.Object()));
                }
                break;
            }
            case 3: {
                // viewModel
                DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.notificationEvent.setValue(new Event<java.lang.Object>(new java.lang.Object()));
                }
                break;
            }
            case 4: {
                // viewModel
                DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.prescriptionEvent.setValue(new Event<java.lang.Object>(new java.lang.Object()));
                }
                break;
            }
            case 5: {
                // viewModel
                DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.walletEvent.setValue(new Event<java.lang.Object>(new java.lang.Object()));
                }
                break;
            }
            case 6: {
                // viewModel
                DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.followUpEvent.setValue(new Event<java.lang.Object>(new java.lang.Object()));
                }
                break;
            }
            case 7: {
                // viewModel
                DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.accountEvent.setValue(new Event<java.lang.Object>(new java.lang.Object()));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.balance
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
