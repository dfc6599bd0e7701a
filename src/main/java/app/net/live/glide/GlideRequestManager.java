/*
 * RequestManager whose override of as makes builders GlideRequestBuilder instances; asDrawable and
 * asBitmap reach that override through the inherited code. Default options are kept as
 * GlideRequestOptions, and the Bitmap and Integer loads start from asDrawable.
 */
package app.net.live.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // glide and context are fields inherited from RequestManager; the manager passes itself as
        // the builder's owner.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder<Bitmap> asBitmap() {
        // Built through as, so the result is a GlideRequestBuilder, with the bitmap decode options
        // applied on top.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        // Plain options are wrapped into the app's own options type
        if (!(toSet instanceof GlideRequestOptions)) {
            // The settings of toSet are applied onto a new GlideRequestOptions, so the stored
            // defaults are of the app's type with the same values.
            toSet = new GlideRequestOptions().apply(toSet);
        }
        super.setRequestOptions(toSet);
    }

    @Override
    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        // The cast to RequestManager does not change dispatch: asDrawable still runs this class's
        // override.
        return (GlideRequestBuilder) ((RequestManager) this).asDrawable().load(bitmap);
    }

    @Override
    public RequestBuilder<Drawable> load(Integer bitmap) {
        return (GlideRequestBuilder) ((RequestManager) this).asDrawable().load(bitmap);
    }
}
