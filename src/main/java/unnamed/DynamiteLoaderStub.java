package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server-side dispatcher for IDynamiteLoader calls.
 */
public abstract class DynamiteLoaderStub extends Binder implements DynamiteLoader {
    public static DynamiteLoader asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamite.IDynamiteLoader");
        // Same local-or-proxy rule as ObjectWrapperStub.asInterface.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof DynamiteLoader)) ? new DynamiteLoaderProxy(iBinder) : (DynamiteLoader) queryLocalInterface;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Arguments are read in the exact order the caller wrote them; reordering any read breaks
        // the wire format.
        switch (i) {
            case 1: {
                // Rejects a parcel whose interface token does not match this descriptor before any
                // argument is read.
                parcel.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                int version = getModuleVersion(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(version);
                return true;
            }
            case 2: {
                parcel.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                ObjectWrapperInterface module = loadModule(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readInt());
                parcel2.writeNoException();
                // A null module is sent as a null binder rather than failing.
                parcel2.writeStrongBinder(module != null ? module.asBinder() : null);
                return true;
            }
            case 3: {
                parcel.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                // The boolean travels as an int, and any nonzero value means true.
                int version = queryModuleVersion(ObjectWrapperStub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readInt() != 0);
                parcel2.writeNoException();
                parcel2.writeInt(version);
                return true;
            }
            case 1598968902:
                parcel2.writeString("com.google.android.gms.dynamite.IDynamiteLoader");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
