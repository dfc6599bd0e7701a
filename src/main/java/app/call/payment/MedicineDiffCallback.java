/*
 * DiffUtil callback for the medicine list that treats two items as the same entry, and as
 * unchanged, exactly when Medicine.equals holds, so any changed field is diffed as a removal plus
 * an insertion.
 */
package app.call.payment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.user.telocure.model.Medicine;

public class MedicineDiffCallback extends DiffUtil.ItemCallback<Medicine> {
    @Override
    public boolean areItemsTheSame(@NonNull Medicine oldMedicine, @NonNull Medicine newMedicine) {
        return oldMedicine.equals(newMedicine);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Medicine oldMedicine, @NonNull Medicine newMedicine) {
        return oldMedicine.equals(newMedicine);
    }
}
