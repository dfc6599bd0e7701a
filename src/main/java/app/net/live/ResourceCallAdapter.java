package app.net.live;

import java.lang.reflect.Type;

import p.d_2;
import p.e_2;

public class ResourceCallAdapter<R> implements e_2<R, Object> {
    public final Type responseType;

    public ResourceCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    /**
     * Each adapted call gets its own CallLiveData, so the request runs once per returned LiveData.
     */
    @Override
    public Object adapt(d_2 call) {
        return new CallLiveData(this,call);
    }
}
