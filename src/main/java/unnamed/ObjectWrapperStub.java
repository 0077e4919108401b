package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder side of the IObjectWrapper interface. A local caller gets this object back, and a remote
 * one gets a proxy.
 */
public abstract class ObjectWrapperStub extends Binder implements ObjectWrapperInterface {
    public ObjectWrapperStub() {
        // Registers this object under the descriptor so queryLocalInterface in the same process
        // returns it directly.
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapperInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // Uses the local object only when it really implements the interface, otherwise falls back
        // to a proxy over the raw binder.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof ObjectWrapperInterface)) ? new ObjectWrapperProxy(iBinder) : (ObjectWrapperInterface) queryLocalInterface;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 1598968902 is Binder's INTERFACE_TRANSACTION code; it is answered with the descriptor
        // string.
        if (i != 1598968902) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        parcel2.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        return true;
    }
}
