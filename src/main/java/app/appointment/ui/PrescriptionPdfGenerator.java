/*
 * Draws a one-page prescription from the invoice fragment's fields and hands the written PDF file
 * to an Rx subscriber. Everything sits at fixed coordinates on a 600 by 800 page: a header box
 * with doctor and patient details, a left column with disease, vitals and comment, and a right
 * column with numbered medicines. Borders and a footer note follow. The subscriber gets onNext
 * with the file and then onComplete, or onError if any step throws.
 */
package app.appointment.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class PrescriptionPdfGenerator implements ObservableOnSubscribe {
    public final InvoiceFragment fragment;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        InvoiceFragment invoiceFragment = this.fragment;
        PdfDocument pdfDocument = new PdfDocument();
        // Declared outside the try so the catch can tell whether a page is still open and must be
        // finished before the document closes.
        Page startPage = null;
        try {
            // Page 1, 600 wide and 800 high; every y below is a text baseline or line position
            // measured downward from the top.
            PageInfo create = new PageInfo.Builder(600, 800, 1).create();
            startPage = pdfDocument.startPage(create);
            Canvas canvas = startPage.getCanvas();
            Paint paint = new Paint();
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Date:", 40.0f, 50.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            // Appending "" turns a null field into the text "null" instead of passing null to
            // drawText; the patient fields below use the same step.
            canvas.drawText(invoiceFragment.lastMessage + "", 80.0f, 50.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Time:", 310.0f, 50.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(invoiceFragment.lastStatus + "", 350.0f, 50.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            // Doctor details stack at y 80, 100 and 120 on the left, while the patient details run
            // from x 310 in 15-point steps.
            canvas.drawText("Dr.", 40.0f, 80.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(18.0f);
            canvas.drawText(invoiceFragment.doctorName, 60.0f, 80.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Doctor Type:", 40.0f, 100.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(invoiceFragment.doctorType, 140.0f, 100.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("BMDC Reg No:", 40.0f, 120.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(invoiceFragment.docRegNo, 150.0f, 120.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Patient's Info", 310.0f, 80.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(18.0f);
            canvas.drawText(invoiceFragment.user.getName() + "", 310.0f, 95.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Gender:", 310.0f, 110.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(invoiceFragment.user.getGender() + "", 370.0f, 110.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Date of Birth:", 310.0f, 125.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(invoiceFragment.user.getDateOfBirth() + "", 410.0f, 125.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Blood Group:", 310.0f, 140.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(invoiceFragment.user.getBloodGroup() + "", 410.0f, 140.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(20.0f);
            canvas.drawText("Disease Name", 40.0f, 230.0f, paint);
            TextPaint textPaint = new TextPaint();
            // The disease text wraps to canvas width minus 400, which is 200 on this page, with no
            // line limit, so long text keeps growing downward from y 250.
            StaticLayout staticLayout = new StaticLayout(invoiceFragment.prescription.getDisease(), textPaint, canvas.getWidth() - 400, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            // save and restore bracket the translate, so the layout draws at (40, 250) and later
            // absolute coordinates are unaffected.
            canvas.save();
            canvas.translate(40.0f, 250.0f);
            staticLayout.draw(canvas);
            canvas.restore();
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(18.0f);
            paint.setColor(Color.BLACK);
            canvas.drawText("Vital Test Report", 40.0f, 330.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("BPM", 60.0f, 360.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            // getVital must not return null here, or the chained getter throws and the whole
            // document ends in onError.
            canvas.drawText("" + invoiceFragment.prescription.getVital().getBpm(), 200.0f, 360.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Respiratory Rate", 60.0f, 380.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + invoiceFragment.prescription.getVital().getResp(), 200.0f, 380.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Temperature", 60.0f, 400.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + invoiceFragment.prescription.getVital().getTemp(), 200.0f, 400.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(18.0f);
            canvas.drawText("Doctor's Comment", 40.0f, 450.0f, paint);
            TextPaint textPaint2 = new TextPaint();
            StaticLayout staticLayout2 = new StaticLayout(invoiceFragment.prescription.getComment(), textPaint2, canvas.getWidth() - 400, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            canvas.save();
            canvas.translate(50.0f, 470.0f);
            staticLayout2.draw(canvas);
            canvas.restore();
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(18.0f);
            canvas.drawText("Prescribed Medicine", 270.0f, 235.0f, paint);
            // f is the running baseline of the medicine list; each entry adds 50 before drawing,
            // so entry 1 sits at y 290 with its comment at 315, and entry 2 at 340 and 365.
            float f = 240.0f;
            String str = "";
            for (int i = 0; i < invoiceFragment.medicines.size(); i++) {
                // An entry without a name prints an empty name
                str = "";
                if (invoiceFragment.medicines.get(i).getName() != null && !invoiceFragment.medicines.get(i).getName().isEmpty()) {
                    str = "" + invoiceFragment.medicines.get(i).getName();
                }
                String str2 = "" + invoiceFragment.medicines.get(i).getComment();
                int i2 = i + 1;
                String morning = invoiceFragment.medicines.get(i).getMorning();
                String noon = invoiceFragment.medicines.get(i).getNoon();
                String night = invoiceFragment.medicines.get(i).getNight();
                f += 50.0f;
                paint.setTextAlign(Align.LEFT);
                paint.setTextSize(15.0f);
                // Example: entry 1 named Paracetamol with doses 1, 0, 1 prints "1   Paracetamol
                // 1  + 0  + 1" from x 270, and its comment goes 25 points lower at x 350.
                canvas.drawText(i2 + "   " + str + "     " + morning + "  + " + noon + "  + " + night, 270.0f, f, paint);
                canvas.drawText(str2 + "     ", 350.0f, f + 25.0f, paint);
            }
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(18.0f);
            paint.setColor(Color.RED);
            canvas.drawText("N:B This Prescription will expired after 30 days from noted date.", 35.0f, 750.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(30.0f);
            paint.setColor(Color.BLUE);
            // Blue section marks head the two columns, both at y 190: Rx over the medicine list at
            // x 270, and C/C over the disease column at x 40.
            canvas.drawText("Rx", 270.0f, 190.0f, paint);
            paint.setTextAlign(Align.LEFT);
            paint.setTextSize(30.0f);
            paint.setColor(Color.BLUE);
            canvas.drawText("C/C", 40.0f, 190.0f, paint);
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(2.0f);
            paint.setColor(Color.BLACK);
            // The header box runs from (20, 20) to (page width minus 30, 150), that is x 570, and
            // is drawn as a 2-point outline.
            canvas.drawRect(20.0f, 20.0f, (float) (create.getPageWidth() - 30), 150.0f, paint);
            paint.setStrokeWidth(0.0f);
            paint.setStyle(Style.FILL);
            // paint2 is the same Paint object, so the stroke settings just cleared are set on it
            // again.
            Paint paint2 = paint;
            paint2.setStyle(Style.STROKE);
            paint2.setStrokeWidth(2.0f);
            // Vertical lines at x 20, 250 and 570 split the body into two columns down to y 700,
            // where a horizontal line closes them; the outer two start at 120, within the header
            // box.
            canvas.drawLine(20.0f, 120.0f, 20.0f, 700.0f, paint2);
            canvas.drawLine(250.0f, 150.0f, 250.0f, 700.0f, paint2);
            canvas.drawLine(570.0f, 120.0f, 570.0f, 700.0f, paint2);
            canvas.drawLine(20.0f, 700.0f, (float) (create.getPageWidth() - 30), 700.0f, paint2);
            // The page must be finished before writeTo; nulling startPage keeps the catch from
            // finishing it again.
            pdfDocument.finishPage(startPage);
            startPage = null;
            File file = new File(invoiceFragment.requireContext().getCacheDir(), "prescription");
            if (!file.exists()) {
                file.mkdir();
            }
            // Every file already in the folder is deleted first, so a run leaves only the new
            // prescription.pdf there.
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File file2 : listFiles) {
                    file2.delete();
                }
            }
            File file3 = new File(file, "prescription.pdf");
            try (FileOutputStream fileOutputStream = new FileOutputStream(file3)) {
                pdfDocument.writeTo(fileOutputStream);
            }
            ObservableEmitter observableCreate = emitter;
            // The File is emitted only after try-with-resources has closed the stream, and the
            // document is closed after onComplete.
            observableCreate.onNext(file3);
            observableCreate.onComplete();
            pdfDocument.close();
        } catch (Exception e) {
            Exception exc = e;
            // The exception is wrapped in a new Throwable for onError; the page is finished only
            // if it was started and not yet finished.
            emitter.onError(new Throwable(exc));
            if (startPage != null) {
                pdfDocument.finishPage(startPage);
            }
            pdfDocument.close();
        }
    }

    /**
     * The fragment supplies every drawn value and, through requireContext, the cache directory;
     * requireContext throws if the fragment is detached.
     */
    public PrescriptionPdfGenerator(InvoiceFragment invoiceFragment) {
        this.fragment = invoiceFragment;
    }
}
