/*
 * Maps an input string to the LiveData result of an OTP send request. It decrypts the input with
 * AESCrypt to get the code, then builds the SMS text from that code and the app's signature
 * hashes. Finally it starts a SendOtpResource with the view model's messageText value, the built
 * text and the raw input.
 */
package app.signin.otp;

import androidx.arch.core.util.Function;

import com.user.telocure.TelocureApplication;
import com.user.telocure.model.util.helper.AESCrypt;
import com.user.telocure.model.util.helper.AppSignatureHelper;
import com.user.telocure.model.util.helper.L;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class OtpSmsMessageBuilder implements Function
{
    public final OtpViewModel viewModel;
    public OtpSmsMessageBuilder(final OtpViewModel v)
    {
        viewModel = v;
    }

    @Override
    public Object apply(Object input)
    {
        String rxResult = (String) input;
        SignInRepository repository = viewModel.helper;
        String value = viewModel.messageText.getValue();
        timber.log.Timber.d(rxResult, new Object[0]);
        // The signature hashes go into the message because the SMS Retriever API delivers only
        // messages that contain the app's hash.
        ArrayList appSignatures = new AppSignatureHelper(viewModel.getApplication()).getAppSignatures();
        // Stays empty if decryption throws, so the message is still sent, only without a code.
        String code = "";
        try
        {
            code = AESCrypt.decryptMsg(rxResult);
            L.i("DECRYPTED CODE");
        }
        catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException exception)
        {
            exception.printStackTrace();
            timber.log.Timber.d("code encrypt fail", new Object[0]);
        }
        String message = "<#> Your Examplecare otp code is : " + code + " \n" + appSignatures;
        // By constructor order, value becomes sender, message becomes messageText and the raw
        // input becomes phoneNumber.
        return new SendOtpResource(repository, TelocureApplication.appState, value, message, rxResult).result;
    }
}
