/*
 * Captures an index, a modifier, two integers and a selector, and replays one of six composables
 * through invoke. Selectors 0 to 4 name fixed targets, and any other value goes to the empty
 * activities-history view. Every target takes the index, width, modifier, composer, height and
 * changed value in that order, so height comes after the composer. The four-argument constructor
 * always produces selector 0, the vertical grid lines.
 */
package life.league.genesis.commons.compose.component.graph;

import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.components.TextsKt;
import life.league.healthjourney.experience.presentation.history.view.ActivitiesHistoryScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/* Recomposition callback shared by several composables; the selector chooses which one is called. */
public final class GraphStackLambda implements Function2 {
    /**
     * Passed first to every target; this class never reads it for any other purpose.
     */
    public final int index;
    /**
     * Not range-checked, so values below 0 or above 4 fall into the default branch.
     */
    public final int selector;
    public final Modifier modifier;
    public final int width;
    public final int height;

    /**
     * General constructor, in which the caller picks the target through the last argument.
     */
    public GraphStackLambda(int index, Modifier modifier, int width, int height, int selector) {
        this.selector = selector;
        this.index = index;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is unboxed as an Integer in each branch, so a null value throws here.
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Height goes after the composer in this call, unlike in the other lambda
                    // classes in this package.
                    return GenesisVerticalStackBarGraphKt.invokeVerticalGridLinesView(this.index, this.width, this.modifier, composer, this.height, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChallengeSignUpPrivacyPolicyScreenKt.formatDescription(this.index, this.width, this.modifier, composer, this.height, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ChallengeSignUpPrivacyPolicyScreenKt.signUpDescriptionWrapper(this.index, this.width, this.modifier, composer, this.height, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return TeamHighlightTabContentKt.currentRankCardWithRank(this.index, this.width, this.modifier, composer, this.height, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return TextsKt.recomposeErrorText(this.index, this.width, this.modifier, composer, this.height, intValue);
                }
            // Covers selector 5 and also any value outside 0 to 4.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ActivitiesHistoryScreenKt.renderEmptyActivitiesHistory(this.index, this.width, this.modifier, composer, this.height, intValue);
                }
        }
    }

    /**
     * Shortcut constructor that fixes the selector at 0. Its parameter order (modifier before
     * index) differs from the general constructor, which keeps the two overloads distinct.
     */
    public GraphStackLambda(Modifier modifier, int index, int width, int height) {
        this.selector = 0;
        this.modifier = modifier;
        this.index = index;
        this.width = width;
        this.height = height;
    }
}
