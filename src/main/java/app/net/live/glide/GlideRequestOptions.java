package app.net.live.glide;

import android.graphics.drawable.Drawable;

import e.d.a.g_2;
import e.d.a.o.n_2;
import e.d.a.o.s;
import e.d.a.o.u.k_2;
import e.d.a.o.w.c.m_2;
import e.d.a.s.f_2;

/**
 * Each override only casts the inherited result back to this type. The cast holds only while the
 * inherited method returns this same object or a copy of this class; otherwise it throws
 * ClassCastException.
 */
public final class GlideRequestOptions extends f_2 implements Cloneable {

    @Override
    public e.d.a.s.a autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public e.d.a.s.a clone() {
        // The copy must itself be a GlideRequestOptions for this cast to pass.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public e.d.a.s.a decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public e.d.a.s.a diskCacheStrategy(k_2 strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public e.d.a.s.a downsample(m_2 strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public e.d.a.s.a error(int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    public e.d.a.s.a fallback(int resourceId) {
        return (GlideRequestOptions) super.fallback(resourceId);
    }

    /**
     * Unlike the other overrides, this does not call the inherited lock and always returns this.
     */
    @Override
    public e.d.a.s.a lock() {
        // Sets the inherited lock flag directly
        K = true;
        return this;
    }

    @Override
    public e.d.a.s.a optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public e.d.a.s.a optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public e.d.a.s.a optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public e.d.a.s.a override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public e.d.a.s.a placeholder(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public e.d.a.s.a priority(g_2 priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public e.d.a.s.a set(n_2 option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public e.d.a.s.a signature(e.d.a.o.m_2 key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public e.d.a.s.a skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public e.d.a.s.a transform(s transformation) {
        // Calls c with true instead of super.transform; true is passed for every transformation.
        return (GlideRequestOptions) c(transformation, true);
    }

    @Override
    public e.d.a.s.a useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public e.d.a.s.a error(Drawable drawable) {
        return (GlideRequestOptions) super.error(drawable);
    }

    @Override
    public e.d.a.s.a fallback(Drawable drawable) {
        return (GlideRequestOptions) super.fallback(drawable);
    }

    @Override
    public e.d.a.s.a placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    /**
     * Not an override. It returns this type so callers need no cast, and GlideRequestManager uses
     * it to wrap plain options.
     */
    public GlideRequestOptions apply(e.d.a.s.a<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

}
