/*
 * Each test starts on the prescription screen for visit v1, reached by tapping the single row of
 * the Prescriptions list once the seeded prescription p1 has loaded its two medicines. The
 * PdfDocument and PrintManager shadows in @Config let printing produce a text-based PDF that the
 * test can search. LEGACY graphics mode provides the legacy canvas shadow that records drawn text
 * for those pages. The tests cover the fields shown on screen, the document handed to the print
 * manager and the server-made PDF opened by download.
 */
package com.user.telocure.records;

import static com.user.telocure.records.RecordsScreens.click;
import static com.user.telocure.records.RecordsScreens.doctor;
import static com.user.telocure.records.RecordsScreens.idleUntil;
import static com.user.telocure.records.RecordsScreens.rows;
import static com.user.telocure.records.RecordsScreens.screen;
import static com.user.telocure.records.RecordsScreens.uid;
import static com.user.telocure.records.RecordsScreens.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.widget.TextView;

import com.user.telocure.R;
import com.user.telocure.TestSupport;
import com.user.telocure.model.print.PrintJobMonitorService;
import com.user.telocure.ui.dashboard.DashboardActivity;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionListFragment;

import clinic.ClinicServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/** A prescription from Firestore; print it through the print manager; download the server's PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfDocument.class, ShadowPrintManager.class})
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PrescriptionTest {

    private PrescriptionFragment prescription;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        RecordsScreens.knownUser();
        visit("v1", uid, doctor("karim", "Dr. Karim"), 1, "p1");
        RecordsScreens.prescription("karim", "p1");
        PrescriptionListFragment list = (PrescriptionListFragment) RecordsScreens.open("Prescriptions");
        // Only v1 has a prescription, so the list settles at one row.
        idleUntil(() -> list.binding.followRecyclerView.getChildCount() == 1);
        DashboardActivity dashboard = (DashboardActivity) list.requireActivity();
        click(list.binding.followRecyclerView.getChildAt(0).findViewById(R.id.btn_prescription));
        idleUntil(() -> screen(dashboard) instanceof PrescriptionFragment);
        prescription = (PrescriptionFragment) screen(dashboard);
        // The prescription loads asynchronously; two medicine rows mean both Napa and Fexo have
        // arrived.
        idleUntil(() -> prescription.medicineList.getChildCount() == 2);
    }

    private String text(int id) {
        return ((TextView) prescription.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDoctorMedicinesWithDosesAndVitals() {
        assertEquals("Dr. Karim", text(R.id.doctor_name));
        assertEquals("Fever", text(R.id.disease_name));
        // The rows show Fexo before Napa, although the seeded map puts Napa under key "1", and
        // each dose stays with its own medicine: Fexo 0+0+1, Napa 1+0+1.
        assertEquals("Fexo, Napa", rows(prescription.medicineList, R.id.medicine_name));
        assertEquals("0+0+1, 1+0+1", rows(prescription.medicineList, R.id.medicine_time));
        // The three vitals are joined with spaces: bpm 72, respiration 16, temperature 98.6.
        assertEquals("72 16 98.6", text(R.id.vital_bpm) + " " + text(R.id.vital_resp) + " " + text(R.id.vital_temp));
    }

    /** Lays the document out and writes it into a file, as a print service does. */
    private static String printed(PrintDocumentAdapter document) throws Exception {
        // The print output goes to a temporary file so its bytes can be read back afterwards.
        File out = File.createTempFile("printed", ".pdf");
        CountDownLatch written = new CountDownLatch(1);
        PrintAttributes attributes = new PrintAttributes.Builder().build();
        // A null old-attributes argument makes this a first layout; the empty LayoutResultCallback
        // ignores the layout result, and only the write below must finish.
        document.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
        }, new Bundle());
        // The descriptor is opened read-write and closed by try-with-resources once the write has
        // been awaited.
        try (ParcelFileDescriptor target = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE)) {
            document.onWrite(new PageRange[]{PageRange.ALL_PAGES}, target, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written.countDown();
                        }
                    });
            // onWrite may finish on another thread; the test waits up to five seconds and fails if
            // the callback never fires.
            assertTrue(written.await(5, TimeUnit.SECONDS));
        }
        // ISO-8859-1 maps each byte to exactly one char, so binary parts of the PDF cannot break
        // decoding and the text lines can still be searched.
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void printHandsThePrescriptionPdfToThePrintManager() throws Exception {
        // Shadow.extract returns the ShadowPrintManager behind the fragment's manager, whose
        // document field is filled when print is called.
        ShadowPrintManager printManager = Shadow.extract(prescription.printManager);
        click(prescription.printButton);
        // The print call happens after the click has been handled, so the test waits until an
        // adapter has been handed over.
        idleUntil(() -> printManager.document != null);

        // Printing must also start PrintJobMonitorService for the job.
        assertEquals(PrintJobMonitorService.class.getName(),
                shadowOf(prescription.requireActivity()).getNextStartedService().getComponent().getClassName());
        String pdf = printed(printManager.document);
        assertTrue(pdf.startsWith("%PDF-"));
        // "/Count 1 " means the page tree holds a single page.
        assertTrue(pdf.contains("/Count 1 "));
        // Each drawn string appears in the PDF as a literal in parentheses, with medicine lines
        // spaced as number, name and doses; the assertion message names any line that is missing.
        for (String line : Arrays.asList("(Dr. Karim)", "(Rahim)", "(72)", "(1   Fexo     0  + 0  + 1)", "(2   Napa     1  + 0  + 1)")) {
            assertTrue(line, pdf.contains(line));
        }
    }

    @Test
    public void downloadOpensThePdfTheServerMadeForTheVisit() throws Exception {
        RecordsScreens.callbacksOnMainThread();
        click(prescription.downloadButton);
        // The download is done once a dialog is showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The first request recorded for /api/prescriptiondownload must carry the visit id as
        // JSON.
        assertEquals("{\"visit_id\":\"v1\"}", new String(ClinicServer.start().requests("/api/prescriptiondownload").get(0).body, StandardCharsets.UTF_8));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's yes button leads to an ACTION_VIEW intent whose data is the PDF's URL.
        click(dialog.findViewById(R.id.ld_btn_yes));
        Intent open = shadowOf(prescription.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The server's PDF writes each medicine as "name dose" without the spacing of the printed
        // layout, so different strings are searched here.
        try (InputStream in = new URL(open.getDataString()).openStream()) {
            String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF-"));
            assertTrue(pdf.contains("(Napa 1+0+1)"));
            assertTrue(pdf.contains("(Fexo 0+0+1)"));
        }
    }
}
