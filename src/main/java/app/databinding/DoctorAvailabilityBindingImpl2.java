/*
 * Concrete binding for the doctor availability layout, which has no variables or observed data. It
 * finds the views once, and its rebind cycle only raises and clears a single dirty bit, so
 * executeBindings never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.user.telocure.R;

public class DoctorAvailabilityBindingImpl2 extends DoctorAvailabilityBinding2 {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to fixed slots in the bindings array. Slot 0 is the root, which mapBindings
    // finds by its binding tag rather than by an id entry, so seven slots cover the six ids plus
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.text1, 4);
    sViewsWithIds.put(R.id.doctor_available_number_text_view, 5);
    sViewsWithIds.put(R.id.next_button, 6);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  public DoctorAvailabilityBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DoctorAvailabilityBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
    );
    // Clears the binding tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the view so it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
