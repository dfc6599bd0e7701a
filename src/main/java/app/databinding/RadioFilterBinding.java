/*
 * Abstract holder for a screen with three AppCompatRadioButtons in a RadioGroup above a
 * RecyclerView, inside a CoordinatorLayout with an app bar. Of the views the constructor receives,
 * the three buttons, the list and the root are kept as final fields. The group, guidelines,
 * toolbar and title text are not kept, and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class RadioFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final AppCompatRadioButton thirdRadio;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CoordinatorLayout root;

  public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, AppCompatRadioButton firstRadio, Guideline topGuidelineStart,
      RadioGroup radioGroup, Guideline bottomGuidelineStart, AppCompatRadioButton secondRadio,
      AppCompatRadioButton thirdRadio, RecyclerView list, Guideline startGuidelineStart,
      TextView textview, MaterialToolbar toolbar, CoordinatorLayout root,
      Guideline endGuidelineStart) {
    // The local field count is passed through unchanged; this type registers no observables of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.list = list;
    this.root = root;
  }
}
