/*
 * Holds shared static defaults: a singleton instance, a spring spec built by a0.e_2.r, and a b
 * listener.
 */
package app.gesture.state;

import app.gesture.state.b;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final a0.d1_2 springSpec = a0.e_2.r(0.0F, 0.0F, null, 7);
    public static final b listener = new b();
}
