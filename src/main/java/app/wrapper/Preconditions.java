package app.wrapper;

/**
 * Static throw helpers. No method here ever returns normally.
 */
public abstract class Preconditions {

    /** Throws an IllegalArgumentException with the given message. */
    public static final void failArgument(final String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalArgumentException with the given message. */
    public static final Void throwArgument(final String message) {
        // Declared as Void so callers can write "return throwArgument(...)" where an expression is
        // needed.
        throw new IllegalArgumentException(message);
    }

    /** Throws an IllegalStateException with the given message. */
    public static final void failState(final String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IllegalStateException with the given message. */
    public static final Void throwState(final String message) {
        // Returns Void for the same reason as throwArgument.
        throw new IllegalStateException(message);
    }

    /** Throws an IndexOutOfBoundsException with the given message. */
    public static final void failIndex(final String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
