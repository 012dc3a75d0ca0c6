/*
 * Provides the icon slot of a points pill as a three-argument composable: invoke casts the first
 * argument to the j2_2 scope and the second to Composer, unboxes the third as flags, then draws
 * with the captured drawables through viewPointsPillIcon for kind 0 or headerPointsPillIcon
 * otherwise.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import i0.j2_2;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.experience.contract.model.ExperienceDrawables;

import kotlin.jvm.functions.Function3;

public final class LandingTripleDispatcher implements Function3 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;
    /**
     * Passed as the first argument to either icon function, ahead of the scope.
     */
    public final ExperienceDrawables drawables;

    public LandingTripleDispatcher(ExperienceDrawables experienceDrawables, int i) {
        this.kind = i;
        this.drawables = experienceDrawables;
    }

    @Override // ol.Function3
    public final Object invoke(Object scope, Object composer, Object num) {
        switch (this.kind) {
            case 0:
                return JourneyExperienceLandingHeaderKt.viewPointsPillIcon(this.drawables, (j2_2) scope, (Composer) composer, ((Integer) num).intValue());
            default:
                return JourneyExperienceLandingHeaderKt.headerPointsPillIcon(this.drawables, (j2_2) scope, (Composer) composer, ((Integer) num).intValue());
        }
    }
}
