/*
 * Exposes one static instance and one static map that keeps entries in insertion order.
 */
package app.http;

import java.util.LinkedHashMap;

public final class SharedCache {
    public static final SharedCache instance = new SharedCache();
    public static final LinkedHashMap cache = new LinkedHashMap();
}
