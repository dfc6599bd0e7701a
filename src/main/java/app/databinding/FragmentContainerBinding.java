/*
 * Abstract binding whose layout holds a single FragmentContainerView for hosting fragments,
 * exposed as fragmentContainer; it declares no variables or observables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

}
