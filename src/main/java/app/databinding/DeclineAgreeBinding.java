/*
 * Concrete binding for the agree/decline layout. The constructor maps the inflated views into a
 * seven-slot array, wires in the nested loading-state binding and starts with everything dirty.
 * Dirty work is kept as bits in mDirtyFlags: invalidateAll and the field-change handlers set them
 * under the object lock, and executeBindings drains them and always forwards to the loading-state
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

public class DeclineAgreeBinding extends DeclineAgreeBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  static {
    // Slot 1, the loading container, includes the loading_state layout, whose binding lands in
    // slot 2 of the mapped array.
    sIncludes.setIncludes(1, 
        new String[] {"loading_state"},
        new int[] {2},
        new int[] {R.layout.loading_state});
  }
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id take slots 3 to 6, and slot 0 is the coordinator root, so mapBindings is
    // asked for 7 slots in all.
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.decline_button, 5);
    sViewsWithIds.put(R.id.agree_button, 6);
  }

  @NonNull
  public final FrameLayout loadingContainer;

  public long mDirtyFlags = -1L;

  public DeclineAgreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DeclineAgreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (Button) bindings[6], (AppBarLayout) bindings[3], (Button) bindings[5], (LoadingStateBinding) bindings[2], (MaterialToolbar) bindings[4], (CoordinatorLayout) bindings[0]);
    // Registers the included binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.loadingState);
    this.loadingContainer = (FrameLayout) bindings[1];
    // Clears the layout tags that mapBindings used to find these views.
    this.loadingContainer.setTag(null);
    this.coordinator.setTag(null);
    // Tagging the root lets DataBindingUtil.getBinding find this instance from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Replaces the initial -1 with the full-rebind bit, so the first executeBindings does a full
    // pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts, even when this binding's own flags are
    // zero.
    if (loadingState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is the full-rebind bit. The included binding is invalidated too, so both refresh
      // on the next pass.
      mDirtyFlags = 8L;
    }
    loadingState.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is a LiveData observed through slot 0 and field 1 is the included
    // loading-state binding. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeLoadingState((LoadingStateBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveData(
      androidx.lifecycle.MutableLiveData liveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x1 marks a LiveData change.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLoadingState(LoadingStateBinding LoadingState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bit 0x2 marks a change inside the included binding.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0xd covers bits 0x1, 0x4 and 0x8. After invalidateAll the flags are 0x8, and 0x8 & 0xd
    // is nonzero, so the slot-0 registration is cleared and the loading state's resource is set to
    // null. A change that sets only 0x2 gives 0x2 & 0xd = 0 and skips both steps.
    if ((dirtyFlags & 0xdL) != 0) {
      updateLiveDataRegistration(0, null);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.loadingState.setResource(null);
    }
    // The included binding is executed on every pass, whatever bits were set.
    executeBindingsOn(loadingState);
  }
}
