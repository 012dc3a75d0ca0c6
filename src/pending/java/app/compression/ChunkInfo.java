/*
 * Plain value holder that carries a count, a long offset and a ByteString payload, all final and
 * set once.
 */
package app.compression;

import bytes.ByteString;

public final class ChunkInfo {
    public final int count;
    public final long offset;
    public final ByteString payload;

    public ChunkInfo(int count, long offset, ByteString payload) {
        this.count = count;
        this.payload = payload;
        this.offset = offset;
    }
}
