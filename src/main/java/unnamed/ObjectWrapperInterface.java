package unnamed;

import android.os.IInterface;

/**
 * The IObjectWrapper interface: a binder that carries an object.
 */
public interface ObjectWrapperInterface extends IInterface {
}
