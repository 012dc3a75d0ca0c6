/*
 * Abstract value that is ordered, compared and hashed only by the long from a(), which subclasses
 * supply. Equals tests instanceof b, so instances of different subclasses with the same a() are
 * equal and compare as 0. toString renders that long as a seconds duration with a millisecond
 * fraction.
 */
package oy;

import java.io.IOException;

import qy.t_2;

public abstract class b implements Comparable {
    public b() {
    }

    public final int compareTo(Object o) {
        b other = (b) o;
        long millis = a();
        long otherMillis = other.a();
        if (millis < otherMillis) {
            return -1;
        }
        return millis > otherMillis ? 1 : 0;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            return (o instanceof b) && a() == ((b) o).a();
        }
        return true;
    }

    public abstract long a();

    public final int hashCode() {
        long millis = a();
        // Folds the high 32 bits into the low ones, so equal a() values give equal hashes as
        // equals requires.
        return (int) (millis ^ (millis >>> 32));
    }

    // Formats as "PT<seconds>S", with milliseconds as a fraction when present.
    public final String toString() {
        long millis = a();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("PT");
        boolean negative = millis < 0;
        int ignored = t_2.b_3;
        int truncated = (int) millis;
        try {
            if (truncated == millis) {
                t_2.b(stringBuffer, truncated);
            } else {
                ((Appendable) stringBuffer).append(Long.toString(millis));
            }
        } catch (IOException e) {
        }
        // Left-pads zeros after PT, or after the minus sign, until four digits are present, so a
        // whole-seconds digit precedes the last three; a buffer of PT5 becomes PT0005.
        while (stringBuffer.length() < (negative ? 7 : 6)) {
            stringBuffer.insert(negative ? 3 : 2, "0");
        }
        // Whole seconds drop the three millisecond digits (PT2000 gives PT2S); otherwise a point
        // goes before them (PT0005 gives PT0.005S).
        if ((millis / 1000) * 1000 == millis) {
            stringBuffer.setLength(stringBuffer.length() - 3);
        } else {
            stringBuffer.insert(stringBuffer.length() - 3, ".");
        }
        stringBuffer.append('S');
        return stringBuffer.toString();
    }

    public b(int marker) {
    }
}
