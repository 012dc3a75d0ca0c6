/*
 * Declares MAP, one shared MapType instance built with argument 7.
 */
package app.serialization2;

import android.support.v4.media.session.a_2;

public final class MapType extends a_2 {
    public static final MapType MAP = new MapType(7);

    public MapType(int i) {
        super(i);
    }
}
