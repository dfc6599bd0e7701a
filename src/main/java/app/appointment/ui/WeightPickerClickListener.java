/*
 * Opens a weight picker dialog for MobileEntryFragment, seeded from the fragment's weight text
 * field. The picker ranges from 0 to 200 and writes each new value straight back into that field,
 * so the field already holds the choice before the dialog closes. The confirm button only
 * dismisses. The built dialog is stored as the host's alternateDialog, which the confirm listener
 * reads when it runs.
 */
package app.appointment.ui;

import android.view.View;

import com.shawnlin.numberpicker.NumberPicker;
import com.user.telocure.R;

import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.ViewConfigurator;

public class WeightPickerClickListener implements View.OnClickListener {
    public final MobileEntryFragment host;

    public WeightPickerClickListener(MobileEntryFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Confirm listener that does nothing when the activity is gone or finishing, and otherwise
        // dismisses whatever dialog alternateDialog holds at click time.
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (host.getActivity() == null || host.getActivity().isFinishing()) {
                    return;
                }
                host.alternateDialog.dialog.dismiss();
            }
        };

        CustomDialogBuilder builder = new CustomDialogBuilder(host.getActivity());
        builder.setView(R.layout.weight_picker);
        builder.setTopTitle(R.string.choose_your_weight);
        builder.topTitleView.setTextColor(v.getResources().getColor(R.color.white));
        builder.setTopColorRes(R.color.colorAccent);
        builder.configureView(new ViewConfigurator<View>() {
            @Override
            public void configureView(View v) {
                NumberPicker npWeight = (NumberPicker) v.findViewById(R.id.np_weight);
                npWeight.setMaxValue(200);
                npWeight.setMinValue(0);
                // Empty or blank text starts at 50; otherwise the untrimmed text is parsed, so "
                // 70" or any non-number makes Integer.valueOf throw NumberFormatException.
                String value = host.weightText.getText().toString().trim().equals("") ? "50" : String.valueOf(host.weightText.getText());
                npWeight.setValue(Integer.valueOf(value));
                // Wrapping is turned off here and on again at the end of this method; the later
                // call is the one left in effect.
                npWeight.setWrapSelectorWheel(false);
                npWeight.setDividerColorResource(R.color.colorPrimaryDark);
                npWeight.setSelectedTextColorResource(R.color.colorPrimary);
                npWeight.setSelectedTextSize(R.dimen.selected_text_size);
                npWeight.setTextColorResource(R.color.gray);
                npWeight.setTextSize(R.dimen.text_size_unselected);
                npWeight.setFadingEdgeEnabled(true);
                npWeight.setScrollerEnabled(true);
                npWeight.setWrapSelectorWheel(true);
                npWeight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                npWeight.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        // Every scroll step updates the host field at once, so closing the dialog
                        // any way still keeps the last value.
                        host.weightText.setText(String.valueOf(newVal));
                    }
                });
            }
        });
        builder.setListener(R.id.height_confirm_button, listener);
        // Assigned before show() so the confirm listener, which reads host.alternateDialog, finds
        // this builder.
        host.alternateDialog = builder;

        host.alternateDialog.show();
    }
}
