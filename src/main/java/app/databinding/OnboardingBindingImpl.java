/*
 * Onboarding binding that builds the same seven-slot view map as OnboardingAltBindingImpl but
 * passes the views to ProfileHeaderBinding's constructor. It has no variables or expressions:
 * invalidateAll sets bit 0x1, executeBindings only clears the flags, and setVariable accepts any
 * id without storing anything. Only the dirty-flag bookkeeping ViewDataBinding expects remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class OnboardingBindingImpl extends ProfileHeaderBinding {

    /**
     * Six id-only views take slots 1 to 6 and the root layout is slot 0, which is why mapBindings
     * is sized 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_guideline_start, 1);
        sViewsWithIds.put(R.id.bottom_guideline_start, 2);
        sViewsWithIds.put(R.id.start_guideline_start, 3);
        sViewsWithIds.put(R.id.end_guideline_start, 4);
        sViewsWithIds.put(R.id.onBoarding_image_view, 5);
        sViewsWithIds.put(R.id.title_text_view, 6);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts must follow the parameter order
        // of ProfileHeaderBinding's constructor.
        super(bindingComponent, root, 0
                , (Guideline) bindings[2]
                , (Guideline) bindings[4]
                , (ImageView) bindings[5]
                , (Guideline) bindings[3]
                , (TextView) bindings[6]
                , (Guideline) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout's binding marker once the view is mapped.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, which only resets the flags from -1 to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and any value, and the value is never kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
