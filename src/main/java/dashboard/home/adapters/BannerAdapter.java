package dashboard.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.model.Banner;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.BannerItemBinding;

/**
 * List adapter for the dashboard banners.
 */
public class BannerAdapter extends ListAdapter {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        Banner item = (Banner) getItem(position);

        bannerViewHolder.binding.setItem(item);

        // Applies the item now, so a recycled row never shows the previous banner.
        bannerViewHolder.binding.executePendingBindings();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater =
                (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        BannerItemBinding binding =
                BannerItemBinding.inflate(layoutInflater, viewGroup, false);
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        return new BannerViewHolder(binding);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerItemBinding binding;

        public BannerViewHolder(BannerItemBinding binding) {
            //RecyclerView Item View (itemView) being passed in to ListViewHolder's super (ViewHolder) Constructor requires a View object,
            // so you have to specifically pass getRoot() to get that reference to the View.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BannerAdapter() {
        // Banners are matched by image, so two banners with the same image count as the same item.
        super(new BannerDiffCallback());
    }
}
