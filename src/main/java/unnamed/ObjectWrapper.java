package unnamed;

import android.os.IBinder;

import java.lang.reflect.Field;

/**
 * Carries an arbitrary object as an IObjectWrapper binder so it can be passed where a binder is
 * expected.
 */
public final class ObjectWrapper<T> extends ObjectWrapperStub {
    private final T value;

    private ObjectWrapper(T t) {
        this.value = t;
    }

    public static <T> ObjectWrapperInterface wrap(T t) {
        return new ObjectWrapper<>(t);
    }

    /**
     * A wrapper from this process is unwrapped directly. Otherwise the binder must have exactly
     * one non-synthetic declared field, which is read by reflection.
     */
    public static <T> T unwrap(ObjectWrapperInterface objectWrapperInterface) {
        if (objectWrapperInterface instanceof ObjectWrapper) {
            return (T) ((ObjectWrapper) objectWrapperInterface).value;
        }
        IBinder asBinder = objectWrapperInterface.asBinder();
        Field[] declaredFields = asBinder.getClass().getDeclaredFields();
        Field field = null;
        int i = 0;
        for (Field field2 : declaredFields) {
            if (!field2.isSynthetic()) {
                i++;
                field = field2;
            }
        }
        if (i == 1) {
            // A field that is already accessible is rejected as not private, not read.
            if (!field.isAccessible()) {
                field.setAccessible(true);
                try {
                    return (T) field.get(asBinder);
                } catch (NullPointerException e) {
                    throw new IllegalArgumentException("Binder object is null.", e);
                } catch (IllegalAccessException e2) {
                    throw new IllegalArgumentException("Could not access the field in remoteBinder.", e2);
                }
            }
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        int length = declaredFields.length;
        // The count reported is all declared fields, synthetic ones included, so it can differ
        // from the count checked above.
        throw new IllegalArgumentException(new StringBuilder(64).append("Unexpected number of IObjectWrapper declared fields: ").append(length).toString());
    }
}
