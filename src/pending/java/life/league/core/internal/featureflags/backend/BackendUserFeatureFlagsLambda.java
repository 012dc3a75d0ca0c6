/*
 * Wraps one feature flag map entry as a three-argument composable lambda. invoke casts the scope
 * to the type each target needs, then forwards the entry, scope, composer and unboxed changed
 * mask. Id 0 draws the item action and every other id draws the item content.
 */
package life.league.core.internal.featureflags.backend;

import i0.b0_2;
import i0.v_2;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class BackendUserFeatureFlagsLambda implements Function3 {
    // Selects which composable call invoke forwards to.
    public final int functionId;
    public final Map.Entry entry;

    public BackendUserFeatureFlagsLambda(int functionId, Map.Entry entry) {
        this.functionId = functionId;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (functionId) {
            case 0:
                return BackendUserFeatureFlagsScreenKt.invokeFeatureFlagItemAction(this.entry, (v_2) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return BackendUserFeatureFlagsScreenKt.invokeFeatureFlagItemContent(this.entry, (b0_2) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
