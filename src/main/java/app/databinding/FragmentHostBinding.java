/*
 * Binds a layout made only of a FragmentContainerView. No variables or observed fields exist, so
 * invalidateAll just sets bit 0x1 and requests a rebind, and executeBindings just clears it again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding extends FragmentHostBase {
  public long mDirtyFlags = -1L;

  public FragmentHostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for one slot with no includes or id map; slot 0 is the root, cast to
    // the container.
    super(bindingComponent, root, 0, (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.fragmentContainer.setTag(null);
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
      // Bit 0x1 is the only flag used, so it overwrites the starting -1.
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
