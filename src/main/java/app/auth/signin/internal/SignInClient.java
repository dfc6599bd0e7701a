/*
 * Binds the Google Sign-In API to the given options and reports whether Play services can serve
 * it. A client can be built from a plain Context, which uses the main looper, or from an Activity.
 * getServiceAvailability caches its answer in a static field. The first call on any instance
 * therefore fixes the value that every later instance in the process returns.
 */
package app.auth.signin.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Cliente de login Google.
 */
public class SignInClient extends GoogleApi<GoogleSignInOptions> {

    /**
     * A value of 1 means not yet computed, and 2, 3 and 4 are the results getServiceAvailability
     * can store. The field is static, so all instances share it.
     */
    public static int serviceState = 1;

    /**
     * Obtém cliente de login Google.
     */
    public SignInClient(Context ct, GoogleSignInOptions _options) {
        // The Context form builds explicit settings that carry an ApiExceptionMapper and the main
        // looper.
        super(
                ct,
                Auth.GOOGLE_SIGN_IN_API,
                _options,
                new GoogleApi.Settings(
                        Preconditions.checkNotNull(new ApiExceptionMapper(), "StatusExceptionMapper must not be null."),
                        null,
                        Looper.getMainLooper()));
    }

    /**
     * The Activity form ties the client to the given activity and passes only the exception
     * mapper.
     */
    public SignInClient(Activity at, GoogleSignInOptions _options) {
        super(
                at,
                Auth.GOOGLE_SIGN_IN_API,
                _options,
                new ApiExceptionMapper());
    }

    /**
     * Calcula uma única vez o estado do Google Play services: 4 se disponível,
     * 3 se não há intent de resolução e o módulo de fallback existe, senão 2.
     */
    public final synchronized int getServiceAvailability() {
        if (serviceState == 1) {
            Context localCt = this.context;
            Object lock = GoogleApiAvailability.lock;
            GoogleApiAvailability availability = GoogleApiAvailability.instance;
            int requiredVersion = 12451000;
            // A status of 0 means Play services is available at or above the required version,
            // which yields 4.
            int status = availability.isGooglePlayServicesAvailable(localCt, requiredVersion);
            if (status == 0) {
                serviceState = 4;
            } else {
                Intent intent = availability.getErrorResolutionIntent(localCt, status, null);
                // The result is 3 only when no resolution intent exists and the fallback module
                // has a nonzero local version. For example, a status with a resolution intent
                // gives 2, whatever the module version is.
                if (intent == null &&
                        DynamiteModule.getLocalVersion(localCt, "com.google.android.gms.auth.api.fallback") != 0) {
                    serviceState = 3;
                } else {
                    serviceState = 2;
                }
            }
        }
        // Once set, this value is returned with no further checks, even if Play services changes
        // later.
        return serviceState;
    }
}
