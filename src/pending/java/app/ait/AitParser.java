/*
 * Decodes a metadata buffer in one of two ways, chosen by the mode fixed at construction. Mode 0
 * walks a sectioned binary table bit by bit. For each application entry it collects a control code
 * and a URL joined from a base string and a path found in the entry's descriptors. It returns a
 * bundle of AitUrlEntry items, or null when no entry is complete. Any other mode reads one event
 * message from the buffer's array and wraps it in a one-item bundle.
 */
package app.ait;

import bits.BitReader;

import common.TagColors;

import decoders.CloseableUtils;

import eventmsg.EventMessageEntry;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import media.MetadataBundle;
import media.MetadataItem;

import metadata.MetadataInput;

public final class AitParser extends CloseableUtils {
    /**
     * Zero selects table parsing in decodeTable; every other value selects event-message parsing.
     */
    public final int mode;

    @Override
    public final MetadataBundle decodeTable(MetadataInput input, ByteBuffer buffer) {
        switch (mode) {
            case 0:
                // A first byte other than 116 rejects the buffer with null; get() moves only the
                // ByteBuffer's own position, while the BitReader below is built over the backing
                // array and limit.
                if (buffer.get() != 116) {
                    return null;
                }
                byte[] array = buffer.array();
                int limit = buffer.limit();
                BitReader reader = new BitReader(limit, array);

                reader.skipBits(12);
                // The end mark is the 12-bit length plus the byte position reached after reading
                // it, minus four trailing bytes the loop never parses; a length of 100 read when
                // the reader stands at byte 3 gives sectionEnd 99.
                int sectionEnd = (reader.readBits(12) + reader.getBytePosition()) - 4;
                reader.skipBits(44);
                // A 12-bit length is read and that many bytes are skipped, so the leading
                // descriptor block is passed over unread.
                reader.skipBytes(reader.readBits(12));
                reader.skipBits(16);
                ArrayList arrayList = new ArrayList();
                // Each pass handles one entry laid out as 48 skipped bits, an 8-bit control code,
                // 4 skipped bits and a 12-bit descriptor-loop length.
                while (reader.getBytePosition() < sectionEnd) {
                    reader.skipBits(48);
                    int controlCode = reader.readBits(8);
                    reader.skipBits(4);
                    int descriptorsLength = reader.readBits(12);
                    int descriptorsEnd = reader.getBytePosition() + descriptorsLength;
                    // Reset per entry so URL parts never carry over between entries; when a
                    // descriptor kind repeats within an entry, the later one wins.
                    String baseUrl = null;
                    String urlPath = null;
                    while (reader.getBytePosition() < descriptorsEnd) {
                        int tag = reader.readBits(8);
                        int length = reader.readBits(8);
                        int descriptorEnd = reader.getBytePosition() + length;
                        if (tag == 2) {
                            int protocolId = reader.readBits(16);
                            reader.skipBits(8);
                            // Only protocol 3 is parsed; each pass reads a length-prefixed ASCII
                            // base string, then skips a counted list of length-prefixed
                            // extensions.
                            if (protocolId == 3) {
                                while (reader.getBytePosition() < descriptorEnd) {
                                    int baseLength = reader.readBits(8);
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] baseBytes = new byte[baseLength];
                                    reader.readBytes(baseLength, baseBytes);
                                    baseUrl = new String(baseBytes, charset);
                                    int extensionCount = reader.readBits(8);
                                    for (int i = 0; i < extensionCount; i++) {
                                        reader.skipBytes(reader.readBits(8));
                                    }
                                }
                            }
                        } else if (tag == 21) {
                            // Tag 21 is read whole as the ASCII path, its descriptor length being
                            // the path length.
                            Charset charset2 = StandardCharsets.US_ASCII;
                            byte[] pathBytes = new byte[length];
                            reader.readBytes(length, pathBytes);
                            urlPath = new String(pathBytes, charset2);
                        }
                        // Jumping to the computed end keeps the reader aligned whether a
                        // descriptor was parsed fully, partly or not at all, so unknown tags are
                        // skipped.
                        reader.setPosition(descriptorEnd * 8);
                    }
                    reader.setPosition(descriptorsEnd * 8);
                    // An entry yields a URL only when both parts were found, e.g. base "tv/" and
                    // path "app" give "tv/app".
                    if (baseUrl != null && urlPath != null) {
                        arrayList.add(new AitUrlEntry(controlCode, baseUrl.concat(urlPath)));
                    }
                }
                // An empty list falls through to the final null, so callers get null rather than
                // an empty bundle.
                if (!arrayList.isEmpty()) {
                    return new MetadataBundle(arrayList);
                }
                break;
            default:
                Object empty = TagColors.EMPTY;
                byte[] array2 = buffer.array();
                int limit2 = buffer.limit();
                MetadataItem[] entries = {readEventMessage(new TagColors(limit2, array2))};
                return new MetadataBundle(entries);

        }
        return null;
    }

    /**
     * Reads two strings and two longs in that order, then copies every byte from the current
     * position to the limit as the payload.
     */
    public static EventMessageEntry readEventMessage(TagColors data) {
        String type = data.readString();
        // getClass() fails fast with NullPointerException if readString returned null; the same
        // check guards value.
        type.getClass();
        String value = data.readString();
        value.getClass();
        long duration = data.readLong();
        long identifier = data.readLong();
        byte[] bytes = data.data;
        return new EventMessageEntry(type, value, duration, identifier, Arrays.copyOfRange(bytes, data.position, data.limit));
    }

    public AitParser(int mode) {
        super();
        this.mode = mode;
    }
}
