/*
 * Wraps any object in a Binder so it can be passed where an ObjectWrapperInterface is expected,
 * and gets it back out. unwrap reads the field directly for an ObjectWrapper. For any other binder
 * it uses reflection, and it needs that binder's class to declare exactly one non-synthetic field
 * that is not yet accessible.
 */
package unnamed;

import android.os.IBinder;

import java.lang.reflect.Field;

public final class ObjectWrapper<T> extends ObjectWrapperStub {
    private final T value;

    private ObjectWrapper(T value) {
        this.value = value;
    }

    public static <T> ObjectWrapperInterface wrap(T value) {
        return new ObjectWrapper<>(value);
    }

    /**
     * On the reflection path, unwrap counts the non-synthetic declared fields and reads the single
     * one from the binder. For example, a class with a field value and a synthetic this$0 counts
     * 1.
     */
    public static <T> T unwrap(ObjectWrapperInterface wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return (T) ((ObjectWrapper) wrapper).value;
        }
        IBinder binder = wrapper.asBinder();
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        Field field = null;
        int count = 0;
        for (Field candidate : declaredFields) {
            if (!candidate.isSynthetic()) {
                count++;
                field = candidate;
            }
        }
        if (count == 1) {
            // A field that is already accessible is rejected with an exception rather than read.
            if (!field.isAccessible()) {
                field.setAccessible(true);
                try {
                    return (T) field.get(binder);
                } catch (NullPointerException e) {
                    throw new IllegalArgumentException("Binder object is null.", e);
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Could not access the field in remoteBinder.", e);
                }
            }
            throw new IllegalArgumentException("IObjectWrapper declared field not private!");
        }
        // The message reports every declared field, synthetic ones included, so its number can
        // differ from count.
        throw new IllegalArgumentException("Unexpected number of IObjectWrapper declared fields: " + declaredFields.length);
    }
}
