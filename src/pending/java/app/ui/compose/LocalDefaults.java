/*
 * Creates one shared j1.a3_2 at class initialization, wrapping LocalDefaultsFactory(2).
 */
package app.ui.compose;

public abstract class LocalDefaults {
    public static final j1.a3_2 defaultProvider;

    static {
        LocalDefaultsFactory factory = new LocalDefaultsFactory(2);
        defaultProvider = new j1.a3_2(factory);
    }
}
