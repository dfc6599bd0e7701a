/*
 * Gives every data-bound screen the same setup. onCreateView inflates the subclass layout into
 * binding and ties it to the view's lifecycle. onViewCreated then, only when haveToolbar() is
 * true, finds the toolbar and passes it to the host. The host activity must implement
 * NavigationHost, since both the toolbar step and activityScreenSwitcher cast requireActivity() to
 * it and would throw ClassCastException otherwise.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import app.base.navigation.ActivityNavigator;
import app.base.navigation.NavigationHost;

/**
 * Base of the data-bound screens: inflates layoutId() into binding and, when haveToolbar() is
 * true, hands the toolbar with id resToolbarId() to the host activity for navigation.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Assigned in onCreateView, so it is null before that call and must not be read earlier.
     */
    public T binding;

    public abstract @LayoutRes int layoutId();

    /**
     * A subclass that returns true from haveToolbar must override this with the toolbar's view id,
     * because the lookup in onViewCreated uses it.
     */
    public int resToolbarId() {
        return 0;
    }

    public boolean haveToolbar() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        // Using the view's lifecycle rather than the fragment's stops LiveData-bound expressions
        // from updating the view after onDestroyView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (haveToolbar()) {
            MaterialToolbar toolbar = view.findViewById(resToolbarId());
            ((NavigationHost) requireActivity()).registerToolbarWithNavigation(toolbar);
        }
    }

    public ActivityNavigator activityScreenSwitcher() {
        return ((NavigationHost) requireActivity()).activityScreenSwitcher();
    }
}
