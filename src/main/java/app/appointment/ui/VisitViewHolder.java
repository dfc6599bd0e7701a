/*
 * Caches the views of one visit row so a RecyclerView adapter can fill them on each bind without
 * repeating view lookups.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.R;

public class VisitViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row root passed to the base class; every lookup in the constructor searches under it.
     */
    public View view;

    public RelativeLayout singleItemLayout;

    public TextView doctorTypeText;

    public TextView doctorNameText;

    public TextView dateText;

    public TextView startTimeText;

    public TextView endTimeText;

    public ImageView doctorImage;

    public TextView districtText;

    public TextView costText;

    /**
     * Follow-up button of the row; this holder sets no click handling, so whoever binds the row
     * must attach it.
     */
    public Button followUpButton;

    /**
     * Each findViewById runs once, when the holder is created. The ids must exist in the inflated
     * item layout, because a missing id leaves its field null here and fails only when an adapter
     * uses it.
     */
    public VisitViewHolder(@NonNull View view) {
        super(view);
        this.view = view;

        this.singleItemLayout = view.findViewById(R.id.visit_singleItemRelative);

        this.dateText = this.view.findViewById(R.id.date);

        this.doctorTypeText = this.view.findViewById(R.id.docType);

        this.costText = this.view.findViewById(R.id.cost);

        ImageView imagePreview = this.view.findViewById(R.id.imagePreview);

        this.doctorImage = this.view.findViewById(R.id.doctor_image);

        this.doctorNameText = this.view.findViewById(R.id.doctor_name);

        this.districtText = this.view.findViewById(R.id.doctor_district);

        this.startTimeText = this.view.findViewById(R.id.callStartTime);

        this.endTimeText = this.view.findViewById(R.id.callEndTime);

        this.followUpButton = this.view.findViewById(R.id.btn_follow_up);
    }
}
