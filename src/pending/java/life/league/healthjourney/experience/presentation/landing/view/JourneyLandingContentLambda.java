/*
 * Captures everything the journey landing composables need, namely UI state, settings, drawables,
 * rewards views, a NavController, an action callback and a flags int, and replays it when Compose
 * invokes the lambda with a Composer and a boxed Integer. Kind 0 renders the landing content and
 * any other kind renders the header fallback. Both receive the same captured values in the same
 * order, followed by the Composer and the unboxed per-call flags.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.experience.contract.model.ExperienceDrawables;
import life.league.healthjourney.experience.contract.model.ExperienceSettings;
import life.league.healthjourney.experience.presentation.landing.models.JourneyExperienceLandingUiState;
import life.league.rewards.RewardsViews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

public final class JourneyLandingContentLambda implements Function2 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;
    public final JourneyExperienceLandingUiState state;
    public final ExperienceSettings settings;
    public final ExperienceDrawables drawables;
    public final RewardsViews views;
    /**
     * Typed NavController despite its name; it fills the fifth argument position of both render
     * functions.
     */
    public final NavController modifier;
    public final Function1 onAction;
    /**
     * Set once at construction and passed as a separate argument next to the per-call flags taken
     * from num.
     */
    public final int changedFlags;

    /**
     * Mind the argument order: the seventh parameter i becomes changedFlags and the last, i2,
     * becomes kind, so swapping them silently selects a different branch.
     */
    public JourneyLandingContentLambda(JourneyExperienceLandingUiState journeyExperienceLandingUiState, ExperienceSettings experienceSettings, ExperienceDrawables experienceDrawables, RewardsViews rewardsViews, NavController modifier, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = journeyExperienceLandingUiState;
        this.settings = experienceSettings;
        this.drawables = experienceDrawables;
        this.views = rewardsViews;
        this.modifier = modifier;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override // ol.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) num).intValue();
                return JourneyExperienceLandingViewKt.renderJourneyLandingContent(this.state, this.settings, this.drawables, this.views, this.modifier, this.onAction, this.changedFlags, composer2, intValue);
            }
            // Copies the fields into locals first but passes exactly the same values as case 0, so
            // only the called function differs between the two branches.
            default: {
                Composer composer2 = (Composer) composer;
                int intValue = ((Integer) num).intValue();
                JourneyExperienceLandingUiState state = this.state;
                ExperienceSettings settings = this.settings;
                ExperienceDrawables experienceDrawables = this.drawables;
                RewardsViews rewardsViews = this.views;
                NavController modifier = this.modifier;
                Function1 onAction = this.onAction;
                int i = this.changedFlags;
                return JourneyExperienceLandingViewKt.renderJourneyHeaderFallback(state, settings, experienceDrawables, rewardsViews, modifier, onAction, i, composer2, intValue);
            }
        }
    }
}
