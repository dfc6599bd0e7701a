/*
 * Holds the text and image views of one visit row so that a RecyclerView adapter can bind them
 * without repeated lookups. The constructor finds each child once by resource id under the
 * inflated item view. It reads the same ids as AppointmentViewHolder but keeps no button fields or
 * row container field.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.R;

public class VisitViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * This is the item view passed to the constructor, and every other field is one of its
     * descendants.
     */
    public View row;

    public TextView date;
    public TextView docType;
    public ImageView doctorImage;
    public TextView doctorName;
    public TextView callStartTime;
    public TextView callEndTime;
    public TextView doctorDistrict;

    /**
     * Any id missing from the inflated layout leaves its field null, and binding code that uses
     * that field would then fail.
     */
    public VisitViewHolder2(View itemView) {
        super(itemView);
        row = itemView;
        RelativeLayout visitRow = row.findViewById(R.id.visit_singleItemRelative);
        date = this.row.findViewById(R.id.date);
        docType = this.row.findViewById(R.id.docType);
        TextView costView = this.row.findViewById(R.id.cost);
        ImageView imagePreview = this.row.findViewById(R.id.imagePreview);
        doctorImage = this.row.findViewById(R.id.doctor_image);
        doctorName = this.row.findViewById(R.id.doctor_name);
        doctorDistrict = this.row.findViewById(R.id.doctor_district);
        callStartTime = this.row.findViewById(R.id.callStartTime);
        callEndTime = this.row.findViewById(R.id.callEndTime);

    }
}
