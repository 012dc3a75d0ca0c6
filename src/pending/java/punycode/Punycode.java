/*
 * Bias adaptation and digit encoding for Punycode, with the xn-- prefix built once in the static
 * initializer.
 */
package punycode;

import wd.v_2;

import wx.j_2;

public abstract class Punycode {
    private static final int base = 36;
    private static final int damp = 700;
    private static final int skew = 38;
    public static final j_2 prefix;

    static {
        // Reads j_2.g before the prefix is built; the value is unused.
        j_2 shared = j_2.g;
        prefix = v_2.e("xn--");
    }

    // Bias adaptation after each encoded code point.
    public static int access$adapt(int delta, int numPoints, boolean first) {
        int scaledDelta;
        if (first) {
            scaledDelta = delta / damp;
        } else {
            scaledDelta = delta / 2;
        }
        int value = scaledDelta / numPoints + scaledDelta;
        int bias = 0;
        // Trace: delta 10000, two points, not first: 10000 / 2 = 5000, plus 5000 / 2 gives 7500;
        // one pass gives 214 and bias 36; then 214*36 / (214+38) = 30, returning 66.
        while (value > 455) {
            value /= 35;
            bias += base;
        }
        int product = value * base;
        value += skew;
        return product / value + bias;
    }

    /**
     * Maps 0 to 25 onto 'a' to 'z' (value + 97) and 26 to 35 onto '0' to '9' (value + 22, so 26
     * gives 48). 36 and above throw.
     */
    public static int access$digit(int value) {
        if (value < 26) {
            return value + 97;
        }
        if (value >= base) {
            throw new IllegalStateException(("unexpected digit: " + value).toString());
        }
        return value + 22;
    }
}
