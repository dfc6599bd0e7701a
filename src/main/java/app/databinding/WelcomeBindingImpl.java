/*
 * Binds the welcome screen: the first full rebind attaches one click listener to the action
 * button, and each click posts a navigation event to the SignInSelectViewModel bound at that
 * moment. Dirty bit 0x1 records a new model and 0x2 a full refresh; only 0x2 touches views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.listener.PositionClickListener;
import app.signin.select.SignInSelectViewModel;

import com.user.telocure.R;

public class WelcomeBindingImpl extends WelcomeBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The action button (slot 1) and the root (slot 0) are found by binding tags, and these ids
    // fill slots 2 to 5, making six slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.welcome_image_view, 4);
    sViewsWithIds.put(R.id.signin_logo_update, 5);
  }

  public long mDirtyFlags = -1L;

  @Nullable
  public final View.OnClickListener mCallback1;

  public WelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
    );
    this.actionButton.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only variable id 4, the view model, is accepted; other ids return false.
    if (4 == variableId) {
      setViewModel((SignInSelectViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SignInSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of property 4 that the model changed before the rebind is queued.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // A new model alone (0x1) changes nothing here, because the click handler reads mViewModel at
    // click time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.actionButton.setOnClickListener(mCallback1);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    SignInSelectViewModel viewModel = mViewModel;

    if (viewModel != null) {

      // setValue is used directly, which LiveData allows only on the main thread, where view
      // clicks are delivered.
      viewModel.navigationEvent.setValue(new app.common.resource.Event<>(true));
    }
  }
}
