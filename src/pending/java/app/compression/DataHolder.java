/*
 * Wraps a single ByteString in a final field.
 */
package app.compression;

import bytes.ByteString;

public final class DataHolder {
    public final ByteString data;

    public DataHolder(ByteString byteString) {
        this.data = byteString;
    }
}
