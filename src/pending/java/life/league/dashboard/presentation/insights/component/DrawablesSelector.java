/*
 * Binds a DashboardDrawables value to one of two three-argument content helpers, one for the
 * insights view and one for the unit settings screen, so either can be passed where a Function3 is
 * expected. invoke() casts its arguments and forwards them along with the stored drawables.
 */
package life.league.dashboard.presentation.insights.component;

import i0.j2_2;

import androidx.compose.runtime.Composer;

import life.league.dashboard.data.model.DashboardDrawables;
import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt;

import kotlin.jvm.functions.Function3;

// Shared lambda class: $arity selects which body invoke() runs.
public final class DrawablesSelector implements Function3 {
    public final int $arity;
    public final DashboardDrawables drawables;

    public DrawablesSelector(DashboardDrawables obj, int i) {
        this.$arity = i;
        this.drawables = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 0 picks the insights helper, and every other value picks the unit settings helper.
        switch (this.$arity) {
            case 0:
                // The third argument is unboxed here, so it must be a non-null Integer. A null
                // throws NullPointerException, and a wrong type throws ClassCastException.
                return YourInsightsViewKt.insightsDrawableContent(this.drawables, (j2_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return UnitSettingsScreenKt.unitSettingsDrawableContent(this.drawables, (j2_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
