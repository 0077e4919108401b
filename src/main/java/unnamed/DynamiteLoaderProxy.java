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

    DynamiteLoaderProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int getModuleVersion(ObjectWrapperInterface objectWrapperInterface, String str) throws RemoteException {
        Parcel reply = call(1, request(objectWrapperInterface, str));
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final int queryModuleVersion(ObjectWrapperInterface objectWrapperInterface, String str, boolean z) throws RemoteException {
        Parcel data = request(objectWrapperInterface, str);
        data.writeInt(z ? 1 : 0);
        Parcel reply = call(3, data);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final ObjectWrapperInterface loadModule(ObjectWrapperInterface objectWrapperInterface, String str, int i) throws RemoteException {
        Parcel data = request(objectWrapperInterface, str);
        data.writeInt(i);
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
    private static Parcel request(ObjectWrapperInterface objectWrapperInterface, String str) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.dynamite.IDynamiteLoader");
        data.writeStrongBinder(objectWrapperInterface != null ? objectWrapperInterface.asBinder() : null);
        data.writeString(str);
        return data;
    }

    /**
     * Sends the request and returns the reply past its exception header; the request is recycled.
     */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
