// Stand-in for the device's PDF renderer (android.graphics.pdf.PdfDocument has no working natives
// under Robolectric): each finished page keeps the text drawn on its canvas, and the document is
// written as a PDF with one text line per drawn string.
package com.user.telocure.records;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import clinic.PrescriptionPdfEndpoint;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    @RealObject
    private PdfDocument document;
    private final List<List<String>> pages = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        // the page's canvas takes over the native canvas of a canvas drawing into a bitmap
        return new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)).getNativeCanvasWrapper();
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        PdfDocument.Page page = reflector(DocumentReflector.class, document).startPage(info);
        // a page's canvas is as large as the page
        ShadowLegacyCanvas canvas = Shadow.extract(page.getCanvas());
        canvas.setWidth(info.getPageWidth());
        canvas.setHeight(info.getPageHeight());
        return page;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        ShadowLegacyCanvas canvas = Shadow.extract(page.getCanvas());
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            lines.add(canvas.getDrawnTextEvent(i).text);
        }
        pages.add(lines);
        reflector(DocumentReflector.class, document).finishPage(page);
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        out.write(PrescriptionPdfEndpoint.pdf(pages));
    }

    @Implementation
    protected void nativeClose(long document) {
    }

    @ForType(PdfDocument.class)
    interface DocumentReflector {
        @Direct
        PdfDocument.Page startPage(PdfDocument.PageInfo info);

        @Direct
        void finishPage(PdfDocument.Page page);
    }
}
