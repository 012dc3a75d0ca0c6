/*
 * Builds a zero-argument function that holds an int and a one-argument callback and, when called,
 * passes both to one of eight top-level functions. The selector previousButtonRecompose is fixed
 * at construction and picks the target on every call. The result of invoke is whatever that target
 * returns, so nothing is computed here.
 */
package app.ui.lambdas2;

import life.league.aboutme.presentation.home.compose.AboutMeHomeScreenKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisRatingWidgetKt;
import life.league.genesis.commons.compose.component.pages.GenesisTabViewKt;
import life.league.genesis.commons.compose.component.pages.PillTabViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesScreenKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingViewKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredContentLambda implements Function0 {
    /**
     * The int passed as the first argument to every target function.
     */
    public final int getItemViewType;
    public final int previousButtonRecompose;
    /**
     * The callback passed as the second argument to every target function.
     */
    public final Function1 setDebugLightingTypeIfDebugging;

    public DeferredContentLambda(Function1 setDebugLightingTypeIfDebugging, int getItemViewType, int previousButtonRecompose) {
        // All three fields are final and set only here, so one instance always dispatches the same
        // way with the same arguments.
        this.previousButtonRecompose = previousButtonRecompose;
        this.setDebugLightingTypeIfDebugging = setDebugLightingTypeIfDebugging;
        this.getItemViewType = getItemViewType;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Values 0 to 6 pick the named cases. Any other value, such as 7 or -1, falls to the
        // default branch and calls JourneyExperienceLandingViewKt.selectTab.
        switch (this.previousButtonRecompose) {
            case 0:
                return GenesisRatingWidgetKt.invokeRatingClick(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
            case 1:
                return AboutMeHomeScreenKt.selectTab(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
            case 2:
                return GenesisTabViewKt.tabClickCallback(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
            case 3:
                return GenesisTabViewKt.tabClickHandler(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
            case 4:
                return PillTabViewKt.selectPillTab(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
            case 5:
                return ActivityToolboxInputDateComponentKt.invokeOptionSelected(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
            case 6:
                return ViewAllChallengesScreenKt.onTabClick(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
            default:
                return JourneyExperienceLandingViewKt.selectTab(this.getItemViewType, this.setDebugLightingTypeIfDebugging);
        }
    }
}
