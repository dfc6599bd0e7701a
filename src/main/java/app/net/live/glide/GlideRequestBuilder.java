/*
 * Glide request builder whose overrides mostly call the inherited method and cast the result back,
 * so chained calls keep this type. The with-prefixed methods are extra names for error, fallback,
 * placeholder, diskCacheStrategy, thumbnail and transition. load(Bitmap) also applies a
 * no-disk-cache option, and lock returns this without a cast. Instances come from
 * GlideRequestManager.as, which the manager's asDrawable, asBitmap and load overloads reach.
 */
package app.net.live.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each cast below holds only while the inherited method returns this builder or a copy of the same
 * runtime class; any other result throws ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Arguments pass straight to RequestBuilder; GlideRequestManager.as supplies its Glide
     * instance, itself and its context.
     */
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Same effect as error(int): the resource shown when the load fails.
     */
    public GlideRequestBuilder<TranscodeType> withError(int resId) {
        return (GlideRequestBuilder) super.error(resId);
    }

    public GlideRequestBuilder<TranscodeType> withError(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    /**
     * Same as fallback(int): the resource Glide shows when the model is null.
     */
    public GlideRequestBuilder<TranscodeType> withFallback(int resourceId) {
        return (GlideRequestBuilder) super.fallback(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> withFallback(Drawable drawable) {
        return (GlideRequestBuilder) super.fallback(drawable);
    }

    /**
     * Same as placeholder(int): the resource shown while the load is in progress.
     */
    public GlideRequestBuilder<TranscodeType> withPlaceholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    public GlideRequestBuilder<TranscodeType> withPlaceholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    /**
     * super.load((Object) bitmap) runs RequestBuilder's load(Object) directly and skips this
     * class's load(Object) override. A diskCacheStrategy call made after this load still replaces
     * NONE.
     */
    @Override
    public RequestBuilder load(Bitmap bitmap) {
        // Bitmap loads also get the fixed disk cache strategy NONE. This applies to every
        // bitmap loaded here, whatever the caller set earlier.
        return (GlideRequestBuilder) super.load((Object) bitmap)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
    }

    /**
     * Delegates to the inherited Integer overload with no disk-cache option added, unlike
     * load(Bitmap).
     */
    @Override
    public RequestBuilder load(Integer bitmap) {
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    public RequestBuilder load(Object model) {
        // Goes through the inherited load with no extra options, unlike load(Bitmap).
        return (GlideRequestBuilder) super.load(model);
    }

    /**
     * The raw return types on load, addListener, apply, thumbnail and transition drop the type
     * parameter; the runtime object is still a GlideRequestBuilder.
     */
    @Override
    public RequestBuilder addListener(RequestListener requestListener) {
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }


    /**
     * The cast works because Object.clone keeps the runtime class of this builder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    /**
     * withDiskCacheStrategy, withThumbnail and withTransition call the inherited methods directly
     * and bypass the overrides below; since those overrides only call super, both paths end in the
     * same code.
     */
    public GlideRequestBuilder<TranscodeType> withDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * The thumbnail request loads alongside this one and is shown until the full image arrives.
     */
    public GlideRequestBuilder<TranscodeType> withThumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    public GlideRequestBuilder<TranscodeType> withTransition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fallback(int resourceId) {
        return (GlideRequestBuilder) super.fallback(resourceId);
    }

    /**
     * Always returns this.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        // Sets the inherited lock flag
        super.lock();
        return this;
    }

    /**
     * The optional variants transform only resource types Glide knows how to transform, instead of
     * failing the load for the others.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixes the target size in pixels in place of the view's measured size.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    /**
     * Options are keyed by Option, so setting the same Option again replaces its earlier value.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    /**
     * The key becomes part of the cache key, so a new key makes Glide treat the same model as a
     * new image.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    public RequestBuilder thumbnail(RequestBuilder thumbnailRequest) {
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(Transformation transformation) {
        // super.transform passes true, matching GlideRequestOptions.transform.
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public RequestBuilder transition(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequestBuilder) super.fallback(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }
}
