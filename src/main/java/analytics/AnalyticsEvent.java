/*
 * Immutable value pairing an event name with its parameter map; equality, hash and text form all
 * derive from both fields, so equal events hash alike in hash-based collections.
 */
package analytics;

import java.util.Map;

/**
 * Represents a single analytics event.
 */
public final class AnalyticsEvent {

    public final String name;

    public final Object parameters;

    public AnalyticsEvent(String str, Map map) {
        this.name = str;
        this.parameters = map;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        // Both fields must be non-null here and in hashCode, since calling equals or hashCode on a
        // null name or parameters throws NullPointerException.
        return this.name.equals(analyticsEvent.name) && this.parameters.equals(analyticsEvent.parameters);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.parameters.hashCode() + (this.name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AnalyticsEvent(name=" + this.name + ", parameters=" + this.parameters + ")";
    }
}
