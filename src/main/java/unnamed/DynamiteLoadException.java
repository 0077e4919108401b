/*
 * Checked exception thrown by version policies and load strategies when a module cannot be
 * resolved or loaded, with an optional cause.
 */
package unnamed;

public final class DynamiteLoadException extends Exception {
    public DynamiteLoadException(String message) {
        super(message);
    }

    public DynamiteLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
