/*
 * Singleton exposing Spec.DEFAULT as the shared default spec.
 */
package app.data.store;

import support.Spec;

public final class RuntimeDefaults {
    public static final RuntimeDefaults INSTANCE = new RuntimeDefaults();

    public static final Spec defaultSpec = Spec.DEFAULT;
}
