/*
 * Base screen that wraps its context for the app locale, inflates a subclass-chosen data-binding
 * layout and owns an ActivityNavigator tied to its own lifetime. The platform calls
 * attachBaseContext before onCreate, so baseContext is already set when onCreate looks up the
 * print service. The navigator points at this activity from onCreate until onDestroy clears it.
 * registerToolbarWithNavigation from NavigationHost is left to subclasses.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintManager;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.navigation.ActivityNavigator;
import app.base.navigation.NavigationHost;
import app.net.live.LocaleUtils;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements NavigationHost {

    /**
     * Holds the unwrapped context passed to attachBaseContext, not the locale-wrapped one handed
     * to super.
     */
    public Context baseContext;
    public T binding;
    public PrintManager printManager;
    public final ActivityNavigator navigator = new ActivityNavigator();

    @Override
    public void attachBaseContext(Context newBase) {
        baseContext = newBase;
        super.attachBaseContext(LocaleUtils.onAttach(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        printManager = (PrintManager) baseContext
                .getSystemService(Context.PRINT_SERVICE);
        navigator.activity = this;
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutResId();
        binding = DataBindingUtil.setContentView(this, layoutId);

        // Lets LiveData read in the layout's expressions update the views while this activity's
        // lifecycle is active.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this is null, open and startForResult on the navigator return without launching
        // anything.
        navigator.activity = null;
    }

    @Override
    public ActivityNavigator activityScreenSwitcher() {
        return navigator;
    }

    public abstract @LayoutRes
    int getLayoutResId();
}
