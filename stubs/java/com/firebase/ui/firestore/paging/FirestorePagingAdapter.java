// Stand-in for FirebaseUI's FirestorePagingAdapter (firebase-ui-firestore's paging needs
// paging-rxjava3, which is not served): a RecyclerView adapter over the Firestore stand-in that
// loads the query page by page (PagingConfig's initial load, then a page more whenever a row
// within prefetchDistance of the end is bound) and follows the options' lifecycle owner.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements LifecycleEventObserver {

    private FirestorePagingOptions<T> options;
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();
    private boolean listening;
    private boolean loading;
    private boolean complete;
    /** Counts loads, so the answer of a load made before a refresh or a stop is dropped. */
    private int generation;

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        this.options = options;
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver(this);
        }
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        if (listening && !loading && !complete
                && position >= snapshots.size() - 1 - options.config.prefetchDistance) {
            load(snapshots.size() + options.config.pageSize);
        }
        onBindViewHolder(holder, position, options.parser.parseSnapshot(snapshots.get(position)));
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    public void startListening() {
        if (!listening) {
            listening = true;
            if (snapshots.isEmpty()) {
                load(options.config.initialLoadSize);
            }
        }
    }

    public void stopListening() {
        listening = false;
        loading = false;
        generation++;
    }

    /** Drops the loaded pages and loads the query again from its start. */
    public void refresh() {
        generation++;
        loading = false;
        complete = false;
        int removed = snapshots.size();
        snapshots.clear();
        notifyItemRangeRemoved(0, removed);
        if (listening) {
            load(options.config.initialLoadSize);
        }
    }

    /** Takes new options (a new query): stops, forgets the old pages and restarts if it was listening. */
    public void updateOptions(FirestorePagingOptions<T> options) {
        boolean wasListening = listening;
        if (this.options.owner != null) {
            this.options.owner.getLifecycle().removeObserver(this);
        }
        stopListening();
        this.options = options;
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver(this);
        }
        refresh();
        if (wasListening) {
            startListening();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            startListening();
        } else if (event == Lifecycle.Event.ON_STOP) {
            stopListening();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    private void load(int count) {
        loading = true;
        options.query.limit(count).get()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PageListener(generation, count));
    }

    private final class PageListener implements OnSuccessListener<QuerySnapshot> {
        private final int loadGeneration;
        private final int requested;

        PageListener(int loadGeneration, int requested) {
            this.loadGeneration = loadGeneration;
            this.requested = requested;
        }

        @Override
        public void onSuccess(QuerySnapshot result) {
            if (loadGeneration != generation) {
                return;
            }
            loading = false;
            List<DocumentSnapshot> documents = result.getDocuments();
            complete = documents.size() < requested;
            int before = snapshots.size();
            snapshots.clear();
            snapshots.addAll(documents);
            if (documents.size() >= before) {
                notifyItemRangeChanged(0, before);
                notifyItemRangeInserted(before, documents.size() - before);
            } else {
                notifyDataSetChanged();
            }
        }
    }
}
