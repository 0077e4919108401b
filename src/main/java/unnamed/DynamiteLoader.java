package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface whose transaction codes match DynamiteLoaderStub: 1 is getModuleVersion, 2 is
 * loadModule, 3 is queryModuleVersion.
 */
public interface DynamiteLoader extends IInterface {
    int getModuleVersion(ObjectWrapperInterface objectWrapperInterface, String str) throws RemoteException;

    int queryModuleVersion(ObjectWrapperInterface objectWrapperInterface, String str, boolean z) throws RemoteException;

    ObjectWrapperInterface loadModule(ObjectWrapperInterface objectWrapperInterface, String str, int i) throws RemoteException;
}
