/*
 * Holds one shared ByteString, decoded from a hex literal once when the class loads.
 */
package app.compression;

import util.ByteStrings;

import bytes.ByteString;

public abstract class ZlibConstants {
    public static final ByteString paddingBytes;

    static {
        ByteString empty = ByteString.EMPTY;
        paddingBytes = ByteStrings.decodeHex("000000ffff");
    }
}
