/*
 * Holds one integer constant, NONE, which the static initializer sets to zero.
 */
package app.constants;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrencyConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new ConcurrentHashMap();
    }
}
