/*
 * Starts a print of the current prescription. It marks the fragment as printing and shows a
 * progress dialog. It then runs PdfPrescriptionGenerator on the io scheduler and delivers the file
 * or error on the main thread to PrintResultConsumer or PrintFailureConsumer. Both consumers get
 * the same dialog and dismiss it.
 */
package app.prescription.ui;

import android.view.View;

import com.user.telocure.R;
import com.user.telocure.ui.dashboard.fragment.prescription.PrescriptionFragment;

import app.dialog.builder.CustomDialogBuilder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public final class PrintButtonClickListener implements View.OnClickListener {
    public final PrescriptionFragment fragment;

    public PrintButtonClickListener(PrescriptionFragment prescriptionFragment) {
        this.fragment = prescriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        PrescriptionFragment prescriptionFragment = this.fragment;
        // Setting loaded to true makes PrintResultConsumer print instead of offering to open the
        // PDF. The flag is read only when the file arrives, so any change made in between decides
        // the outcome.
        prescriptionFragment.loaded = true;
        CustomDialogBuilder progressDialog = new CustomDialogBuilder(prescriptionFragment.getActivity(), R.style.LovelyTheme);
        progressDialog.setTopTitle(prescriptionFragment.getString(R.string.app_title_name));
        int color = prescriptionFragment.getResources().getColor(R.color.white);
        progressDialog.topTitleView.setTextColor(color);
        progressDialog.setTopColorRes(R.color.colorPrimaryDark);
        progressDialog.setView(R.layout.progress_view);
        // Back presses and outside taps can't close it. Both consumers end it through
        // dialog.dismiss().
        progressDialog.dialog.setCancelable(false);
        progressDialog.titleView.setVisibility(View.VISIBLE);
        progressDialog.titleView.setText("Please wait.....");
        // The dialog is shown before subscribing, so it is already up when either consumer
        // dismisses it.
        progressDialog.show();
        // The PDF is built off the main thread and the result is handled on the main thread.
        PdfPrescriptionGenerator generator = new PdfPrescriptionGenerator(prescriptionFragment);
        ObservableCreate source = new ObservableCreate<>(generator);
        Scheduler scheduler = Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        Observable observable = new ObservableSubscribeOn<>(source, scheduler).observeOn(AndroidSchedulers.mainThread());
        PrintResultConsumer printResultConsumer = new PrintResultConsumer(prescriptionFragment, progressDialog);
        PrintFailureConsumer printFailureConsumer = new PrintFailureConsumer(prescriptionFragment, progressDialog);
        // Completion and subscription need no handling, because success is fully handled in onNext
        // and errors go to the failure consumer.
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer onSubscribe = Functions.emptyConsumer();
        LambdaObserver observer = new LambdaObserver<>(printResultConsumer, printFailureConsumer, onComplete, onSubscribe);
        observable.subscribe(observer);
        // The LambdaObserver is also the subscription's Disposable, and it is handed to the
        // fragment's pageCache.
        prescriptionFragment.pageCache.add(observer);
    }
}
