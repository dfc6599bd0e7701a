package app.net.live;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.net.api.ApiResponse;
import p.c0;
import p.e_2;
import p.g0;

public class LiveDataCallAdapterFactory extends e_2.a {
    @Override
    public e_2<?, ?> get(Type returnType, Annotation[] annotations, c0 retrofit) {
        final Class<?> rawClassType = g0.f(returnType);
        // Returning null declines this return type instead of failing, so non-LiveData methods are
        // left to other factories.
        if (rawClassType != LiveData.class){
            return null;
        }
        // Assumes LiveData carries a type argument; a raw LiveData return type fails this cast
        // with ClassCastException.
        final Type responseType = g0.e(0, (ParameterizedType) returnType);
        final Class<?> rawResponseType = g0.f(responseType);
        if (rawResponseType != ApiResponse.class){
            throw new IllegalArgumentException("type must be a resource");
        }
        // The body type is the argument of ApiResponse, e.g. LiveData<ApiResponse<User>> gives
        // User; a raw ApiResponse is rejected below.
        if (responseType instanceof ParameterizedType){
            Type bodyType = g0.e(0, (ParameterizedType) responseType);
            return new ResourceCallAdapter(bodyType);
        }
        throw new IllegalArgumentException("resource must be parameterized");
    }
}
