/*
 * Declares the clinic REST endpoints as Retrofit methods, with paths relative to
 * APIClient.BASE_URL. Methods returning Call are run by the caller through execute or enqueue.
 * Methods returning LiveData<ApiResponse<...>> are sent through the LiveData adapter registered in
 * APIClient and report their result to observers. Request bodies are turned into JSON by Gson, and
 * JSON responses are parsed back into the model classes.
 */
package com.user.telocure.model.retrofit;

import androidx.lifecycle.LiveData;

import com.user.telocure.model.Banner;
import com.user.telocure.model.PdfResponse;
import com.user.telocure.model.RestResponse;
import com.user.telocure.model.Token;
import com.user.telocure.model.User;
import com.user.telocure.model.VisitID;
import com.user.telocure.model.otp.OtpResponse;
import com.user.telocure.model.profile.ProfileImageUploadResponse;
import com.user.telocure.model.util.VisitsMysql;

import app.api.ApiResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIInterface {


    /**
     * Posts to the same "newpatients" path as insertUser, but with a RestResponse body instead of
     * a User.
     */
    @Headers("Accept: application/json")
    @POST("newpatients")
    Call<RestResponse> getUser(@Body RestResponse param);

    @Headers("Accept: application/json")
    @POST("newvisitsmysql")
    Call<RestResponse> insertVisitsMysql(@Body VisitsMysql param);

    @Headers("Accept: application/json")
    @POST("change-password")
    Call<RestResponse> changePassword(@Body RestResponse param);

    @Headers("Accept: application/json")
    @POST("newpatients")
    Call<RestResponse> insertUser(@Body User param);

    @GET
    LiveData<ApiResponse<Token>> getMibevoToken(@Url String url);

    /**
     * The two fixed headers go on every call, while phone and otp travel as query parameters and
     * the nonce is supplied per call as a header.
     */
    @GET("telocuresms")
    @Headers({"Authorization: Bearer YOUR_API_TOKEN", "signature: YOUR_SIGNATURE"})
    LiveData<ApiResponse<OtpResponse>> sendOtp(@Query("phone") String phone,
                                               @Query("otp") String otp, @Header("nonce")String nonce);

    @GET("bannerimg")
    LiveData<ApiResponse<List<Banner>>> banner();

    @Multipart
    @POST("profileimage")
    LiveData<ApiResponse<ProfileImageUploadResponse>> profileImageUpload(@Part MultipartBody.Part file);



    @Headers("Accept: application/json")
    @POST("prescription")
    Call<RestResponse> getVisitId(@Body VisitID param);

    /**
     * The response is parsed by Gson into PdfResponse, not streamed as raw bytes.
     */
    @Headers("Accept: application/json")
    @POST("prescriptiondownload")
    Call<PdfResponse> getPdf(@Body VisitID param);

    /**
     * Sent as a POST with no request body.
     */
    @Headers("Accept: application/json")
    @POST("tax-form/get-all-agent")
    Call<RestResponse> getAgents();

    @Headers("Accept: application/json")
    @POST("tax-form/user-form-req-to-agent")
    Call<RestResponse> submitRequest(@Body RestResponse param);


}
