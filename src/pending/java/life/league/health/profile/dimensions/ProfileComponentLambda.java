/*
 * Adapts one of two composable calls to Kotlin's three-argument function form, chosen by variant.
 * Variant 0 forwards to renderTopAppBarActions with a LayoutScope first argument. Any other value
 * forwards to programRow with a HealthProgram first argument.
 */
package life.league.health.profile.dimensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.LayoutScope;

import life.league.healthjourney.programs.library.HealthProgramLibraryScreenKt;
import life.league.healthjourney.programs.models.HealthProgram;

import androidx.compose.runtime.Composer;

public final class ProfileComponentLambda implements Function3 {
    public final int variant;
    public final Function1 onAction;
    public final boolean enabled;

    public ProfileComponentLambda(Function1 onAction, boolean enabled, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.enabled = enabled;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast without checks: a wrong type throws ClassCastException, and a null
        // third argument throws NullPointerException when unboxed.
        switch (this.variant) {
            case 0:
                return HealthProfileComposeComponentsKt.renderTopAppBarActions(this.onAction, this.enabled, (LayoutScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return HealthProgramLibraryScreenKt.programRow(this.onAction, this.enabled, (HealthProgram) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
