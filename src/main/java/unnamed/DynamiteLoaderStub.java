/*
 * Receiving side of the DynamiteLoader binder interface. asInterface turns an IBinder into a
 * DynamiteLoader. onTransact unpacks incoming parcels, calls the abstract methods a subclass
 * supplies, and writes their results back into the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DynamiteLoaderStub extends Binder implements DynamiteLoader {
    /**
     * Returns null for a null binder. It returns the local object when the binder already holds a
     * DynamiteLoader under the descriptor. Otherwise it wraps the binder in a DynamiteLoaderProxy.
     */
    public static DynamiteLoader asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamite.IDynamiteLoader");
        return (local == null || !(local instanceof DynamiteLoader)) ? new DynamiteLoaderProxy(binder) : (DynamiteLoader) local;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1, 2 and 3 map to getModuleVersion, loadModule and queryModuleVersion. Each case
        // checks the interface token first, then reads its arguments in a fixed order: a wrapper
        // binder, the module name, then an int where the call has one.
        switch (code) {
            case 1: {
                data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                int version = getModuleVersion(ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            }
            case 2: {
                data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                ObjectWrapperInterface module = loadModule(ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt());
                reply.writeNoException();
                // A null module is written as a null binder, so asBinder is never called on null.
                reply.writeStrongBinder(module != null ? module.asBinder() : null);
                return true;
            }
            case 3: {
                data.enforceInterface("com.google.android.gms.dynamite.IDynamiteLoader");
                int version = queryModuleVersion(ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString(), data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            }
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.google.android.gms.dynamite.IDynamiteLoader");
                return true;
            // Codes not listed here go to Binder's default handling, which returns its own result.
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
