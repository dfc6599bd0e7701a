/*
 * Binds a title-and-logo layout that has no variables. It maps the background image, logo image
 * and title text into the EmptyLayoutBinding constructor and keeps the root ConstraintLayout
 * itself. A pass only clears the dirty flag, so the binding is pending only between construction
 * or invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class TitleLogoBinding extends EmptyLayoutBinding {

    /**
     * Created at its declaration so the static block below can fill it. Slots 1 to 3 plus root
     * slot 0 match the count of 4 given to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.background_image_view, 1);
        viewIds.put(R.id.logo_image_view, 2);
        viewIds.put(R.id.title_text_view, 3);
    }

    public TitleLogoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private TitleLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // The root comes from slot 0 and is kept here rather than passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding pending, and here that value is 1.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
