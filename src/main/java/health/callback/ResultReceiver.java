package health.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * An {@link IInterface} that handles the response from the service.
 * @hide
 */
public interface ResultReceiver extends IInterface {
    /**
     * The binder-side base of {@link ResultReceiver}.
     */
    abstract class Stub extends Binder implements ResultReceiver {
        private static final String DESCRIPTOR = "com.samsung.android.sdk.internal.healthdata.IHealthResultReceiver";
        private static final int TRANSACTION_send = 1;

        /**
         * Attaches this binder to the interface descriptor.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into a {@link ResultReceiver} interface.
         * @return the local implementation if the binder has one, a proxy otherwise, or null for a null binder.
         */
        public static ResultReceiver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            // A binder from the same process returns its local object, which is used directly
            // without parceling.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // A local object of another type is not cast; it gets wrapped in a proxy instead.
            if (iface != null && iface instanceof ResultReceiver) {
                return (ResultReceiver) iface;
            }

            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_send:
                    data.enforceInterface(DESCRIPTOR);
                    // This first int becomes the first argument of send.
                    int requestId = data.readInt();
                    // A presence flag precedes the Bundle. Nonzero means a Bundle follows and 0
                    // means null, so a writer must send 1 and then the Bundle, or just 0.
                    Bundle resultData = ((0 != data.readInt()) ?
                            Bundle.CREATOR.createFromParcel(data) : null);

                    send(requestId, resultData);
                    return true;
            }

            // Unknown codes go to Binder.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Wraps a binder from another process. asBinder returns that binder, so the receiver can
         * be written to a parcel again.
         */
        public static class Proxy2 implements ResultReceiver {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void send(int resultCode, Bundle resultData) {
                // Sending through the proxy is not supported.
            }
        }
    }

    void send(int resultCode, Bundle resultData);
}
