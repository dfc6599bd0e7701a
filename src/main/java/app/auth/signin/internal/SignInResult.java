/*
 * Pairs a sign-in account with the Status of the attempt, and exposes that status through the
 * Result interface.
 */
package app.auth.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * Resultado de login.
 */
public class SignInResult implements Result {

    public GoogleSignInAccount account;
    /**
     * Both fields are public and mutable, so getStatus returns whatever was assigned last.
     */
    public Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
