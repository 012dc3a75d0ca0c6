/*
 * Immutable value holding a priority, flags, a size and a one-argument callback; the constructor
 * takes flags before size, unlike the field order.
 */
package app.backpress;

import kotlin.jvm.functions.Function1;

public final class BackPressedConfig {
    public final int priority;
    public final int size;
    public final int flags;
    public final Function1 callback;

    public BackPressedConfig(int priority, int flags, int size, Function1 callback) {
        this.priority = priority;
        this.flags = flags;
        this.size = size;
        this.callback = callback;
    }
}
