package unnamed;

/**
 * The public constructors take an unused byte argument that only selects the overload.
 */
public final class DynamiteLoadException extends Exception {
    private DynamiteLoadException(String str) {
        super(str);
    }

    public DynamiteLoadException(String str, byte b) {
        this(str);
    }

    private DynamiteLoadException(String str, Throwable th) {
        super(str, th);
    }

    public DynamiteLoadException(String str, Throwable th, byte b) {
        this(str, th);
    }
}
