/*
 * RecyclerView adapter that shows a list of Medicine objects, each bound through a data-binding
 * row layout. Lists submitted to the ListAdapter base are diffed with MedicineDiffCallback. Each
 * row's holder keeps its binding, so onBindViewHolder can set the item without looking up views.
 */
package app.call.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.user.telocure.R;
import com.user.telocure.model.Medicine;

import app.databinding.MedicineItemBinding;

public class MedicineListAdapter extends ListAdapter<Medicine, RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so rows inflate with the parent's theme.
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MedicineItemBinding medicineItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_medicine
                , parent, false, null);
        return new MedicineViewHolder(medicineItemBinding);
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MedicineViewHolder medicineViewHolder = (MedicineViewHolder) holder;
        // getCurrentList() is the list after the latest diff, so the position matches what the
        // RecyclerView is showing.
        Medicine item = getCurrentList().get(position);
        medicineViewHolder.binding.setItem(item);
        // Applies the new item right away instead of on the next frame, so a recycled row does not
        // briefly show the previous medicine.
        medicineViewHolder.binding.executePendingBindings();
    }

    public static class MedicineViewHolder extends RecyclerView.ViewHolder {

        public MedicineItemBinding binding;

        public MedicineViewHolder(@NonNull MedicineItemBinding medicineItemBinding) {
            super(medicineItemBinding.getRoot());
            this.binding = medicineItemBinding;
        }

    }

    public MedicineListAdapter() {
        super(new MedicineDiffCallback());
    }
}
