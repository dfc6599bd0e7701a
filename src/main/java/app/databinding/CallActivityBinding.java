/*
 * Binds a layout of video, call-control and status views, reached through the ContentBinding base
 * type. mapBindings gathers 23 views into an array that the constructor passes on. The binding
 * tracks one local field, a MutableLiveData at index 0, whose changes set bit 0x1 through
 * onFieldChange. executeBindings drops any LiveData registration at index 0 and hands null to the
 * image loader and to the title text. invalidateAll sets bit 0x4, and hasPendingBindings reports
 * any set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.user.telocure.R;
import com.user.telocure.views.calllingclasses.VideoFrameLayout;

import app.DialogUtils;

public class CallActivityBinding extends ContentBinding {

    /**
     * Maps view ids to array slots 3 to 22. Slots 0 to 2 have no entry here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_guideline_start, 3);
        viewIdMap.put(R.id.bottom_guideline_start, 4);
        viewIdMap.put(R.id.start_guideline_start, 5);
        viewIdMap.put(R.id.end_guideline_start, 6);
        viewIdMap.put(R.id.videoFrame, 7);
        viewIdMap.put(R.id.connectionProgress, 8);
        viewIdMap.put(R.id.statusText, 9);
        viewIdMap.put(R.id.specialist_text_view, 10);
        viewIdMap.put(R.id.call_vital_check, 11);
        viewIdMap.put(R.id.call_container, 12);
        viewIdMap.put(R.id.background_image_view, 13);
        viewIdMap.put(R.id.cal_stat_end_button, 14);
        viewIdMap.put(R.id.call_timer, 15);
        viewIdMap.put(R.id.microphone_control_button, 16);
        viewIdMap.put(R.id.video_control_button, 17);
        viewIdMap.put(R.id.camera_control_button, 18);
        viewIdMap.put(R.id.toolbarStatusLayout, 19);
        viewIdMap.put(R.id.toolbarStatusFiller, 20);
        viewIdMap.put(R.id.toolbarStatusText, 21);
        viewIdMap.put(R.id.toggle_debug, 22);
    }

    // State field: bits of the bindings that still need a rebind.
    public long mDirtyFlags = -1L;

    public CallActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, covering indices 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private CallActivityBinding(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 matches the single observable slot, index 0, handled in
        // onFieldChange. The casts must follow the parameter order of ContentBinding's
        // constructor; a wrong type here fails with ClassCastException at inflation.
        super(bindingComponent, root, 1
                , (ShapeableImageView) bindings[13]
                , (Guideline) bindings[4]
                , (MaterialButton) bindings[14]
                , (ConstraintLayout) bindings[12]
                , (MaterialTextView) bindings[15]
                , (MaterialButton) bindings[11]
                , (MaterialButton) bindings[18]
                , (ProgressBar) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[2]
                , (Guideline) bindings[6]
                , (MaterialButton) bindings[16]
                , (TextView) bindings[10]
                , (Guideline) bindings[5]
                , (TextView) bindings[9]
                , (ToggleButton) bindings[22]
                , (TextView) bindings[20]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[21]
                , (Guideline) bindings[3]
                , (MaterialButton) bindings[17]
                , (VideoFrameLayout) bindings[7]
        );
        // Tags are cleared once the views are held in fields.
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind starts with all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 stands for a full invalidation. It lies inside the 0x7 mask, so every
                // binding step runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 that stands before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No layout variable is kept here; neither the id nor the value is read.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarUrlLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarUrlLiveData(androidx.lifecycle.MutableLiveData AvatarUrlLiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 makes the next
        // executeBindings act, and returning true asks for that rebind.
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
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass trigger a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering null for local field 0 removes any observer held there, so later values
            // stop reaching onFieldChange. Example: flags of 0x1 & 0x7 give 0x1, so even a
            // LiveData change ends with the registration dropped.
            updateLiveDataRegistration(0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // No value is bound, so the image and the text are reset.
            DialogUtils.fitImageUri(this.imageView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
        }
    }
}
