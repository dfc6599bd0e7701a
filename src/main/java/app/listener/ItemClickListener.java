/*
 * Copies a clicked adapter item into the sign-up view model's last-name state, reading the model
 * from the host binding on every click so that a model bound later is still used.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.SignUpBinding2;
import app.signup.SignUpViewModel;

/**
 * Refer {@link AdapterView.OnItemClickListener} for usage.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final ItemClickHost host;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The host must be a SignUpBinding2, or this cast throws; a null model or parent makes the
        // click do nothing.
        final SignUpViewModel model = ((SignUpBinding2) this.host).viewModel;

        if (model != null && parent != null) {
            parent.getItemAtPosition(position);
            final Object item = parent.getItemAtPosition(position);
            if (item instanceof String) {
                model.lastNameState.setValue((String) item);
            }
        }
    }

    public ItemClickListener(ItemClickHost host, int sourceId) {
        this.host = host;
    }

    public interface ItemClickHost {
    }
}
