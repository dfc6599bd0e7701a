package app.net.live.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.d.a.g_2;
import e.d.a.j_2;
import e.d.a.l_2;
import e.d.a.o.n_2;
import e.d.a.o.s;
import e.d.a.o.u.k_2;
import e.d.a.o.w.c.m_2;
import e.d.a.s.e_2;
import e.d.a.s.f_2;

/**
 * Overrides cast inherited results back to GlideRequestBuilder so chains keep this type. Each cast
 * relies on the inherited call returning a GlideRequestBuilder, which holds for builders made by
 * GlideRequestManager.as.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(e.d.a.c_2 glide, e.d.a.k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The with* methods are typed twins of error, fallback, placeholder, diskCacheStrategy,
     * thumbnail and transition. They return GlideRequestBuilder<TranscodeType>, so callers need no
     * cast.
     */
    public GlideRequestBuilder<TranscodeType> withError(int resId) {
        return (GlideRequestBuilder) super.error(resId);
    }

    public GlideRequestBuilder<TranscodeType> withError(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    public GlideRequestBuilder<TranscodeType> withFallback(int resourceId) {
        return (GlideRequestBuilder) super.fallback(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> withFallback(Drawable drawable) {
        return (GlideRequestBuilder) super.fallback(drawable);
    }

    public GlideRequestBuilder<TranscodeType> withPlaceholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> withPlaceholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public j_2 load(Bitmap bitmap) {
        // Bitmap loads also get the fixed disk cache strategy k_2.a_4. This applies to every
        // bitmap loaded here, whatever the caller set earlier.
        return (GlideRequestBuilder) i(bitmap).apply_2(f_2.diskCacheStrategyOf(k_2.a_4));
    }

    @Override
    public j_2 load(Integer bitmap) {
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    public j_2 load(Object model) {
        // Goes through i with no extra options, unlike load(Bitmap).
        return (GlideRequestBuilder) i(model);
    }

    @Override
    public j_2 addListener(e_2 requestListener) {
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public j_2 apply_2(e.d.a.s.a requestOptions) {
        return (GlideRequestBuilder) super.apply_2(requestOptions);
    }


    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The clone keeps the runtime class, so this cast holds for builders created as
        // GlideRequestBuilder.
        return (GlideRequestBuilder) super.clone();
    }

    public GlideRequestBuilder<TranscodeType> withDiskCacheStrategy(k_2 strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    public GlideRequestBuilder<TranscodeType> withThumbnail(j_2<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    public GlideRequestBuilder<TranscodeType> withTransition(l_2<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public e.d.a.s.a centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public e.d.a.s.a decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public e.d.a.s.a diskCacheStrategy(k_2 strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public e.d.a.s.a downsample(m_2 strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public e.d.a.s.a error(int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @Override
    public e.d.a.s.a fallback(int resourceId) {
        return (GlideRequestBuilder) super.fallback(resourceId);
    }

    /**
     * Does not call the inherited lock and always returns this.
     */
    @Override
    public e.d.a.s.a lock() {
        // Sets the inherited lock flag directly
        K = true;
        return this;
    }

    @Override
    public e.d.a.s.a optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public e.d.a.s.a optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public e.d.a.s.a optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public e.d.a.s.a override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public e.d.a.s.a placeholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public e.d.a.s.a priority(g_2 priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public e.d.a.s.a set(n_2 option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public e.d.a.s.a signature(e.d.a.o.m_2 key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public e.d.a.s.a skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public j_2 thumbnail(j_2 thumbnailRequest) {
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    @Override
    public e.d.a.s.a transform(s transformation) {
        // Calls c with true instead of super.transform, matching GlideRequestOptions.transform.
        return (GlideRequestBuilder) c(transformation, true);
    }

    @Override
    public j_2 transition(l_2 transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public e.d.a.s.a useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }

    /**
     * apply is routed to apply_2, so both names take the same path and return the same builder.
     */
    @Override
    public e.d.a.s.a apply(e.d.a.s.a requestOptions) {
        return (GlideRequestBuilder) super.apply_2(requestOptions);
    }

    @Override
    public e.d.a.s.a error(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    @Override
    public e.d.a.s.a fallback(Drawable drawable) {
        return (GlideRequestBuilder) super.fallback(drawable);
    }

    @Override
    public e.d.a.s.a placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }
}
