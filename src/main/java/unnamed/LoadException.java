package unnamed;

/**
 * Checked exception for load failures, with an optional cause.
 */
public final class LoadException extends Exception {
    public LoadException(String str) {
        super(str);
    }

    public LoadException(String str, Throwable th) {
        super(str, th);
    }
}
