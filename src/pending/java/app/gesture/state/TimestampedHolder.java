/*
 * b3 subtype that adds a mutable timeMillis field, zero until set.
 */
package app.gesture.state;

import app.gesture.state.b3;

public final class TimestampedHolder extends b3 {
    public long timeMillis;
}
