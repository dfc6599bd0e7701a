/*
 * Draws a one-page prescription PDF from the fields of a PrescriptionFragment and hands the
 * resulting file to an RxJava emitter. All the work happens inside subscribe. The page is drawn
 * with absolute coordinates, finished, and written to prescription.pdf in a cache subdirectory,
 * and then the File is emitted, followed by completion. Any exception on the way closes the
 * document and becomes a single onError. PrintButtonClickListener runs this on the io scheduler,
 * so the fragment fields are read off the main thread.
 */
package app.prescription.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public final class PdfPrescriptionGenerator implements ObservableOnSubscribe {
    public final PrescriptionFragment fragment;

    public PdfPrescriptionGenerator(PrescriptionFragment prescriptionFragment) {
        this.fragment = prescriptionFragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        PrescriptionFragment prescriptionFragment = this.fragment;
        Objects.requireNonNull(prescriptionFragment);
        PdfDocument pdfDocument = new PdfDocument();
        PdfDocument.Page startPage = null;
        try {
            // A 600 by 800 page numbered 1. The x and y values below are in this page's points,
            // with y growing downward, so 50 is near the top and 750 is near the bottom.
            PdfDocument.PageInfo create = new PdfDocument.PageInfo.Builder(600, 800, 1).create();
            startPage = pdfDocument.startPage(create);
            Canvas canvas = startPage.getCanvas();
            Paint paint = new Paint();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            // The header block, up to y=140, holds labelled values. Labels sit at x=40 on the left
            // and x=310 on the right, and each value starts a fixed distance after its label. Most
            // text is size 15, and the two names are size 18.
            canvas.drawText("Date:", 40.0f, 50.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.advice, 80.0f, 50.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Time:", 310.0f, 50.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.diagnosis, 350.0f, 50.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Dr.", 40.0f, 80.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(18.0f);
            canvas.drawText(prescriptionFragment.doctorName, 60.0f, 80.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Doctor Type:", 40.0f, 100.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(prescriptionFragment.doctorType, 140.0f, 100.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("BMDC Reg No:", 40.0f, 120.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText(prescriptionFragment.doctorRegNo, 150.0f, 120.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Patient's Info", 310.0f, 80.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(18.0f);
            // Prefixing with "" turns each value into a String, so a null field prints as the word
            // null.
            canvas.drawText("" + prescriptionFragment.currentUser.getName(), 310.0f, 95.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Gender:", 310.0f, 110.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.currentUser.getGender(), 370.0f, 110.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Date of Birth:", 310.0f, 125.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.currentUser.getDateOfBirth(), 410.0f, 125.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Blood Group:", 310.0f, 140.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.currentUser.getBloodGroup(), 410.0f, 140.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(20.0f);
            canvas.drawText("Disease Name", 40.0f, 230.0f, paint);
            TextPaint textPaint = new TextPaint();
            // StaticLayout wraps the disease text into lines no wider than the canvas width minus
            // 400, which is 200 on this 600-wide page. It uses a default TextPaint, not the Paint
            // above.
            StaticLayout staticLayout = new StaticLayout(prescriptionFragment.prescription.getDisease(), textPaint, canvas.getWidth() - 400, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            // save and restore bracket the translate. The wrapped text is drawn with its top-left
            // at (40, 250), and every later drawText keeps page coordinates.
            canvas.save();
            canvas.translate(40.0f, 250.0f);
            staticLayout.draw(canvas);
            canvas.restore();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(18.0f);
            paint.setColor(Color.BLACK);
            canvas.drawText("Vital Test Report", 40.0f, 330.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("BPM", 60.0f, 360.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.prescription.getVital().getBpm(), 200.0f, 360.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Respiratory Rate", 60.0f, 380.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.prescription.getVital().getResp(), 200.0f, 380.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("Temperature", 60.0f, 400.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(15.0f);
            canvas.drawText("" + prescriptionFragment.prescription.getVital().getTemp(), 200.0f, 400.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(18.0f);
            canvas.drawText("Doctor's Comment", 40.0f, 450.0f, paint);
            TextPaint textPaint2 = new TextPaint();
            // Same wrapping as the disease text, 200 wide, placed at (50, 470) under the comment
            // heading.
            StaticLayout staticLayout2 = new StaticLayout(prescriptionFragment.prescription.getComment(), textPaint2, canvas.getWidth() - 400, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            canvas.save();
            canvas.translate(50.0f, 470.0f);
            staticLayout2.draw(canvas);
            canvas.restore();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(18.0f);
            canvas.drawText("Prescribed Medicine", 270.0f, 235.0f, paint);
            // Each medicine row moves down 50 before drawing, so row n sits at 240 + 50n. The
            // first row is at 290 and the tenth at 740, and each row's comment goes 25 lower. Rows
            // are drawn in list order in the right-hand column, from x=270.
            float rowY = 240.0f;
            String medicineName = "";
            int number;
            for (int index = 0; index < prescriptionFragment.medicines.size(); index = number) {
                // number is both the loop step and the 1-based label printed at the start of the
                // row.
                number = index + 1;
                medicineName = "";
                // A null or empty name leaves the name slot blank. The name is reset to empty on
                // every pass, so one medicine's name can't carry into the next row.
                if (prescriptionFragment.medicines.get(index).getName() != null && !prescriptionFragment.medicines.get(index).getName().isEmpty()) {
                    medicineName = "" + prescriptionFragment.medicines.get(index).getName();
                }
                String comment = "" + prescriptionFragment.medicines.get(index).getComment();
                String morning = prescriptionFragment.medicines.get(index).getMorning();
                String noon = prescriptionFragment.medicines.get(index).getNoon();
                String night = prescriptionFragment.medicines.get(index).getNight();
                rowY += 50.0f;
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(15.0f);
                // The three dose values are joined with plus signs, for example 1 + 0 + 1. A null
                // dose prints as null because it is concatenated.
                canvas.drawText(number + "   " + medicineName + "     " + morning + "  + " + noon + "  + " + night, 270.0f, rowY, paint);
                canvas.drawText(comment + "     ", 350.0f, 25.0f + rowY, paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(18.0f);
            paint.setColor(Color.RED);
            // The notice is drawn in red at y=750, below the bottom border at 700. This color
            // stays in effect until the next setColor.
            canvas.drawText("N:B This Prescription will expired after 30 days from noted date.", 35.0f, 750.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(30.0f);
            paint.setColor(Color.BLUE);
            // The Rx and C/C headings are drawn in blue at size 30 above the two columns, at x=270
            // and x=40.
            canvas.drawText("Rx", 270.0f, 190.0f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(30.0f);
            paint.setColor(Color.BLUE);
            canvas.drawText("C/C", 40.0f, 190.0f, paint);
            // STROKE makes drawRect draw only the outline. The header box spans x from 20 to 570
            // (page width 600 minus 30) and y from 20 to 150.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.0f);
            paint.setColor(Color.BLACK);
            canvas.drawRect(20.0f, 20.0f, create.getPageWidth() - 30, 150.0f, paint);
            paint.setStrokeWidth(0.0f);
            paint.setStyle(Paint.Style.FILL);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2.0f);
            // Frame lines: the left and right edges run at x=20 and x=570 down to y=700, a column
            // divider runs at x=250 from the header box down, and the bottom edge runs at y=700.
            canvas.drawLine(20.0f, 120.0f, 20.0f, 700.0f, paint);
            canvas.drawLine(250.0f, 150.0f, 250.0f, 700.0f, paint);
            canvas.drawLine(570.0f, 120.0f, 570.0f, 700.0f, paint);
            canvas.drawLine(20.0f, 700.0f, create.getPageWidth() - 30, 700.0f, paint);
            // writeTo refuses to run while a page is still open, so the page is finished first.
            pdfDocument.finishPage(startPage);
            // Output goes to a fixed prescription subdirectory of the app cache, created on first
            // use. The file name is fixed too, so each export replaces the last.
            File file = new File(prescriptionFragment.requireContext().getCacheDir(), "prescription");
            if (!file.exists()) {
                file.mkdir();
            }
            // Clear earlier exports before writing the new PDF.
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                for (File oldFile : listFiles) {
                    oldFile.delete();
                }
            }
            File pdfFile = new File(file, "prescription.pdf");
            // try-with-resources closes the stream even when writeTo fails. That exception then
            // reaches the catch below.
            try (FileOutputStream outputStream = new FileOutputStream(pdfFile)) {
                pdfDocument.writeTo(outputStream);
            }
            ObservableEmitter createEmitter = emitter;
            createEmitter.onNext(pdfFile);
            createEmitter.onComplete();
            pdfDocument.close();
        } catch (Exception e2) {
            // A page left open would make close() throw, so finish it first if still current.
            try {
                if (startPage != null) {
                    pdfDocument.finishPage(startPage);
                }
            } catch (IllegalStateException ignored) {
                // The page was already finished or the document already closed.
            }
            pdfDocument.close();
            // Throwable(cause) takes cause.toString() as its message, so subscribers see the
            // exception's class name followed by its own message.
            Throwable error = new Throwable(e2);
            emitter.onError(error);
        }
    }
}
