/*
 * Write operations addressed by integer slot, with start and end hooks and a reset hook that
 * defaults to doing nothing; writeWith passes the current readSlot result and a value to a
 * two-argument function.
 */
package app.data.store;

import kotlin.jvm.functions.Function2;

public interface SlotWriter {
    Object readSlot();

    void writeKeyed(int i, Object obj);

    void writePair(int i, int i2);

    void writeSlot(int i, Object obj);

    void writeTriple(int i, int i2, int i3);

    void writeValue(Object obj);

    void onStart();

    void onEnd();

    default void onReset() {
    }

    default void writeWith(Object obj, Function2 function2) {
        function2.invoke(readSlot(), obj);
    }
}
