/*
 * Gives implementers a constant referring to the shared RuntimeDefaults instance.
 */
package app.data.store;

public interface RuntimeDefaultsHolder {

    public static final RuntimeDefaults defaults = RuntimeDefaults.INSTANCE;
}
