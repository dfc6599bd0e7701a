package app;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog, image and file helpers shared by the screens and their bindings.
 */
public class DialogUtils {

    private static Picasso picasso;

    /** Shows a plain message dialog with an OK button. */
    public static AlertDialog getDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private static Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    /** Loads a profile photo URL into a (circular) image view; an empty URL leaves the view as is. */
    public static void imageCircleUriProfile(ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            picasso(imageView.getContext()).load(url).into(imageView);
        }
    }

    /** Loads an image URL so that it fills the view. */
    public static void fitImageUri(ImageView imageView, String url) {
        if (url != null && !url.isEmpty()) {
            picasso(imageView.getContext()).load(url).fit().centerCrop().into(imageView);
        }
    }

    /** Shows the time of day of a date; a null date clears the text. */
    public static void bindTime(TextView textView, Date date) {
        textView.setText(date == null ? null : new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date));
    }

    /** Copies the content behind a URI into a file. */
    public static void copyInputStreamToFile(Application application, Uri uri, File file) throws IOException {
        try (InputStream in = application.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** A content URI for a new image file in the cache folder, for the camera to write to. */
    public static Uri createCacheDirImageFileUrl(Context context, String name) {
        File file = new File(context.getCacheDir(), name + ".jpg");
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
