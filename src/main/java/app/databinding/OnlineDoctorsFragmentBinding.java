/*
 * Binds a list screen to a ZalmeNoViewModel. The value of the model's pageNumber LiveData is
 * formatted with the R.string.price template into a text view, and a button click posts a new
 * Event to the model's events LiveData. setViewModel and pageNumber changes set dirty bits and
 * request a rebind. executeBindings clears the bits, re-observes pageNumber and rewrites the text,
 * while the click listener is attached only on a full refresh because it does not depend on the
 * model. The click handler reads the model that is current when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.listener.PositionClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.user.telocure.R;

public class OnlineDoctorsFragmentBinding extends RecyclerBinding implements PositionClickListener.ClickCallback {
    /**
     * Slots start at 3 because 0 to 2 are the root, text view and button found by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.online_doctor_recycler_view, 5);
    }

    // fields
    @Nullable
    public final View.OnClickListener mCallback;
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final Button mboundView2;

    public OnlineDoctorsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 the coordinator root, 1 the text view, 2 the button, 3 to 5 the appbar,
        // toolbar and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OnlineDoctorsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the only observed value, the model's pageNumber.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.listener.PositionClickListener(this, 1);
        // mCallback already exists here, so the first full refresh attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 pageNumber changed, 0x2 model replaced, 0x4 full refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the viewModel property id notified in setViewModel
        if (4 == variableId) {
            // Throws ClassCastException if the object is not a ZalmeNoViewModel.
            setViewModel((app.zalmeno.ZalmeNoViewModel) variable);
        } else {
            // Any other variable id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.zalmeno.ZalmeNoViewModel ViewModel) {
        // viewModel is a field inherited from the superclass, not one declared in this class.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPageNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPageNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageNumber, int fieldId) {
        // Only field id 0, the LiveData value as a whole, marks work; any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String javaLangStringViewModelPageNumberGetResourcesGetStringRIdPriceViewModelPageNumber = null;
        java.lang.Integer viewModelPageNumberValue = null;
        app.zalmeno.ZalmeNoViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPageNumber = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x7 covers every bit, so any change re-reads pageNumber and reformats the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.pageNumber
                viewModelPageNumber = viewModel.pageNumber;
            }
            // Slot 0 follows the current model's pageNumber, and its changes come back through
            // onFieldChange case 0 as bit 0x1.
            updateLiveDataRegistration(0, viewModelPageNumber);


            // With no model, no LiveData or no value yet, formatting still runs and the template
            // receives a null argument.
            if (viewModelPageNumber != null) {
                // read viewModel.pageNumber.getValue()
                viewModelPageNumberValue = viewModelPageNumber.getValue();
            }


            // format R.string.price with viewModel.pageNumber.getValue()
            javaLangStringViewModelPageNumberGetResourcesGetStringRIdPriceViewModelPageNumber = java.lang.String.format(
                    mboundView1.getResources().getString(R.string.price), viewModelPageNumberValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringViewModelPageNumberGetResourcesGetStringRIdPriceViewModelPageNumber);
        }
        // Only the full-refresh bit attaches the listener. Example: setViewModel alone sets 0x2,
        // and 0x2 & 0x4 = 0, so the listener is left as is.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback);
        }
    }

    /**
     * sourceId is not checked because a single listener with id 1 is created; a click with no
     * model set does nothing, and every other click posts a fresh Event.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        app.zalmeno.ZalmeNoViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.events.setValue(new Event<Object>(new Object()))
            viewModel.events.setValue(new app.common.resource.Event<java.lang.Object>(new java.lang.Object()));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
