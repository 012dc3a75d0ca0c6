/*
 * Static holders built once at class load: a j1.c0_2 created from a ct.b factory, and an e_2
 * helper.
 */
package app.gesture.state;

import app.gesture.state.e_2;

public abstract class SpringDefaults {
    public static final j1.c0_2 localProvider;
    public static final e_2 helper;

    static {
        ct.b factory = new ct.b(17);
        localProvider = new j1.c0_2(factory);
        helper = new e_2();
    }
}
