/*
 * Reports a serialization failure as an IllegalArgumentException, with a message and optionally a
 * cause.
 */
package app.serialization;

public class SerializationException extends IllegalArgumentException {
    public SerializationException(String str) {
        super(str);
    }

    public SerializationException(String str, Throwable th) {
        super(str, th);
    }
}
