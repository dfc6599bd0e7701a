// Stand-in for the device's print service (Robolectric has none): the document handed to print is
// kept for the test to lay out and write, as a print service would.
package com.user.telocure.records;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PrintManager.class)
public class ShadowPrintManager {
    PrintDocumentAdapter document;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        document = documentAdapter;
        return null;
    }
}
