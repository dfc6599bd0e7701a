/*
 * Shows a list of SingleOption entries, one row_gender_list row each, with the option's value as
 * the label. Rows are recycled through a view holder kept in the view's tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.user.telocure.R;
import com.user.telocure.model.SingleOption;

import java.util.List;

public class GenderListAdapter extends ArrayAdapter<SingleOption> {

    public static final class GenderViewHolder {
        public TextView genderLabel;

        public GenderViewHolder(View view) {
            genderLabel = (TextView) view.findViewById(R.id.genderType);
        }
    }

    public GenderListAdapter(Context context, List<SingleOption> options) {
        // Resource 0 is passed because getView inflates its own layout.
        super(context, 0, options);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        GenderViewHolder holder;
        // A null view means no row to reuse, so one is inflated and its holder stored as the tag;
        // otherwise the stored holder is read back.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.row_gender_list, parent, false);
            holder = new GenderViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GenderViewHolder) view.getTag();
        }

        SingleOption item = this.getItem(position);

        holder.genderLabel.setText(item.value);

        return view;
    }
}
