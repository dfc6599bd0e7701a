/*
 * Gathers the clinic server addresses and payment settings as static fields, and builds one shared
 * Retrofit client and APIInterface proxy on first use. getService calls getClient, which builds
 * Retrofit against BASE_URL. That Retrofit instance uses Gson for JSON bodies, a LiveData call
 * adapter, and an OkHttp client with Stetho's network interceptor. Both objects are cached in
 * static fields, so later calls reuse them.
 */
package com.user.telocure.model.retrofit;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import app.helpers.AppHelpers;
import app.net.live.LiveDataCallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The clinic server's addresses; each can be pointed elsewhere by the system property named
 * beside it (the default is the production address).
 */
public class APIClient {

    /**
     * Read once when the class loads, so the system property must be set before APIClient is first
     * touched; being final, it cannot change afterwards.
     */
    public static final String BASE_URL = System.getProperty("clinic.api.url", "https://clinic.example/api/");
    /**
     * Unlike BASE_URL this field is not final, so code can reassign it at runtime.
     */
    public static String BASE_URL_APPOINTMENT=System.getProperty("clinic.appointment.url", "https://notification.clinic.example/appointmentnotification.php?");
    /**
     * Built from BASE_URL when the class initialises, so it also follows the clinic.api.url
     * property.
     */
    public static String BASE_URL_BOOK_APPOINTMENT = AppHelpers.concatStrings(BASE_URL,"messageNotification?fcmToken=_");
    /**
     * Both caches stay null until the first getClient or getService call fills them.
     */
    private static Retrofit retrofit = null;
    private static APIInterface apiInterface=null;

    public static String DBBLMOBILEBANKING="dbblmobilebanking";
    public static String MASTERCARD="mastercard";
    public static String PRODUCT_CATEGORY="service";
    public static String SSL_SDK_TYPE="LIVE";
    public static String STORE_ID="YOUR_STORE_ID";
    public static String STORE_PASSWD="YOUR_STORE_PASSWORD";
    public static String TELOCURETEST_COM_API_PROCESSIPN=System.getProperty("clinic.ipn.url", "https://test.clinic.example/api/processipn");
    public static String VIDEO_TOKEN_URL=System.getProperty("clinic.token.url", "https://functions.clinic.example/getMibevoToken");


    public static String BASE_URL_NOTIFICATION=System.getProperty("clinic.notification.url", "https://notification.clinic.example/appnotification.php?token=/topics/doctor_");
    public static Retrofit getClient() {
        if(retrofit ==null){
            // The LiveData adapter lets interface methods return LiveData<ApiResponse<...>>, while
            // methods declared with Call still get plain Retrofit calls.
            Retrofit.Builder builder =new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new StethoInterceptor())
                            .build());
            retrofit =builder.build();
        }
        return retrofit;
    }


    public static APIInterface getService(){
        if(apiInterface==null){
            // Retrofit builds a proxy that implements each annotated APIInterface method against
            // the cached client.
            apiInterface=getClient().create(APIInterface.class);
        }
        return apiInterface;
    }
}
