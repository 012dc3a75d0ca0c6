/*
 * Abstract subclass of a_2 that forwards its integer argument to the superclass.
 */
package app.serialization2;

import android.support.v4.media.session.a_2;

public abstract class CollectionKind extends a_2 {
    public CollectionKind(int i) {
        super(i);
    }
}
