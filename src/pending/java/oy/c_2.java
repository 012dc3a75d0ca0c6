/*
 * Abstract base for values identified by a millisecond count from b() and an object from a().
 * Equality needs both parts to match, but compareTo orders by milliseconds alone, so two unequal
 * instances can still compare as 0. d() casts this to BaseDateTime, so a subclass that does not
 * override it and is not a BaseDateTime throws ClassCastException there.
 */
package oy;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.joda.time.base.BaseDateTime;

import qy.u_2;

public abstract class c_2 implements Comparable {
    public c_2() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) obj;
        return b() == other.b() && io.sentry.config.a_2.G(a(), other.a());
    }

    public abstract ny.a_2 a();

    public abstract long b();

    public final int hashCode() {
        // Adds a()'s hash to the folded long of b(), so values that pass equals, which checks
        // both, hash alike.
        return a().hashCode() + ((int) (b() ^ (b() >>> 32)));
    }

    public final int compareTo(Object obj) {
        c_2 other = (c_2) obj;
        if (this == other) {
            return 0;
        }
        long otherMillis = other.b();
        long millis = b();
        if (millis == otherMillis) {
            return 0;
        }
        return millis < otherMillis ? -1 : 1;
    }

    public final Date c() {
        return new Date(b());
    }

    public DateTime d() {
        BaseDateTime baseDateTime = (BaseDateTime) this;
        return new DateTime(baseDateTime.b(), baseDateTime.a().m());
    }

    public Instant e() {
        return new Instant(b());
    }

    public String toString() {
        return u_2.E.d(this);
    }

    public c_2(int marker) {
    }
}
