/*
 * Runs the payment method screen and receives SSLCommerz transaction callbacks. onViewCreated
 * reads the patient id from the session and the CallInformation navigation argument, creates the
 * PaymentMethodViewModel, binds it, and registers one EventObserver-wrapped listener on each of
 * six view model events for navigation, dialogs and the separate payment methods. The SDK
 * callbacks feed results back through the same view model: both failure callbacks post an error
 * message and then a transaction event, while a success builds an SSLCTransaction record and
 * passes it to the view model's balance repository.
 */
package com.user.telocure.ui.dashboard.fragment.paymentmethod;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.viewmodel.listener.SSLCTransactionResponseListener;
import com.user.telocure.R;
import com.user.telocure.model.CallInformation;
import com.user.telocure.model.SSLCTransaction;
import com.user.telocure.model.util.SessionManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.base.BaseFragment;
import app.common.resource.Event;
import app.common.resource.EventObserver;
import app.databinding.ToolbarButtonsBase;
import app.payment.method.AdvancePayCallback;
import app.payment.method.BkashPaymentListener;
import app.payment.method.DbblPaymentListener;
import app.payment.method.ErrorDialogListener;
import app.payment.method.PaymentFailNavListener;
import app.payment.method.PaymentMethodFragmentArgs;
import app.payment.method.PaymentMethodViewModel;
import app.payment.method.PaymentSuccessNavListener;
import app.payment.method.SslCommerzListener;

public class PaymentMethodFragment extends BaseFragment<ToolbarButtonsBase>
        implements SSLCTransactionResponseListener {

    /**
     * These fields are filled in onViewCreated, so the transaction callbacks below rely on it
     * having run; transactionSuccess reads callInformation.userBalance.
     */
    public String patientUid;
    public int needToPay;
    public CallInformation callInformation;

    public PaymentMethodViewModel viewModel;

    public static final int initialValue = 0;

    @Override
    public boolean haveToolbar(){
        return true;
    }

    @Override
    public int resToolbarId(){
        return R.id.toolbar;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_payment_method;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        patientUid = SessionManager.getUID(getActivity());
        callInformation = PaymentMethodFragmentArgs.fromBundle(getArguments()).getCallInformation();
        needToPay = callInformation.needToPay;
        viewModel = new ViewModelProvider(this).get(PaymentMethodViewModel.class);
        binding.setViewModel(viewModel);

        NavController navController = NavHostFragment.findNavController(this);

        // Observed with the view lifecycle owner, so listeners that hold this fragment or its
        // NavController are removed when the view is destroyed.
        viewModel.bankTranIdEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new PaymentSuccessNavListener(this, navController)));
        viewModel.transactionEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new PaymentFailNavListener(navController)));
        viewModel.failureEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new ErrorDialogListener(this)));
        viewModel.balanceEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new BkashPaymentListener(this)));
        viewModel.dialogEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new DbblPaymentListener(this)));
        viewModel.navigateEvent.observe(getViewLifecycleOwner(),
                new EventObserver<>(new SslCommerzListener(this)));
    }

    @Override
    public void merchantValidationError(String s) {

        // The error message is posted before transactionEvent, so the error dialog listener gets
        // its event ahead of the fail navigation listener on the same callback.
        viewModel.failureEvent.setValue(new Event<>("Transaction fail"));

        timber.log.Timber.d(" merchantValidationError : " + s);

        // The payload is an empty Object, so the event carries no data beyond having been sent.
        viewModel.transactionEvent.setValue(new Event<>(new Object()));
    }

    @Override
    public void transactionFail(String s) {

        viewModel.failureEvent.setValue(new Event<>("Transaction fail"));

        timber.log.Timber.d(" transactionFail : " + s);

        viewModel.transactionEvent.setValue(new Event<>(new Object()));
    }

    @Override
    public void transactionSuccess(SSLCTransactionInfoModel sslcTransactionInfoModel) {
        timber.log.Timber.d(" transactionSuccess : " + sslcTransactionInfoModel.getAmount());
        timber.log.Timber.d(" transactionSuccess : " + sslcTransactionInfoModel.getTranId());
        timber.log.Timber.d(" transactionSuccess : " + sslcTransactionInfoModel);

        float oldBalance = callInformation.userBalance;
        Bundle bundle = new Bundle();
        bundle.putString("amount_paid", sslcTransactionInfoModel.getAmount());

        SSLCTransaction sslcTransaction = new SSLCTransaction();
        // The stored amount is the new total, not the payment alone: a paid amount of "500.00"
        // with userBalance 120.5 gives "620.5". A non-numeric amount string makes Float.parseFloat
        // throw before anything is saved.
        sslcTransaction.setAmount(String.valueOf(Float.parseFloat(sslcTransactionInfoModel.getAmount()) + oldBalance));
        sslcTransaction.setStatus(sslcTransactionInfoModel.getStatus());
        sslcTransaction.setSessionkey(sslcTransactionInfoModel.getSessionkey());
        sslcTransaction.setTranDate(sslcTransactionInfoModel.getTranDate());
        sslcTransaction.setTranId(sslcTransactionInfoModel.getTranId());
        sslcTransaction.setValId(sslcTransactionInfoModel.getValId());
        sslcTransaction.setStoreAmount(sslcTransactionInfoModel.getStoreAmount());
        sslcTransaction.setBankTranId(sslcTransactionInfoModel.getBankTranId());
        sslcTransaction.setCardType(sslcTransactionInfoModel.getCardType());
        sslcTransaction.setCardNo(sslcTransactionInfoModel.getCardNo());
        sslcTransaction.setCardIssuer(sslcTransactionInfoModel.getCardIssuer());
        sslcTransaction.setCardBrand(sslcTransactionInfoModel.getCardBrand());
        sslcTransaction.setCardIssuerCountry(sslcTransactionInfoModel.getCardIssuerCountry());
        sslcTransaction.setCardIssuerCountryCode(
                sslcTransactionInfoModel.getCardIssuerCountryCode());
        sslcTransaction.setCurrencyType(sslcTransactionInfoModel.getCurrencyType());
        sslcTransaction.setCurrencyAmount(sslcTransactionInfoModel.getCurrencyAmount());
        sslcTransaction.setCurrencyRate(sslcTransactionInfoModel.getCurrencyRate());
        sslcTransaction.setBaseFair(sslcTransactionInfoModel.getBaseFair());
        sslcTransaction.setValueA(sslcTransactionInfoModel.getValueA());
        sslcTransaction.setValueB(sslcTransactionInfoModel.getValueB());
        sslcTransaction.setValueC(sslcTransactionInfoModel.getValueC());
        sslcTransaction.setValueD(sslcTransactionInfoModel.getValueD());
        sslcTransaction.setRiskTitle(sslcTransactionInfoModel.getRiskTitle());
        sslcTransaction.setRiskLevel(sslcTransactionInfoModel.getRiskLevel());
        sslcTransaction.setaPIConnect(sslcTransactionInfoModel.getAPIConnect());
        sslcTransaction.setValidatedOn(sslcTransactionInfoModel.getValidatedOn());
        sslcTransaction.setGwVersion(sslcTransactionInfoModel.getGwVersion());
        // The patient id is read from the session again here rather than taken from the patientUid
        // field.
        sslcTransaction.setPatientUid(SessionManager.getUID(getActivity()));

        // The callback is given the view model together with the record, and the same record is
        // the data sent to advancedPaid.
        viewModel.balanceRepository.advancedPaid(new AdvancePayCallback(viewModel, sslcTransaction), sslcTransaction);
    }
}
