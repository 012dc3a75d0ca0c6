/*
 * Mutable int position where Integer.MIN_VALUE marks not located; every other value, zero and
 * negatives included, counts as located, and toString appends the location.
 */
package app.data.store;

import strings.ToStringHelper;

public final class PositionHolder {
    public int location;

    public PositionHolder(int i) {
        this.location = i;
    }

    public final boolean isLocated() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return ToStringHelper.finish(sb, this.location, " }");
    }
}
