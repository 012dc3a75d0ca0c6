/*
 * Declares SCALAR, one shared ScalarType instance built with argument 7.
 */
package app.serialization2;

import android.support.v4.media.session.a_2;

public final class ScalarType extends a_2 {
    public static final ScalarType SCALAR = new ScalarType(7);

    public ScalarType(int i) {
        super(i);
    }
}
