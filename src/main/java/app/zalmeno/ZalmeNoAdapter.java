/*
 * RecyclerView adapter that shows one row per doctor through a data binding layout. The list is
 * replaced through submitList, and DoctorDiffCallback decides which rows changed. Each bind sets
 * the bound item and then writes the name, type, rating, experience text and degree into the row's
 * views by hand.
 */
package app.zalmeno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.R;
import com.user.telocure.model.Doctors;
import com.user.telocure.model.util.DoctorDegree;

import app.databinding.DoctorItemBinding;

import timber.log.Timber;

import java.util.Random;

public class ZalmeNoAdapter extends ListAdapter<Doctors, ZalmeNoAdapter.DoctorViewHolder> {
    public final ZalmeNoViewModel viewModel;

    public ZalmeNoAdapter(ZalmeNoViewModel viewModel) {
        super(new DoctorDiffCallback());
        this.viewModel = viewModel;
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent
                .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DoctorItemBinding binding = DoctorItemBinding.inflate(layoutInflater, parent, false);
        return new DoctorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        // getCurrentList is the list last accepted by submitList, so position indexes the same
        // data the diff was computed on.
        Doctors doctors = getCurrentList().get(position);
        holder.binding.setItem(doctors);
        Context context = holder.binding.getRoot().getContext();


        // shown when the doctor has no experience on record
        int exp = new Random().nextInt(4) + 7;
        String experience;
        // Only a positive recorded value is used; zero or negative falls back to exp, which
        // nextInt(4) + 7 puts in the range 7 to 10 and which is drawn again on every bind, so a
        // rebound row can show a different number.
        if (doctors.getYearsOfExprience() > 0) {
            experience = String.valueOf(doctors.getYearsOfExprience()) + " " + context.getString(R.string.year_experience);
        } else {
            experience = String.valueOf(exp) + " " + context.getString(R.string.year_experience);
        }


        try {
            holder.binding.doctorName.setText(doctors.getName());
            holder.binding.itemRate.setText(doctors.getDoctorType());
            holder.binding.doctorSpeciality.setText(String.valueOf(doctors.getRatingAfterCalculation()));
            holder.binding.doctorDegree.setText(experience);
            DoctorDegree doctorDegree = doctors.getDoctorDegree();
            // With no degree loaded, itemName is cleared.
            if (doctorDegree != null) {
                String zalmeNoDegree = doctorDegree.getAcadeimcDegree();
                holder.binding.itemName.setText(zalmeNoDegree);
            } else {
                holder.binding.itemName.setText("");
            }
        } catch (Exception e) {
            Timber.d("Error");
        }
        // Applies the binding from setItem now instead of on the next frame, so the row is
        // complete before it is drawn.
        holder.binding.executePendingBindings();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    public static class DoctorViewHolder extends RecyclerView.ViewHolder {
        public DoctorItemBinding binding;

        public DoctorViewHolder(DoctorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
