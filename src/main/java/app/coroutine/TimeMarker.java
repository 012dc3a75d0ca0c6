/*
 * Wraps a single millisecond count in an immutable holder object.
 */
package app.coroutine;

public final class TimeMarker {
    public final long millis;

    public TimeMarker(long j) {
        this.millis = j;
    }
}
