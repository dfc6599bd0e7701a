/*
 * An abstract base for clients of the SMS retriever API, which takes no options. The key, builder
 * and Api are created once at class load and are shared by every instance. The Api links the
 * builder, which creates the SmsRetrieverServiceClient, to the key that identifies it.
 */
package app.auth.sms.client;

import android.app.Activity;
import android.content.Context;

import app.internal.sms.SmsRetrieverServiceClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * Cliente da API SmsRetriever.
 */
public abstract class SmsRetrieverClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final Api.ClientKey<SmsRetrieverServiceClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<SmsRetrieverServiceClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER = new SmsRetrieverClientBuilder();

    /**
     * Declaration order matters here: CLIENT_BUILDER and CLIENT_KEY are initialized above this
     * line, so the Api never gets null.
     */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>(
            "SmsRetriever.API", CLIENT_BUILDER, CLIENT_KEY
    );

    /**
     * Both constructors use the default settings and differ only in whether an Activity is bound.
     */
    public SmsRetrieverClient(Activity activity) {
        super(activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public SmsRetrieverClient(Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

}
