/*
 * Holds the views of one appointment row so that a RecyclerView adapter can bind data without
 * searching the view tree again. The constructor looks up each child once by resource id under the
 * inflated item view and stores it in a public field that callers fill in. The three button fields
 * hold the row's action buttons.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.R;

public class AppointmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the inflated item view passed to the constructor, and every lookup searches beneath
     * it.
     */
    public View row;

    public TextView date;
    public TextView docType;
    public ImageView doctorImage;
    public TextView doctorName;
    public TextView callStartTime;
    public TextView callEndTime;
    public TextView doctorDistrict;

    public RelativeLayout visitRow;
    public Button cancelButton;
    public Button reportButton;
    public Button startCallButton;

    /**
     * The item view must come from a layout that contains these ids, because findViewById returns
     * null for a missing id and leaves that field null.
     */
    public AppointmentViewHolder(View itemView) {
        super(itemView);
        row = itemView;
        visitRow = row.findViewById(R.id.visit_singleItemRelative);
        date = this.row.findViewById(R.id.date);
        docType = this.row.findViewById(R.id.docType);
        TextView costView = this.row.findViewById(R.id.cost);
        ImageView imagePreview = this.row.findViewById(R.id.imagePreview);
        doctorImage = this.row.findViewById(R.id.doctor_image);
        doctorName = this.row.findViewById(R.id.doctor_name);
        doctorDistrict = this.row.findViewById(R.id.doctor_district);
        callStartTime = this.row.findViewById(R.id.callStartTime);
        callEndTime = this.row.findViewById(R.id.callEndTime);

        cancelButton = this.row.findViewById(R.id.btn_cancel_appointment);
        startCallButton = this.row.findViewById(R.id.btn_start_call);
        reportButton = this.row.findViewById(R.id.btn_report);
    }
}
