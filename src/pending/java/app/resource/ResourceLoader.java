/*
 * Opens a classpath resource resolved relative to this class's package, or from the root when the
 * name starts with a slash, logging a warning and returning null when it is absent.
 */
package app.resource;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.meta.ResourceOpener;

public final class ResourceLoader implements ResourceOpener {
    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public final InputStream openResource(String filePrefix) {
        InputStream resourceAsStream = ResourceLoader.class.getResourceAsStream(filePrefix);
        if (resourceAsStream == null) {
            logger.log(Level.WARNING, "File " + filePrefix + " not found");
        }
        return resourceAsStream;
    }
}
