// Stand-in for FirebaseUI's FirestoreRecyclerAdapter (firebase-ui-firestore ships only with the
// paging classes that need paging-rxjava3, not served): a RecyclerView adapter that shows a
// FirestoreArray and follows its changes between startListening and stopListening.
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final FirestoreArray<T> snapshots;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.snapshots = options.snapshots;
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    public void startListening() {
        snapshots.listen(new ChangeListener());
    }

    public void stopListening() {
        snapshots.stop();
        notifyDataSetChanged();
    }

    /** Called after each new query snapshot has been applied. */
    public void onDataChanged() {
    }

    /** Called when the query fails; the adapter then shows no new data. */
    public void onError(FirebaseFirestoreException e) {
    }

    private final class ChangeListener implements EventListener<Void> {
        @Override
        public void onEvent(Void value, FirebaseFirestoreException error) {
            if (error != null) {
                onError(error);
                return;
            }
            notifyDataSetChanged();
            onDataChanged();
        }
    }
}
