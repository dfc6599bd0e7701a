/*
 * The factory the SmsRetriever Api uses to create its SmsRetrieverServiceClient. It passes on the
 * context, looper, client settings and connection callbacks.
 */
package app.auth.sms.client;

import android.content.Context;
import android.os.Looper;

import app.internal.sms.SmsRetrieverServiceClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context ct, Looper looper, ClientSettings ref, Object obj, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // The cast only checks the type. The options are not passed to the client, because this
        // API takes none.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new SmsRetrieverServiceClient(ct, looper, ref, callbacks, failedListener);
    }

}
