/*
 * Precomputed lookup tables for hex text, one for byte-to-characters encoding and one for
 * character-to-digit decoding, each filled once in the static initializer and read through the
 * public arrays.
 */
package hex;

import java.util.Arrays;

public abstract class HexDigits {
    /**
     * Indexed by byte value 0–255; the high nibble's character sits in bits 8–15 and the low
     * nibble's in bits 0–7, so 0xA5 gives ('a' << 8) | '5'.
     */
    public static final int[] lowerHexChars;
    /**
     * Indexed by character code; holds 0–15 for hex digits of either case, so 'F' and 'f' both
     * give 15, and -1 for every other code.
     */
    public static final long[] hexValuesLong;

    static {
        String lowerHex = "0123456789abcdef";
        String upperHex = "0123456789ABCDEF";

        // lowerHexChars: both hex characters of a byte packed into one int
        int[] lowerHexChars1 = new int[256];
        for (int i = 0; i < 256; i++) {
            char high = lowerHex.charAt(i >> 4);
            char low = lowerHex.charAt(i & 15);
            lowerHexChars1[i] = (high << 8) | low;
        }
        lowerHexChars = lowerHexChars1;

        // upperHexChars
        int[] upperHexChars = new int[256];
        for (int i = 0; i < 256; i++) {
            char high = upperHex.charAt(i >> 4);
            char low = upperHex.charAt(i & 15);
            upperHexChars[i] = (high << 8) | low;
        }

        // hexValues
        int[] hexValues = new int[256];
        for (int i = 0; i < 256; i++) {
            hexValues[i] = -1;
        }
        for (int i = 0; i < lowerHex.length(); i++) {
            hexValues[lowerHex.charAt(i)] = i;
        }
        for (int i = 0; i < upperHex.length(); i++) {
            hexValues[upperHex.charAt(i)] = i;
        }

        // hexValuesLong
        long[] hexValuesLong1 = new long[256];
        Arrays.fill(hexValuesLong1, -1L);
        for (int i = 0; i < lowerHex.length(); i++) {
            hexValuesLong1[lowerHex.charAt(i)] = i;
        }
        for (int i = 0; i < upperHex.length(); i++) {
            hexValuesLong1[upperHex.charAt(i)] = i;
        }
        hexValuesLong = hexValuesLong1;
    }
}
