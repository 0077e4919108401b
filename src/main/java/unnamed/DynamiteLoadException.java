package unnamed;

/**
 * The public constructors take an unused byte argument that only selects the overload.
 */
public final class DynamiteLoadException extends Exception {
    private DynamiteLoadException(String message) {
        super(message);
    }

    public DynamiteLoadException(String message, byte ignored) {
        this(message);
    }

    private DynamiteLoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public DynamiteLoadException(String message, Throwable cause, byte ignored) {
        this(message, cause);
    }
}
