/*
 * Defines a binder interface through which a request id and a ResultReceiver are handed across
 * processes. The Stub decodes incoming transactions and forwards setCallback to the implementing
 * subclass, while Proxy2 encodes the same call for a remote binder. Both sides must keep one order
 * in the parcel: interface token, then request id, then receiver binder.
 */
package health.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * An {@link IInterface} that registers a {@link ResultReceiver} for a request.
 * @hide
 */
public interface CallbackRegister extends IInterface {

    /**
     * The binder-side base of {@link CallbackRegister}.
     */
    abstract class Stub extends Binder implements CallbackRegister {
        public static final int NONE = 0;

        /**
         * Checked by enforceInterface on each decoded call and written as the token by the proxy,
         * so both ends must use the same value or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.samsung.android.sdk.internal.healthdata.ICallbackRegister";
        private static final int TRANSACTION_setCallback = 1;
        private static final int TRANSACTION_cancelResult = 2;

        /**
         * Attaches this binder to the interface descriptor.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Unknown codes fall through to Binder's default handling, and INTERFACE_TRANSACTION
         * answers with the descriptor so a peer can check which interface it reached.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {

                default:
                    return super.onTransact(code, data, reply, flags);

                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_setCallback:
                    data.enforceInterface(DESCRIPTOR);
                    int requestId = data.readInt();
                    // A null binder becomes a null receiver, matching the proxy writing null when
                    // no receiver is given; a binder that lives in this process is returned as its
                    // local object instead of being wrapped in a proxy.
                    ResultReceiver receiver = ResultReceiver.Stub.asInterface(data.readStrongBinder());
                    setCallback(requestId, receiver);
                    return true;

                case TRANSACTION_cancelResult:
                    data.enforceInterface(DESCRIPTOR);
                    // The request id is read but no further action is taken.
                    data.readInt();
                    return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy2 implements CallbackRegister {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setCallback(int requestId, ResultReceiver receiver) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(requestId);
                    parcel.writeStrongBinder((receiver != null) ? receiver.asBinder() : null);
                    // A one-way call returns without waiting for the remote side, so no reply
                    // parcel is passed.
                    this.remote.transact(TRANSACTION_setCallback, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // The parcel comes from a pool through obtain and goes back here, even when
                    // transact throws.
                    parcel.recycle();
                }
            }
        }
    }

    void setCallback(int requestId, ResultReceiver receiver) throws RemoteException;
}
