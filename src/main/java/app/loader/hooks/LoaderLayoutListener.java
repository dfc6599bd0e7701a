/*
 * Starts the loader's animation once the view has been laid out, then unregisters itself so later
 * layout passes don't call startLoading again.
 */
package app.loader.hooks;

import android.view.ViewTreeObserver;

import com.agrawalsuneet.loaderspack.loaders.MultipleRippleLoader;

public final class LoaderLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MultipleRippleLoader loader;

    public LoaderLayoutListener(MultipleRippleLoader my) {
        this.loader = my;
    }

    @Override
    public void onGlobalLayout() {
        this.loader.startLoading();
        this.loader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
