/*
 * Packs a name and a list of byte chunks into one byte array, and keeps that array together with
 * copies of the chunks. serialize sorts the caller's list in place, then writes the name, the
 * chunk count and each length-prefixed chunk through a DataOutputStream before wrapping the
 * result. Equality and hashing look only at the packed bytes, so a different name yields a
 * different payload even when the chunks are equal.
 */
package app.signature;

import app.sorting.SortComparator;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SignaturePayload {

    public final byte[] bytes;
    public final ArrayList<byte[]> chunks;

    public SignaturePayload(
        final byte[] bytes,
        final List<byte[]> chunks
    ) {
        this.bytes = bytes;
        // Copies each chunk, so later edits to the caller's arrays do not reach the stored list.
        // The packed bytes array is kept exactly as it was passed.
        this.chunks = new ArrayList<>(chunks.size());

        for (byte[] chunk : chunks) {
            this.chunks.add(Arrays.copyOf(chunk, chunk.length));
        }

    }

    public static SignaturePayload serialize(final String name, List<byte[]> chunks) throws IOException {
        // Puts the chunks into the comparator's order before writing. This also reorders the
        // caller's own list.
        Collections.sort(chunks, new SortComparator(26));
        final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        try (final DataOutputStream out = new DataOutputStream(byteStream)) {
            // writeUTF writes a two-byte length followed by modified UTF-8. It throws
            // UTFDataFormatException if the encoded name exceeds 65535 bytes.
            out.writeUTF(name);
            out.writeInt(chunks.size());

            for (byte[] chunk : chunks) {
                // Each chunk gets a four-byte length prefix so a reader can split the stream; for
                // example, a 3-byte chunk adds 7 bytes.
                out.writeInt(chunk.length);
                out.write(chunk);
            }

            out.flush();
        }

        return new SignaturePayload(byteStream.toByteArray(), chunks);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && SignaturePayload.class == other.getClass()) {
            SignaturePayload that = (SignaturePayload) other;
            // Compares array contents rather than references, and ignores the chunk copies.
            return Arrays.equals(this.bytes, that.bytes);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
