/*
 * Shared Function0 that supplies an unspecified Color2 as a default value.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import graphics.Color2;

public final class DefaultOffsetProvider implements Function0 {

    /**
     * It holds no state, so this one instance can serve every caller.
     */
    public static final DefaultOffsetProvider instance = new DefaultOffsetProvider();

    public DefaultOffsetProvider() {
    }

    /**
     * Builds a new Color2 holding Color2.Unspecified on every call.
     */
    @Override
    public final Object invoke() {
        long unspecified = Color2.Unspecified;
        return new Color2(unspecified);
    }
}
