/*
 * Shows a list of Medicine entries as numbered rows, each giving the name, the comment and a
 * morning+noon+night dose text. Rows are recycled through a view holder kept in the view's tag. An
 * entry that is null, or has no name, gets a row with every field blank.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.user.telocure.R;
import com.user.telocure.model.Medicine;
import com.user.telocure.model.util.helper.L;

import java.util.List;

public class MedicineAdapter extends ArrayAdapter<Medicine> {

    public static final class MedicineViewHolder {
        public TextView slNo;
        public TextView name;
        public TextView comment;
        public TextView time;

        public MedicineViewHolder(View view) {
            slNo = (TextView) view.findViewById(R.id.medicine_sl_no);
            name = (TextView) view.findViewById(R.id.medicine_name);
            comment = (TextView) view.findViewById(R.id.medicine_comment);
            time = (TextView) view.findViewById(R.id.medicine_time);
        }
    }

    public MedicineAdapter(Context context, List<Medicine> medicineList) {
        super(context, 0, medicineList);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Logs whether a recycled view was passed in.
        L.i("Convert view null== "+(view == null));
        MedicineViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.row_medicine, parent, false);
            holder = new MedicineViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MedicineViewHolder) view.getTag();
        }
        Medicine medicine = getItem(position);
        // The else branch clears all four fields, so a recycled row never keeps text from the
        // entry it showed before.
        if (medicine != null && medicine.getName() != null) {
            // The serial number is 1-based: position 0 shows 1, position 4 shows 5.
            holder.slNo.setText(String.valueOf(position + 1));
            holder.name.setText(medicine.getName() + "");
            holder.comment.setText(medicine.getComment());
            // Joins the three dose values with plus signs; if they are 1, 0 and 1, the text reads
            // 1+0+1.
            holder.time.setText(medicine.getMorning() + "+" + medicine.getNoon()
                    + "+" + medicine.getNight());
        } else {
            holder.slNo.setText("");
            holder.name.setText("");
            holder.comment.setText("");
            holder.time.setText("");
        }
        return view;
    }
}
