/*
 * Pairs a byte Buffer with an optional raw-deflate CompressingSink chosen by mode, and releases
 * the sink on close.
 */
package app.compression;

import java.io.Closeable;
import java.util.zip.Deflater;

import sinks.CompressingSink;
import bytes.Buffer;
import bytes.Sink;

public final class DeflaterSink implements Closeable {
    public final int mode;
    public final boolean compressed;
    public final Buffer buffer;
    public Object deflater;
    public Closeable sink;

    public DeflaterSink(int mode, boolean compressed) {
        this.mode = mode;
        // Mode 1 gets only a buffer and leaves deflater and sink null. Any other mode builds the
        // compressing chain.
        if (mode != 1) {
            this.compressed = compressed;
            this.buffer = new Buffer();
            // Level -1 selects the Deflater default compression level, and true omits the zlib
            // header and checksum, giving raw deflate output.
            Deflater deflater = new Deflater(-1, true);
            this.deflater = deflater;
            this.sink = new CompressingSink(this.buffer, deflater);
        } else {
            this.compressed = compressed;
            this.buffer = new Buffer();
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.mode) {
            case 0:
                ((CompressingSink) this.sink).close();
                return;
            default:
                // Mode 1 arrives here with a null sink, hence the check. Clearing both fields
                // makes a repeated close do nothing.
                Sink sink = (Sink) this.sink;
                if (sink != null) {
                    sink.close();
                }
                this.sink = null;
                this.deflater = null;
                return;
        }
    }
}
