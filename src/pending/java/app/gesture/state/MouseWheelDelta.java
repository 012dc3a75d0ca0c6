/*
 * Immutable wheel scroll delta: a long value, a time in milliseconds and a flag for applying at
 * once. plus combines values through f2.b.g, equals compares values through f2.b.b plus the other
 * two fields, and hashCode mixes all three with factor 31.
 */
package app.gesture.state;

public final class MouseWheelDelta {
    public final long value;
    public final long timeMillis;
    public final boolean shouldApplyImmediately;

    public MouseWheelDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
        super();
        this.value = value;
        this.timeMillis = timeMillis;
        this.shouldApplyImmediately = shouldApplyImmediately;
    }

    /**
     * Times 100 and 120 give 120, and the flag comes only from the receiver, so a true delta plus
     * a false one stays true.
     */
    public final MouseWheelDelta plus(MouseWheelDelta mouseWheelDelta) {
        return new MouseWheelDelta(
                f2.b.g(this.value, mouseWheelDelta.value),
                Math.max(this.timeMillis, mouseWheelDelta.timeMillis),
                this.shouldApplyImmediately);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MouseWheelDelta)) return false;
        MouseWheelDelta delta = (MouseWheelDelta) other;
        if (!f2.b.b(this.value, delta.value)) return false;
        if (this.timeMillis != delta.timeMillis) return false;
        if (this.shouldApplyImmediately != delta.shouldApplyImmediately) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.value) * 31 + Long.hashCode(this.timeMillis)) * 31 + Boolean.hashCode(this.shouldApplyImmediately);
    }

    @Override
    public final String toString() {
        return "MouseWheelScrollDelta(value=" + f2.b.i(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
