package app.prescription.ui;

import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionListFragment;

import app.common.resource.Resource;
import app.common.resource.Status;
import app.base.BaseFragment;
import app.databinding.FollowFragmentBinding;
import app.prescription.ui.adapter.VisitAdapter;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;
import java.util.Objects;

public final class PrescriptionListObserver implements Observer {
    public final PrescriptionListFragment fragment;
    public final VisitAdapter adapter;

    public PrescriptionListObserver(PrescriptionListFragment prescriptionListFragment, VisitAdapter visitAdapter) {
        this.fragment = prescriptionListFragment;
        this.adapter = visitAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment prescriptionListFragment = this.fragment;
        ListAdapter visitAdapter = this.adapter;
        Resource resource = (Resource) obj;
        Objects.requireNonNull(prescriptionListFragment);
        // The list shows only for SUCCESS with a non-empty list; loading, error and an empty
        // success hide it. Status is checked first, so data, which is null while
        // loading, is never cast and read then.
        if (Status.SUCCESS == resource.status && !((List) resource.data).isEmpty()) {
            visitAdapter.submitList((List) resource.data);
            ((FollowFragmentBinding) prescriptionListFragment.binding).followRecyclerView.setVisibility(View.VISIBLE);
            return;
        }
        ((FollowFragmentBinding) prescriptionListFragment.binding).followRecyclerView.setVisibility(View.GONE);
    }
}
