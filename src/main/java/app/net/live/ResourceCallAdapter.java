/*
 * Retrofit call adapter that gives Retrofit the stored body type for converting responses. It
 * wraps each call in a CallLiveData, which sends the call when first observed.
 */
package app.net.live;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ResourceCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type responseType;

    public ResourceCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call call) {
        return new CallLiveData(this,call);
    }
}
