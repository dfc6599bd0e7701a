/*
 * Serves as a print adapter that runs the framework's layout and write requests on a single
 * background thread. onLayout and onWrite each wrap their arguments in a task and submit it to the
 * executor, and onFinish shuts the executor down. The nested base classes hold the arguments each
 * task needs: callback, cancellation signal, and either the print attributes or the output
 * descriptor and source file.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class PrintAdapterBase extends PrintDocumentAdapter {

    public Context context = null;
    public File file = null;
    /**
     * One worker thread runs tasks one at a time, in the order they are submitted, so a write
     * never overlaps a layout.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    public PrintAdapterBase(Context context, File sourceFile) {
        this.context = context;
        this.file = sourceFile;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes,
                         PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle metadata) {
        // Always builds the PDF tasks from PdfPrintAdapter, whatever subclass is in use.
        executor.submit(new PdfPrintAdapter.PdfLayoutTask(oldAttributes, newAttributes,
                cancellationSignal, callback, metadata));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        executor.submit(new PdfPrintAdapter.PdfWriteTask(pages, destination, cancellationSignal, callback, context, file));
    }


    @Override
    public void onFinish() {
        // After shutdown, tasks already queued still run, but any later submit is rejected, so an
        // instance cannot print again once finished.
        executor.shutdown();
        super.onFinish();
    }

    public static abstract class WriteTaskBase implements Runnable {
        public WriteResultCallback callback;
        public ParcelFileDescriptor descriptor;
        public CancellationSignal signal;
        public File targetFile = null;

        /**
         * The pages and context arguments are accepted but not stored.
         */
        public WriteTaskBase(PageRange[] pages, ParcelFileDescriptor destination,
                             CancellationSignal cancellationSignal,
                             WriteResultCallback callback, Context context, File targetFile) {
            this.descriptor = destination;
            this.signal = cancellationSignal;
            this.callback = callback;
            this.targetFile = targetFile;
        }
    }

    public static abstract class LayoutTaskBase implements Runnable {
        public PrintAttributes oldAttributes;
        public PrintAttributes newAttributes;
        public LayoutResultCallback callback;
        public CancellationSignal signal;

        /**
         * The metadata bundle is accepted but not stored.
         */
        public LayoutTaskBase(PrintAttributes oldAttributes,
                              PrintAttributes newAttributes,
                              CancellationSignal signal,
                              LayoutResultCallback callback, Bundle metadata) {
            this.oldAttributes = oldAttributes;
            this.newAttributes = newAttributes;
            this.signal = signal;
            this.callback = callback;
        }
    }
}
