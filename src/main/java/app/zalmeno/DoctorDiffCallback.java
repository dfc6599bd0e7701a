/*
 * Tells ListAdapter how to diff doctor lists: two rows are the same item when their uids match,
 * and unchanged when the Doctors objects are equal.
 */
package app.zalmeno;

import androidx.recyclerview.widget.DiffUtil;

import com.user.telocure.model.Doctors;

public class DoctorDiffCallback
        extends DiffUtil.ItemCallback<Doctors> {
    public DoctorDiffCallback() {
    }

    @Override
    public boolean areContentsTheSame(Doctors doctors, Doctors doctors2) {
        return doctors.equals(doctors2);
    }

    @Override
    public boolean areItemsTheSame(Doctors doctors, Doctors doctors2) {
        return doctors.getUid().equals(doctors2.getUid());
    }
}
