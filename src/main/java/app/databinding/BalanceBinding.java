/*
 * Binds a balance layout to a BalanceViewModel. The constructor gathers the layout's views into an
 * array, and executeBindings later formats the balance held in the view model's LiveData with the
 * tk_format string resource and writes the result into balanceTextView. Bits in mDirtyFlags record
 * what changed since the last pass. setViewModel, LiveData change reports and invalidateAll set
 * those bits and request a rebind, and executeBindings takes and clears them under the object's
 * lock before reading the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.telocure.R;

public class BalanceBinding extends BaseBalanceBinding   {

    /**
     * Maps view ids to their slot in the bindings array for slots 2 to 10; slot 0 (the root) and
     * slot 1 (balanceTextView) are not listed and are filled by mapBindings from the layout
     * itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.top_guideline_start, 4);
        sViewsWithIds.put(R.id.bottom_guideline_start, 5);
        sViewsWithIds.put(R.id.start_guideline_start, 6);
        sViewsWithIds.put(R.id.end_guideline_start, 7);
        sViewsWithIds.put(R.id.title_text_view, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.your_current_balance_text_view, 10);
    }

    public BalanceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private BalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only slot 0, the viewModel.balance LiveData, is watched for
        // changes.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.balanceTextView.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones start value of mDirtyFlags with bit
        // 0x4, which lies inside the 0x7 mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the only one accepted; any other id changes nothing and returns false.
        if (4 == variableId) {
            setViewModel((app.balance.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.balance.BalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads its balance
            // LiveData and registers it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the balance LiveData registered in executeBindings; reports from any
                // other slot are ignored.
                return onChangeViewModelBalance((androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.Balance>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.Balance>> ViewModelBalance, int fieldId) {
        // Field id 0 reports a whole-value change; only then is bit 0x1 set and true returned so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelBalanceGetValueBalanceGetBalance = 0f;
        float viewModelBalanceGetValueGetDataBalance = 0f;
        java.lang.String javaLangStringFormattedBalanceText = null;
        com.user.telocure.model.Balance viewModelBalanceGetValueData = null;
        app.common.resource.Resource<com.user.telocure.model.Balance> viewModelBalanceValue = null;
        app.balance.BalanceViewModel viewModel = mViewModel;
        android.content.res.Resources balanceTextViewResourcesBalanceTextViewResourcesHolder = null;
        java.lang.String balanceTextViewResourcesGetStringR1StringTkFormatBalanceTextViewResourcesBalanceTextViewResources = null;
        androidx.lifecycle.LiveData<app.common.resource.Resource<com.user.telocure.model.Balance>> viewModelBalance = null;

        // 0x7 covers bits 0 to 2, so a new balance value, a new view model or invalidateAll each
        // lead to the same recomputation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
            // Ties local slot 0 to the current LiveData, which is what routes its later updates
            // into onFieldChange.
            updateLiveDataRegistration(0, viewModelBalance);


            if (viewModelBalance != null) {
                // read viewModel.balance.getValue()
                viewModelBalanceValue = viewModelBalance.getValue();
            }


            if (viewModelBalanceValue != null) {
                // read viewModel.balance.getValue().data
                viewModelBalanceGetValueData = viewModelBalanceValue.data;
            }
            // Each link of viewModel.balance.getValue().data.getBalance() is null-checked and a
            // missing link leaves the balance at 0f; for example, with no view model set the text
            // is tk_format applied to 0.0.
            if (viewModelBalanceGetValueData != null) {
                // read viewModel.balance.getValue().data.getBalance()
                viewModelBalanceGetValueBalanceGetBalance = viewModelBalanceGetValueData.getBalance();
            }


            viewModelBalanceGetValueGetDataBalance = viewModelBalanceGetValueBalanceGetBalance;


            // read balanceTextView.getResources()
            balanceTextViewResourcesBalanceTextViewResourcesHolder = balanceTextView.getResources();
            // read balanceTextView.getResources().getString(R.string.tk_format)
            balanceTextViewResourcesGetStringR1StringTkFormatBalanceTextViewResourcesBalanceTextViewResources = balanceTextViewResourcesBalanceTextViewResourcesHolder.getString(R.string.tk_format);
            // read String.format(balanceTextView.getResources().getString(R.string.tk_format), viewModel.balance.getValue().data.getBalance())
            javaLangStringFormattedBalanceText = String.format(balanceTextViewResourcesGetStringR1StringTkFormatBalanceTextViewResourcesBalanceTextViewResources, viewModelBalanceGetValueGetDataBalance);
        }
        // The same 0x7 test guards the write, so setText runs only in passes that rebuilt the
        // formatted text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTextView, javaLangStringFormattedBalanceText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
