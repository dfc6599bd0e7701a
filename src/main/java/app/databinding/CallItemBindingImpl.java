/*
 * Binds the call row layout to the fields of its abstract parent. It has no variables and observes
 * nothing, so a binding pass only clears the dirty state. The constructor resolves five views from
 * the layout and passes them up, then marks the binding dirty so the first rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class CallItemBindingImpl extends CallItemBinding {

    /**
     * Maps layout ids to slots in the bindings array. Slot 0, the root container, is not listed
     * here because it is resolved as the root view.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_text_view, 1);
        viewIdMap.put(R.id.account_textview, 2);
        viewIdMap.put(R.id.transaction_id_textview, 3);
        viewIdMap.put(R.id.call_button, 4);
    }

    public CallItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4, and null means this layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private CallItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared once it has been read, and setRootTag then links the root view
        // back to this binding.
        this.container.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
