/*
 * Sends the three loader calls over a binder: request builds the shared header, each method then
 * appends its own extra argument, call runs the transaction and checks for a remote exception, and
 * the method reads one result before recycling the reply. The transaction codes are 1 for
 * getModuleVersion, 2 for loadModule and 3 for queryModuleVersion.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IDynamiteLoader: writes each call in the order DynamiteLoaderStub.onTransact reads
 * it and reads the reply.
 */
final class DynamiteLoaderProxy implements DynamiteLoader {
    private IBinder remote;

    DynamiteLoaderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int getModuleVersion(ObjectWrapperInterface context, String moduleName) throws RemoteException {
        Parcel reply = call(1, request(context, moduleName));
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final int queryModuleVersion(ObjectWrapperInterface context, String moduleName, boolean z) throws RemoteException {
        Parcel data = request(context, moduleName);
        // The boolean travels as an int, 1 for true and 0 for false, written after the module
        // name.
        data.writeInt(z ? 1 : 0);
        Parcel reply = call(3, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final ObjectWrapperInterface loadModule(ObjectWrapperInterface context, String moduleName, int version) throws RemoteException {
        Parcel data = request(context, moduleName);
        data.writeInt(version);
        Parcel reply = call(2, data);
        try {
            return ObjectWrapperStub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }

    /**
     * Starts a request with the interface token, the wrapper's binder and the module name.
     */
    private static Parcel request(ObjectWrapperInterface context, String moduleName) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.dynamite.IDynamiteLoader");
        // A null wrapper writes a null binder instead of failing.
        data.writeStrongBinder(context != null ? context.asBinder() : null);
        data.writeString(moduleName);
        return data;
    }

    /**
     * Sends the request and returns the reply past its exception header; the request is recycled.
     */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so a
            // reply that is returned holds only the result.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the caller never receives the reply, so it is recycled here; on success
            // the caller's finally block recycles it.
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled in every case, so callers must not touch it after
            // call.
            data.recycle();
        }
    }
}
