/*
 * Deserializes a count-prefixed list of MetadataEntry records from a Java object stream. A null
 * stream yields the shared empty list; otherwise the stream must hold an int count followed by
 * that many entries, each filled by readExternal. The stream is closed on success and on failure,
 * with close errors only logged.
 */
package app.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.meta.MetadataEntry;

public final class MetadataReader {
    public static final Logger logger = Logger.getLogger(MetadataReader.class.getName());

    public static List readMetadata(InputStream inputStream) {
        Logger logger2 = logger;
        // Returned as is for a null stream; replaced by a fresh list once the object stream opens.
        List emptyList = (List) Collections.EMPTY_LIST;
        if (inputStream == null) {
            return emptyList;
        }
        ObjectInputStream objectInputStream = null;
        try {
            try {
                objectInputStream = new ObjectInputStream(inputStream);
                emptyList = new ArrayList();
                int readInt = objectInputStream.readInt();
                for (int i = 0; i < readInt; i++) {
                    MetadataEntry metadataEntry = new MetadataEntry();
                    metadataEntry.readExternal(objectInputStream);
                    emptyList.add(metadataEntry);
                }
                // A count of zero, or a negative count since the loop then never runs, is rejected
                // as empty metadata.
                if (emptyList.isEmpty()) {
                    throw new IllegalStateException("Empty metadata");
                }
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    logger2.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
                return emptyList;
            } catch (IOException e2) {
                // I/O errors, including a stream that ends early, are rethrown unchecked with the
                // cause attached.
                throw new IllegalStateException("Unable to parse metadata file", e2);
            }
        } catch (Throwable failure) {
            // Closing the ObjectInputStream also closes the wrapped stream; if it was never built,
            // its header read failed and the raw stream is closed directly.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e3) {
                    logger2.log(Level.WARNING, "Error closing input stream (ignored)", e3);
                }
            } else {
                try {
                    inputStream.close();
                } catch (IOException e4) {
                    logger2.log(Level.WARNING, "Error closing input stream (ignored)", e4);
                }
            }
            // The original failure, unchecked or wrapped, propagates after cleanup.
            throw failure;
        }
    }
}
