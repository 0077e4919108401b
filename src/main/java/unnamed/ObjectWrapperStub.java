/*
 * Binder base for object wrappers. The constructor registers each instance under the
 * IObjectWrapper descriptor, so asInterface returns a local instance directly and wraps any other
 * binder in an ObjectWrapperProxy. onTransact answers only the interface-descriptor query.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ObjectWrapperStub extends Binder implements ObjectWrapperInterface {
    /**
     * attachInterface makes queryLocalInterface return this object. Without it, asInterface would
     * build a proxy even for a local wrapper.
     */
    public ObjectWrapperStub() {
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapperInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return (local == null || !(local instanceof ObjectWrapperInterface)) ? new ObjectWrapperProxy(binder) : (ObjectWrapperInterface) local;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is answered with the descriptor string.
        if (code != IBinder.INTERFACE_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        reply.writeString("com.google.android.gms.dynamic.IObjectWrapper");
        return true;
    }
}
