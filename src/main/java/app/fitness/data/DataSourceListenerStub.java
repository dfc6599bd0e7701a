/*
 * Receives binder calls for a data-source listener. Transaction 1 unpacks a DataPoint and forwards
 * it, wrapped in a DataPointEvent, to the listener held by the DataSourceListenerAdapter subclass.
 */
package app.fitness.data;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.fitness.data.DataPoint;

import app.common.binder.BaseBinderStub;
import app.common.binder.ParcelHelper;
import app.fitness.listener.DataPointEvent;
import app.fitness.listener.DataSourceListenerAdapter;

public abstract class DataSourceListenerStub extends BaseBinderStub implements DataSourceListener {
    public DataSourceListenerStub() {
        super("com.google.android.gms.fitness.data.IDataSourceListener");
    }

    public static DataSourceListener asInterface(IBinder iBinder) {
        // Returns the in-process object when the binder lives in this process and implements the
        // interface; otherwise the binder is wrapped in DataSourceListenerProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.fitness.data.IDataSourceListener");
        if (queryLocalInterface instanceof DataSourceListener) {
            return (DataSourceListener) queryLocalInterface;
        }
        return new DataSourceListenerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Transaction 1 carries a new data point for the registered listener
        if (i != 1) {
            return false;
        }
        DataPoint dataPoint = ParcelHelper.createParcelable(parcel, DataPoint.CREATOR);
        // The cast requires any concrete subclass that handles transaction 1 to be a
        // DataSourceListenerAdapter, whose listener field receives the event.
        DataSourceListenerAdapter dataSourceListenerAdapter = (DataSourceListenerAdapter) this;
        dataSourceListenerAdapter.listener.notifyListener(new DataPointEvent(dataPoint));
        return true;
    }
}
