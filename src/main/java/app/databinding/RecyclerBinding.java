/*
 * Declares a screen binding that exposes a RecyclerView and a ZalmeNoViewModel slot. The app bar
 * and toolbar are accepted but not stored, and a subclass supplies the view model setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.zalmeno.ZalmeNoViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public ZalmeNoViewModel viewModel;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View objects, int _root, AppBarLayout appbar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, objects, _root);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(ZalmeNoViewModel viewModel);

}
