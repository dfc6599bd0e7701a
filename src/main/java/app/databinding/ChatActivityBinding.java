/*
 * Binds a screen layout that has no bound variables or observers. The constructor maps the root
 * and twelve id-mapped views into a 13-slot array and hands the twelve, by slot, to the
 * superclass. The rebind cycle only tracks whether a refresh is pending. invalidateAll sets a
 * single dirty flag and executeBindings clears it without writing to any view, so
 * hasPendingBindings is true from a full invalidate until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatActivityBinding extends DashboardBinding {
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is taken by the root, so the
     * twelve ids fill slots 1 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chat_toolbar, 1);
        sViewsWithIds.put(R.id.docInfo, 2);
        sViewsWithIds.put(R.id.doctor_image, 3);
        sViewsWithIds.put(R.id.docType, 4);
        sViewsWithIds.put(R.id.doctor_name, 5);
        sViewsWithIds.put(R.id.doctor_district, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.chat_return_call_btn, 8);
        sViewsWithIds.put(R.id.chat_start_call_btn, 9);
        sViewsWithIds.put(R.id.chat_end_visit_btn, 10);
        sViewsWithIds.put(R.id.go_rate_ll, 11);
        sViewsWithIds.put(R.id.btn_go_rate, 12);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ChatActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ChatActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because this binding observes nothing; each superclass argument is
        // picked by slot, e.g. bindings[12] is btn_go_rate and bindings[1] is chat_toolbar.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (Button) bindings[10]
                , (Button) bindings[8]
                , (Button) bindings[9]
                , (Toolbar) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[11]
                , (ProgressBar) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 0x1
        // before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flag under the lock is the only work
     * and is what ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
