package com.user.telocure.model.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.user.telocure.R;

/**
 * Static helpers for blocking dialogs. The context passed in must be able to show a window, such
 * as an Activity.
 */
public class Utility {

    /**
     * Defining method to display Alert Dialog
     *
     * @param context Context
     * @param message Message
     */
    public static void alertDialog(Context context, String message) {

        // Declaring Alert Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Setting Alert Dialog Attributions
        builder.setTitle(R.string.alert_title);
        builder.setMessage(message);
        // The back button and outside taps cannot close it, so the positive button is the only way
        // out.
        builder.setCancelable(false);

        // Defining onClick Listener
        DialogInterface.OnClickListener positiveListener =
                (dialog, which) -> dialog.dismiss();

        builder.setPositiveButton(R.string.alert_ok, positiveListener);

        // Showing Dialog
        builder.show();
    }

    /**
     * Defining method to show progress dialog
     *
     * @param context     current context
     * @param cancelable  Define if dialog cancelable
     * @param loadMessage Message for display in dialog
     */
    public static ProgressDialog showProgressDialog(Context context,
                                                    String loadMessage,
                                                    boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        // Shown before it is configured. The later setters update the dialog that is already
        // visible.
        dialog.show();
        dialog.setCancelable(cancelable);
        // Touches outside never cancel, even when cancelable is true. Only the back button can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(loadMessage);
        return dialog;
    }

    /**
     * Defining method to dismiss progress dialog
     *
     * @param dialog Progress dialog object
     */
    public static void dismissProgressDialog(ProgressDialog dialog) {
        // Accepts null and an already-dismissed dialog, so it can be called more than once without
        // effect.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
