/*
 * Prints an existing PDF file by copying its bytes to the print framework's output unchanged. The
 * write task streams the file into the destination descriptor in chunks, checks the cancellation
 * signal between chunks, and reports cancelled, finished or failed through the callback. The
 * layout task does no pagination. It reports a document with an unknown page count, and says
 * whether the layout changed by comparing the old and new print attributes.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Only supplies the constructor; PrintAdapterBase schedules the tasks defined below.
 */
public class PdfPrintAdapter extends PrintAdapterBase {

    public PdfPrintAdapter(Context context, File sourceFile) {
        super(context, sourceFile);
    }

    public static class PdfWriteTask extends PrintAdapterBase.WriteTaskBase {

        public PdfWriteTask(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal,
                            PrintDocumentAdapter.WriteResultCallback callback, Context context, File file) {
            super(pages, destination, cancellationSignal, callback, context, file);
        }

        @Override
        public void run() {
            // Both start as null so the finally block closes only the streams that were actually
            // opened.
            InputStream input = null;
            OutputStream output = null;

            try {
                input = new FileInputStream(targetFile);
                output = new FileOutputStream(descriptor.getFileDescriptor());

                // Copies in 16384-byte chunks.
                byte[] buf = new byte[16384];
                int bytesRead;

                // The loop ends at end of file, when read returns -1, or when cancellation is seen
                // before a write.
                while ((bytesRead = input.read(buf)) >= 0
                        && !signal.isCanceled()) {
                    output.write(buf, 0, bytesRead);
                }
                // Cancellation is checked again after the loop, so a cancel that arrives as the
                // copy ends is still reported as cancelled.
                if (signal.isCanceled()) {
                    callback.onWriteCancelled();
                } else {
                    // All pages are reported as written, whatever page ranges were requested,
                    // since the whole file is copied.
                    callback.onWriteFinished(new PageRange[]{
                            PageRange.ALL_PAGES});
                }
            } catch (Exception e) {
                // Any exception, including a missing source file, is reported as a write failure
                // with its message.
                callback.onWriteFailed(e.getMessage());
                Log.e(this.getClass().getSimpleName(), "Exception printing PDF", e);
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ioe) {
                    // Errors while closing are only logged, because the callback has already been
                    // told the result.
                    Log.e(PdfWriteTask.class.getSimpleName(), "Exception cleaning up from printing PDF", ioe);
                }
            }
        }
    }

    public static class PdfLayoutTask extends PrintAdapterBase.LayoutTaskBase {
        public PdfLayoutTask(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal,
                             PrintDocumentAdapter.LayoutResultCallback callback, Bundle metadata) {
            super(oldAttributes, newAttributes, cancellationSignal, callback, metadata);

        }

        @Override
        public void run() {
            if (signal.isCanceled()) {
                callback.onLayoutCancelled();
            } else {
                PrintDocumentInfo info = new PrintDocumentInfo.Builder("CHANGE ME PLEASE").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                        .build();
                // On a first layout oldAttributes may be null, so the attributes compare unequal
                // and the layout is reported as changed.
                boolean same = newAttributes.equals(oldAttributes);

                callback.onLayoutFinished(info, !same);
            }

        }
    }
}
