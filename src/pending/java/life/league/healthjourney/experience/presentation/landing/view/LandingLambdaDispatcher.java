/*
 * Holds one untyped target and casts it by kind when Compose invokes it: kind 0 treats it as the
 * landing fragment and renders its content, kind 1 as ExperienceDrawables for the health dashboard
 * card, and any other kind as a NavController for the history tab; the second argument is always
 * unboxed to int flags.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.experience.contract.model.ExperienceDrawables;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class LandingLambdaDispatcher implements Function2 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;
    /**
     * Its runtime type must match kind, and a mismatch surfaces only as ClassCastException inside
     * invoke.
     */
    public final Object target;

    public LandingLambdaDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // ol.Function2
    public final Object invoke(Object composer, Object num) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return JourneyExperienceLandingFragment.renderJourneyExperienceContent((JourneyExperienceLandingFragment) obj, (Composer) composer, ((Integer) num).intValue());
            case 1:
                return JourneyExperienceLandingHeaderKt.healthDashBoardCardContent((ExperienceDrawables) obj, (Composer) composer, ((Integer) num).intValue());
            default:
                return JourneyExperienceLandingViewKt.historyTab((NavController) obj, (Composer) composer, ((Integer) num).intValue());
        }
    }
}
