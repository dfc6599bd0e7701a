package app.prescription.ui;

import android.view.View;

import com.user.telocure.R;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import app.dialog.builder.LovelyCustomDialog;

import g.d.Observable;
import g.d.Scheduler;
import g.d.h.a.AndroidSchedulers;
import g.d.k.Action;
import g.d.k.Consumer;
import g.d.l.b.Functions;
import g.d.l.d.LambdaObserver;
import g.d.l.e.b.ObservableCreate;
import g.d.n.Schedulers;

import java.util.Objects;

/**
 * Builds the prescription PDF off the main thread and passes the file to PrintResultConsumer,
 * showing a progress dialog while it works.
 */
public final class PrintButtonClickListener implements View.OnClickListener {
    public final PrescriptionFragment fragment;

    public PrintButtonClickListener(PrescriptionFragment prescriptionFragment) {
        this.fragment = prescriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        PrescriptionFragment prescriptionFragment = this.fragment;
        // Marks this as a print request. PrintResultConsumer prints only while loaded is true;
        // otherwise it offers to open the PDF.
        prescriptionFragment.loaded = true;
        LovelyCustomDialog progressDialog = new LovelyCustomDialog(prescriptionFragment.getActivity(), R.style.LovelyTheme);
        progressDialog.setTopTitle(prescriptionFragment.getString(R.string.app_title_name));
        int color = prescriptionFragment.getResources().getColor(R.color.white);
        progressDialog.d_4.setTextColor(color);
        progressDialog.setTopColorRes(R.color.colorPrimaryDark);
        progressDialog.setView(R.layout.progress_view);
        // Back presses and outside taps can't close it. Both consumers end it through
        // a_4.dismiss().
        progressDialog.a_4.setCancelable(false);
        progressDialog.e_4.setVisibility(0);
        progressDialog.e_4.setText("Please wait.....");
        progressDialog.show();
        // The PDF is built off the main thread and the result is handled on the main thread.
        PdfPrescriptionGenerator generator = new PdfPrescriptionGenerator(prescriptionFragment);
        ObservableCreate source = new ObservableCreate<>(generator);
        Scheduler scheduler = Schedulers.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable observable = new g.d.l.e.b.d_2<>(source, scheduler).observeOn(AndroidSchedulers.mainThread());
        PrintResultConsumer printResultConsumer = new PrintResultConsumer(prescriptionFragment, progressDialog);
        PrintFailureConsumer printFailureConsumer = new PrintFailureConsumer(prescriptionFragment, progressDialog);
        Action onComplete = Functions.b;
        Consumer onSubscribe = Functions.c;
        // Exactly one result or one error reaches the consumers, on the main thread.
        LambdaObserver observer = new LambdaObserver<>(printResultConsumer, printFailureConsumer, onComplete, onSubscribe);
        observable.subscribe(observer);
        prescriptionFragment.pageCache.add(observer);
    }
}
