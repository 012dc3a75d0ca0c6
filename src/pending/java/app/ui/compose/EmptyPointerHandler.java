/*
 * A single shared instance of a pointer input handler whose invoke ignores both of its arguments
 * and returns zk.b0_2.a.
 */
package app.ui.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class EmptyPointerHandler implements PointerInputEventHandler {
    public static final EmptyPointerHandler INSTANCE = new EmptyPointerHandler();

    @Override
    public final Object invoke(t2.b0_2 scope, el.c_2 continuation) {
        return zk.b0_2.a;
    }
}
