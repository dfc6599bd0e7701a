/*
 * Compares banners for ListAdapter: the image value identifies a row, and equals decides whether
 * that row's content changed and needs rebinding.
 */
package dashboard.home.adapters;

import com.user.telocure.model.Banner;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Tells the list adapter how to compute the differences between two banner lists.
 */
public class BannerDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Banner cheeseOld = (Banner) oldItem;
        Banner cheeseNew = (Banner) newItem;

        // The old banner's image must be non-null, since equals is called on it.
        return cheeseOld.getImage().equals(cheeseNew.getImage());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Banner cheeseOld = (Banner) oldItem;
        Banner cheeseNew = (Banner) newItem;

        return cheeseOld.equals(cheeseNew);
    }
}
