/*
 * Holds a binder that had no local ObjectWrapperInterface and hands it back from asBinder; no
 * other call goes through it.
 */
package unnamed;

import android.os.IBinder;

final class ObjectWrapperProxy implements ObjectWrapperInterface {
    private IBinder remote;

    ObjectWrapperProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
