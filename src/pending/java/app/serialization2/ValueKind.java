/*
 * Abstract subclass of a_2 that only passes its integer argument upward.
 */
package app.serialization2;

import android.support.v4.media.session.a_2;

public abstract class ValueKind extends a_2 {
    public ValueKind(int i) {
        super(i);
    }
}
