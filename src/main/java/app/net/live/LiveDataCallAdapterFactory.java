/*
 * Retrofit adapter factory for service methods returning LiveData<ApiResponse<T>>. It declines
 * other return types, and hands T to a ResourceCallAdapter, which wraps each call in a
 * CallLiveData.
 */
package app.net.live;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.api.ApiResponse;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;

public class LiveDataCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> rawClassType = getRawType(returnType);
        // Returning null tells Retrofit this factory does not handle the type, so Retrofit tries
        // the next registered factory.
        if (rawClassType != LiveData.class){
            return null;
        }
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Class<?> rawResponseType = getRawType(responseType);
        if (rawResponseType != ApiResponse.class){
            throw new IllegalArgumentException("type must be a resource");
        }
        // A raw ApiResponse has no body type to read, so it is rejected below.
        if (responseType instanceof ParameterizedType){
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
            return new ResourceCallAdapter(bodyType);
        }
        throw new IllegalArgumentException("resource must be parameterized");
    }
}
