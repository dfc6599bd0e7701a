package app.fitness.data;

import android.os.IBinder;

import app.common.binder.BaseBinderProxy;

public final class DataSourceListenerProxy extends BaseBinderProxy implements DataSourceListener {
    public DataSourceListenerProxy(IBinder iBinder) {
        // Must use the same descriptor string as DataSourceListenerStub.
        super(iBinder, "com.google.android.gms.fitness.data.IDataSourceListener");
    }
}
