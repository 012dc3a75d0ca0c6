/*
 * Abstract partial value whose equality and hash walk exactly three indexed fields, comparing each
 * value j(i) and field type b(i), then the object from f(). It casts this and the other operand to
 * LocalDate, so only LocalDate subclasses work here.
 */
package oy;

import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalDate;

public abstract class d_2 implements Comparable {
    private static final long serialVersionUID = 276453175381783L;

    public d_2() {
    }

    public final DateTimeFieldType b(int i) {
        return a(i, ((LocalDate) this).f()).y();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d_2)) {
            return false;
        }
        d_2 other = (d_2) obj;
        for (int i = 0; i < 3; i++) {
            if (((LocalDate) this).j(i) != ((LocalDate) other).j(i) || b(i) != other.b(i)) {
                return false;
            }
        }
        return io.sentry.config.a_2.G(((LocalDate) this).f(), ((LocalDate) other).f());
    }

    public abstract ny.b a(int index, ny.a_2 chronology);

    public int hashCode() {
        int hash = 157;
        for (int i = 0; i < 3; i++) {
            // Starts at 157 and mixes each value and field type in with multiplier 23, so the same
            // values held in a different field order hash differently.
            hash = b(i).hashCode() + ((((LocalDate) this).j(i) + (hash * 23)) * 23);
        }
        return ((LocalDate) this).f().hashCode() + hash;
    }

    public d_2(int marker) {
    }
}
