/*
 * Binds one Banner to a card layout. setItem stores the banner and raises a dirty bit, and the
 * rebind queued by requestRebind runs executeBindings, which loads the image into bannerImage
 * through DialogUtils.fitImageUri and writes the title into the text view in slot 2. mDirtyFlags
 * is the shared state and is guarded by synchronizing on this: setters and invalidateAll raise
 * bits, and executeBindings reads and clears them in one locked step before it touches any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.telocure.model.Banner;
import app.DialogUtils;

public class BannerItemBinding2 extends BannerItemBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public BannerItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 3-slot array, where 0 is the card root,
        // 1 the banner image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private BannerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Binding tags are only needed during lookup, so each bound view has its tag cleared, and
        // setRootTag then links the root back to this binding.
        this.bannerImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 is the full-refresh bit, and because it lies
                // inside the 0x3 mask the next executeBindings re-reads the item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (the item) is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (1 == variableId) {
            setItem((Banner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Banner Item) {
        this.banner = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.user.telocure.model.Banner item = this.banner;
        // item.image
        java.lang.String itemImage = null;
        // item != null ? item.title : null
        java.lang.String itemTitle = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so the title and image are
        // read. With a null item both stay null, and null goes to the image helper and to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemImage = item.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DialogUtils.fitImageUri(this.bannerImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
