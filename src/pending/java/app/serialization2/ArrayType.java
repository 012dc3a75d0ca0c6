/*
 * Declares ARRAY, one shared ArrayType instance built with argument 7.
 */
package app.serialization2;

import android.support.v4.media.session.a_2;

public final class ArrayType extends a_2 {
    public static final ArrayType ARRAY = new ArrayType(7);

    public ArrayType(int i) {
        super(i);
    }
}
