package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that attaches itself as the local interface for the given
 * descriptor and passes incoming transactions to {@link #handleTransaction}.
 */
public class RemoteStub extends Binder implements IInterface
{
  public RemoteStub(String descriptor)
  {
    // Makes queryLocalInterface return this object for the same descriptor, so in-process callers
    // get it directly.
    this.attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder()
  {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
  {
    // allow Binder to handle codes above the user call range
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      // System codes that the base Binder does not handle still reach handleTransaction.
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Rejects user-range calls whose interface token does not match this descriptor.
      data.enforceInterface(getInterfaceDescriptor());
    }

    return handleTransaction(code, data, reply, flags);
  }
  
  // Overridden by subclasses that handle their own transaction codes.
  public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
  {
    throw null;
  }
}
