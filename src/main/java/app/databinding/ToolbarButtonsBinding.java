/*
 * Wires eight toolbar image buttons to a PaymentMethodViewModel. The constructor maps twenty views
 * into slots, creates eight PositionClickListener objects numbered 1 to 8 with this binding as
 * their callback, and invalidates; the first executeBindings then attaches one listener to each
 * button. A click reaches _internalCallbackOnClick with a number, and the handler reads mViewModel
 * at that moment and either posts a new Event to one of two view-model streams or calls other().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.user.telocure.R;

import app.common.resource.Event;
import app.listener.PositionClickListener;
import app.payment.method.PaymentMethodViewModel;

public class ToolbarButtonsBinding extends ToolbarButtonsBase implements PositionClickListener.ClickCallback {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 9 to 19 are views found by id. Slot 0 is the coordinator root and slots 1 to 8 are the
    // eight buttons, which adds up to the 20 slots mapBindings is asked for.
    sViewsWithIds.put(R.id.appbar, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.top_guideline_start, 11);
    sViewsWithIds.put(R.id.bottom_guideline_start, 12);
    sViewsWithIds.put(R.id.start_guideline_start, 13);
    sViewsWithIds.put(R.id.end_guideline_start, 14);
    sViewsWithIds.put(R.id.title_text_view, 15);
    sViewsWithIds.put(R.id.subtitle_text_view, 16);
    sViewsWithIds.put(R.id.mobile_banking_text_view, 17);
    sViewsWithIds.put(R.id.internet_text_view, 18);
    sViewsWithIds.put(R.id.card_text_view, 19);
  }

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Each listener field is named by the number it was created with, not by the button it ends up
   * on.
   */
  @NonNull
  public final View.OnClickListener clickListener8;

  @NonNull
  public final View.OnClickListener clickListener6;

  @NonNull
  public final View.OnClickListener clickListener4;

  @NonNull
  public final View.OnClickListener clickListener2;

  @NonNull
  public final View.OnClickListener clickListener1;

  @NonNull
  public final View.OnClickListener clickListener7;

  @NonNull
  public final View.OnClickListener clickListener5;

  @NonNull
  public final View.OnClickListener clickListener3;

  public long mDirtyFlags = -1L;

  public ToolbarButtonsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }

  private ToolbarButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match its slot; for example, slot 3 becomes primaryButton, slot 1
    // tertiaryButton and slot 7 octonaryButton.
    super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (AppCompatImageButton) bindings[8], (AppBarLayout) bindings[9], (AppCompatImageButton) bindings[1], (Guideline) bindings[12], (TextView) bindings[19], (Guideline) bindings[14], (TextView) bindings[18], (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[6], (TextView) bindings[17], (AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[2], (Guideline) bindings[13], (TextView) bindings[16], (TextView) bindings[15], (MaterialToolbar) bindings[10], (Guideline) bindings[11], (AppCompatImageButton) bindings[7]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.quaternaryButton.setTag(null);
    this.quinaryButton.setTag(null);
    this.coordinator = (CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    this.senaryButton.setTag(null);
    this.septenaryButton.setTag(null);
    this.octonaryButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each listener gets this binding as its callback and a number matching one of the sourceId
    // cases in _internalCallbackOnClick.
    this.clickListener8 = new PositionClickListener(this, 8);
    this.clickListener6 = new PositionClickListener(this, 6);
    this.clickListener4 = new PositionClickListener(this, 4);
    this.clickListener2 = new PositionClickListener(this, 2);
    this.clickListener1 = new PositionClickListener(this, 1);
    this.clickListener7 = new PositionClickListener(this, 7);
    this.clickListener5 = new PositionClickListener(this, 5);
    this.clickListener3 = new PositionClickListener(this, 3);
    // Sets bit 0x2, so the listeners are attached on the first pass.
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
      // Bit 0x2 is the full-rebind bit; bit 0x1 comes from setViewModel.
      mDirtyFlags = 2L;
    }
    requestRebind();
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
    // Listeners are attached only on a full rebind. A new view model sets only 0x1 and needs no
    // reattachment, because the click handler reads mViewModel when the click happens.
    if ((dirtyFlags & 0x2L) != 0) {
      // Buttons map to cases as follows: primary 3, secondary 8, tertiary 1, quaternary 4, quinary
      // 6, senary 5, septenary 2 and octonary 7. So tapping tertiaryButton posts balanceEvent,
      // tapping septenaryButton posts dialogEvent, and the other six buttons call other().
      this.primaryButton.setOnClickListener(this.clickListener3);
      this.secondaryButton.setOnClickListener(this.clickListener8);
      this.tertiaryButton.setOnClickListener(this.clickListener1);
      this.quaternaryButton.setOnClickListener(this.clickListener4);
      this.quinaryButton.setOnClickListener(this.clickListener6);
      this.senaryButton.setOnClickListener(this.clickListener5);
      this.septenaryButton.setOnClickListener(this.clickListener2);
      this.octonaryButton.setOnClickListener(this.clickListener7);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PaymentMethodViewModel viewModel2;
    // Each case reads mViewModel once into a local, so the null check and the call use the same
    // reference. With no view model set the click does nothing, and a sourceId outside 1 to 8
    // matches no case.
    switch(sourceId) {
      case 1: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          // Every click posts a fresh Event wrapping a new Object, so each tap is a separate value
          // even though it carries no data.
          viewModel2.balanceEvent.setValue(new Event<>(new Object()));
        }
        break;
      }

      case 2: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          viewModel2.dialogEvent.setValue(new Event<>(new Object()));
        }
        break;
      }

      case 3: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          // Cases 3 to 8 all make this same call, so six of the buttons behave the same way.
          viewModel2.other();
        }
        break;
      }

      case 4: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          viewModel2.other();
        }
        break;
      }

      case 5: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          viewModel2.other();
        }
        break;
      }

      case 6: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          viewModel2.other();
        }
        break;
      }

      case 7: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          viewModel2.other();
        }
        break;
      }

      case 8: {
        viewModel2 = mViewModel;
        viewModelJavaLangObjectNull = (viewModel2) == (null);
        if (!viewModelJavaLangObjectNull) {
          viewModel2.other();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the view model, the same id setViewModel passes to notifyPropertyChanged.
    if (4 == variableId) {
      setViewModel((PaymentMethodViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable PaymentMethodViewModel ViewModel) {
    // The field is written before the dirty bit is set, so a click that follows this call already
    // sees the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}
