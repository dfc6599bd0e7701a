package app.net.live.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.d.a.j_2;
import e.d.a.k_2;
import e.d.a.p.l_2;
import e.d.a.p.q_2;
import e.d.a.s.f_2;

public class GlideRequestManager extends k_2 {

    public GlideRequestManager(e.d.a.c_2 glide, l_2 lifecycle, q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public j_2 as(Class resourceClass) {
        // Every typed request from this manager starts as a GlideRequestBuilder; the casts in
        // asBitmap and load depend on this.
        return new GlideRequestBuilder<>(r, this, resourceClass, s);
    }

    @Override
    public j_2<Bitmap> asBitmap() {
        // Built through as, so the result is a GlideRequestBuilder, with B applied on top.
        return (GlideRequestBuilder) as(Bitmap.class).apply_2(B);
    }

    @Override
    public void setRequestOptions(f_2 toSet) {
        // Plain options are wrapped into the app's own options type
        if (!(toSet instanceof GlideRequestOptions)) {
            // Options that are already GlideRequestOptions pass through unchanged; any others are
            // copied into a new instance first.
            toSet = new GlideRequestOptions().apply(toSet);
        }
        super.setRequestOptions(toSet);
    }

    @Override
    public j_2<Drawable> load(Bitmap bitmap) {
        // Loads through asDrawable, so a Bitmap or resource id becomes a Drawable request.
        return (GlideRequestBuilder) ((k_2) this).asDrawable().load(bitmap);
    }

    @Override
    public j_2<Drawable> load(Integer bitmap) {
        return (GlideRequestBuilder) ((k_2) this).asDrawable().load(bitmap);
    }
}
