/*
 * Binds the pulsator screen's views without any variables or observed fields. The constructor
 * collects eight views into slots and hands them to the base class, and the rebind cycle only sets
 * and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class PulsatorActivityBinding extends PulsatorActivityBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id-mapped view gets its own slot from 1 to 7, and slot 0 is the coordinator root, which
    // is why mapBindings is asked for 8 slots.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.constraintLayout, 3);
    sViewsWithIds.put(R.id.text1, 4);
    sViewsWithIds.put(R.id.text2, 5);
    sViewsWithIds.put(R.id.pulsator, 6);
    sViewsWithIds.put(R.id.call_image, 7);
  }

  public long mDirtyFlags = -1L;

  public PulsatorActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PulsatorActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the slot numbers above; for example, slot 6 is the pulsator and slot 2
    // the toolbar.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[7], (RelativeLayout) bindings[3], (PulsatorLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (MaterialToolbar) bindings[2], (CoordinatorLayout) bindings[0]);
    // Clears the layout tag that mapBindings read from the root.
    this.coordinator.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag. With nothing to bind, executeBindings just resets it, so
      // hasPendingBindings turns false after one pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
