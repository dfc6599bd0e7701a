/*
 * Gives a doctor list item's card, name, degree, specialty, fees, rating, experience and hospital
 * texts, circular image and indicator one constructor signature. The class extends no binding base
 * and holds no state.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DoctorItemViews {
    // The views are accepted but not kept.
    public DoctorItemViews(MaterialCardView cardView, TextView doctorNameTextView, LinearLayout containerLinearLayout, RelativeLayout rootLayout, TextView degreeTextView, TextView specialityTextView, TextView feesTextView, TextView ratingTextView, CircleImageView imageView, TextView yearsExperienceTextView, TextView hospitalNameTextView, ImageView profileImageIndicatorView) {}
}
