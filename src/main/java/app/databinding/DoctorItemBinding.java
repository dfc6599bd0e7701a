/*
 * Declares the abstract binding for a doctor list item that exposes a bindable Doctors model. The
 * constructor stores six text and image views. inflate builds an instance from the
 * doctor_fees_top_doctor_list layout with the default binding component. Subclasses implement
 * setItem to store the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.telocure.R;
import com.user.telocure.model.Doctors;

public abstract class DoctorItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block below, so it reads 0 for every caller.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView doctorDegree;

    @NonNull
    public final AppCompatImageView doctorImage;

    @NonNull
    public final TextView doctorName;

    @NonNull
    public final TextView doctorSpeciality;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemRate;

    @Bindable
    public Doctors mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the six views declared as fields are kept; the card, star container, star image and
     * text container are accepted but not stored.
     */
    public DoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView doctorDegree, AppCompatImageView doctorImage, TextView doctorName,
        TextView doctorSpeciality, TextView itemName, TextView itemRate, CardView rootLayout,
        RelativeLayout starContainer, ImageView starImageView, LinearLayout textContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doctorDegree = doctorDegree;
        this.doctorImage = doctorImage;
        this.doctorName = doctorName;
        this.doctorSpeciality = doctorSpeciality;
        this.itemName = itemName;
        this.itemRate = itemRate;
    }

    /**
     * The binding type is taken from the declared return type; with attachToRoot false the item is
     * inflated against root's layout parameters but not added to it.
     */
    public static DoctorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.doctor_fees_top_doctor_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable Doctors item);
}
