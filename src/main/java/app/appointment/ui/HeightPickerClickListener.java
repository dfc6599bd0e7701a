/*
 * Shows a dialog with two number pickers, feet 0 to 8 and inches 0 to 11. After every wheel change
 * it writes the combined height, such as 5'7", into the fragment's heightText. The current feet
 * and inches live in one-element arrays handed in by whoever creates the listener. Each wheel
 * writes its own slot, and updateHeight reads the other slot to build the text. The arrays keep
 * their values after the dialog closes. The confirm button only dismisses the dialog stored in the
 * fragment's dialog field.
 */
package app.appointment.ui;

import android.view.View;
import android.widget.NumberPicker;

import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;
import app.dialog.builder.CustomDialogBuilder;
import app.dialog.builder.ViewConfigurator;

public class HeightPickerClickListener implements View.OnClickListener {
    public final MobileEntryFragment fragment;
    /**
     * Single-slot arrays, so the anonymous wheel handlers can write the latest value and
     * updateHeight can read it.
     */
    public final int[] feetHolder;
    public final int[] inchHolder;

    public HeightPickerClickListener(MobileEntryFragment fragment, int[] feetHolder, int[] inchHolder) {
        this.fragment = fragment;
        this.feetHolder = feetHolder;
        this.inchHolder = inchHolder;
    }

    /**
     * i says which wheel moved. With 1, i1 is the new feet and the inches come from inchHolder.
     * With any other value, i1 is the new inches and the feet come from feetHolder. Example: the
     * feet wheel moves to 5 while inchHolder[0] is 7, giving 5'7".
     */
    public static void updateHeight(HeightPickerClickListener listener, int i, int i1) {
        String finalHeight;
        if (i == 1) {
            finalHeight = i1 + "'" + listener.inchHolder[0] + "\"";
        } else {
            finalHeight = listener.feetHolder[0] + "'" + i1 + "\"";
        }
        L.i("Final height: " + finalHeight);
        listener.fragment.heightText.setText(finalHeight);
    }

    @Override
    public void onClick(View v) {

        // On confirm button click
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the activity is alive and not finishing, so nothing touches
                // a dialog whose window is going away.
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    fragment.dialog.dismiss();
                }

            }
        };

        //Dialog
        fragment.dialog = new CustomDialogBuilder(fragment.getActivity())
                .setView(R.layout.height_picker)
                .setTopTitle(R.string.choose_your_height)
                .setTopTitleColor(fragment.getResources().getColor(R.color.white))
                .setTopColorRes(R.color.colorAccent)
                .configureView(new ViewConfigurator<View>() {
                    @Override
                    public void configureView(View v) {

                        //Feet
                        NumberPicker npFeet = v.findViewById(R.id.np_feet);
                        // With wrapping off, the wheel stops at 0 and 8 instead of cycling from
                        // one end to the other.
                        npFeet.setMaxValue(8);
                        npFeet.setMinValue(0);
                        npFeet.setWrapSelectorWheel(false);
                        npFeet.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                            @Override
                            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                                L.i("onValueChanged :  i: " + i + " i1: " + i1);
                                // The holder is written before updateHeight so the stored value
                                // and the shown text agree for the next change on the inch wheel.
                                feetHolder[0] = i1;
                                L.i(String.valueOf(feetHolder[0]));
                                updateHeight(HeightPickerClickListener.this, 1, i1);
                            }
                        });

                        //Inches
                        NumberPicker npInch = v.findViewById(R.id.np_inch);
                        npInch.setMaxValue(11);
                        npInch.setMinValue(0);
                        npInch.setWrapSelectorWheel(false);
                        npInch.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {

                            @Override
                            public void onValueChange(NumberPicker numberPicker, int i, int i1) {

                                inchHolder[0] = i1;
                                L.i(String.valueOf(inchHolder[0]));
                                updateHeight(HeightPickerClickListener.this, 2, i1);
                            }
                        });
                    }
                })
                .setListener(R.id.height_confirm_button, onClickListener);
        // The built dialog is kept in fragment.dialog before showing, so the confirm handler can
        // reach and dismiss it.
        fragment.dialog.show();
    }
}
