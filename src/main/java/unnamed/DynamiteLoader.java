/*
 * Binder interface for asking a loader for a module's version and for loading a module, with the
 * context and the result passed as wrapped binder objects.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface DynamiteLoader extends IInterface {
    int getModuleVersion(ObjectWrapperInterface context, String moduleName) throws RemoteException;

    /**
     * The stub reads z from an int and treats any nonzero value as true.
     */
    int queryModuleVersion(ObjectWrapperInterface context, String moduleName, boolean z) throws RemoteException;

    ObjectWrapperInterface loadModule(ObjectWrapperInterface context, String moduleName, int version) throws RemoteException;
}
