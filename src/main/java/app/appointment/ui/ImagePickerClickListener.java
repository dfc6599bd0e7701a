/*
 * Shows a photo-source chooser on the signup fragment's activity and hands the chosen source back
 * to that fragment.
 */
package app.appointment.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.user.telocure.R;
import com.user.telocure.model.util.helper.L;

public class ImagePickerClickListener implements View.OnClickListener {
    public final MobileEntryFragment fragment;

    @Override
    public void onClick(View v) {

            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setTitle(R.string.choose_photo);
            // Items come in order from the pick_array resource. Index 0 calls selectCamera, index
            // 1 calls openGallery, and any further index does nothing.
            builder.setItems(R.array.pick_array, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialogInterface, final int i) {
                    // i is the index of the selected item
                    if (i == 0) {
                        L.i("^^^ Selected Camera qqqqqqqqqqqqqqqqqqq");
                        fragment.selectCamera();
                    }
                    if (i == 1) {
                        fragment.openGallery();
                    }
                }
            });
            // A new dialog is built and shown on every click, so each tap opens a fresh chooser.
            builder .create().show ();
    }

    public ImagePickerClickListener(MobileEntryFragment signupFragment) {
        this.fragment=signupFragment;
    }
}
