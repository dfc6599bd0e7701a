/*
 * Shows a dialog with a ListView from dialog_choice. setItems attaches an adapter and a click
 * wrapper. A tap reports the position and the adapter's item to the listener, then dismisses the
 * dialog whether or not a listener was given.
 */
package app.dialog.builder;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.user.telocure.R;

public class ListDialogBuilder extends BaseDialogBuilder<ListDialogBuilder> {
    public ListView listView;

    public class ItemClickWrapper<T> implements AdapterView.OnItemClickListener {
        public ItemSelectedListener<T> listener;

        public ItemClickWrapper(ItemSelectedListener<T> itemSelectedListener) {
            this.listener = itemSelectedListener;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            ItemSelectedListener<T> itemSelectedListener = this.listener;
            if (itemSelectedListener != null) {
                // The item is cast to T unchecked; setItems binds the adapter and the listener to
                // the same T, which keeps that cast consistent.
                itemSelectedListener.onItemSelected(i, (T) adapterView.getItemAtPosition(i));
            }
            ListDialogBuilder.this.dialog.dismiss();
        }
    }

    public interface ItemSelectedListener<T> {
        void onItemSelected(int i, T t);
    }

    public ListDialogBuilder(Context context) {
        super(context, 0, 0);
        // findView can run here because the superclass constructor has already inflated rootView.
        this.listView = (ListView) findView(DialogResourceIds.ld_choices);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_choice;
    }

    public <T> ListDialogBuilder setItems(ArrayAdapter<T> arrayAdapter, ItemSelectedListener<T> itemSelectedListener) {
        this.listView.setOnItemClickListener(new ItemClickWrapper<>(itemSelectedListener));
        this.listView.setAdapter(arrayAdapter);
        return this;
    }
}
