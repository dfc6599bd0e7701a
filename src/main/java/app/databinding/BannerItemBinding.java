/*
 * Abstract data binding for a banner list item: it holds the layout's image view and a bindable
 * Banner, and a subclass supplies setItem. Callers create it through inflate, which passes the
 * list_item_banner layout to the library's internal inflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.R;
import com.user.telocure.model.Banner;

public abstract class BannerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatImageView bannerImage;

    @Bindable
    public Banner banner;

    static {
        DEFAULT_VALUE = 0;
    }

    public BannerItemBinding(Object unused0, View unused1, int unused2, AppCompatImageView unused3) {
        super(unused0, unused1, unused2);
        this.bannerImage = unused3;
    }

    /**
     * Inflates list_item_banner with the app-wide default binding component; root and attachToRoot
     * keep their usual LayoutInflater meaning.
     */
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable Banner unused);

}
