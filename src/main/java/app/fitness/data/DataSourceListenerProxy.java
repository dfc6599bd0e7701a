/*
 * Wraps a remote IBinder as a DataSourceListener, using the same descriptor string that
 * DataSourceListenerStub registers and looks up.
 */
package app.fitness.data;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class DataSourceListenerProxy extends zza implements DataSourceListener {
    public DataSourceListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.fitness.data.IDataSourceListener");
    }
}
