/*
 * Captures a list, a modifier, two integers and a selector, and replays one of seven list-based
 * composables through invoke. Selectors 0 to 5 each name one target, and every other value falls
 * to the achievements card view. All targets receive the same argument order: the list, the
 * modifier, width, height, the composer and the unboxed changed value.
 */
package life.league.genesis.commons.compose.component.graph;

import java.util.List;

import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsScreenKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardViewKt;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsCardViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/* Recomposition callback for list-based composables; the selector chooses which one is called. */
public final class GraphCardLambda implements Function2 {
    /**
     * The list is forwarded to every target without any change.
     */
    public final List currentLayer;
    public final Modifier modifier;
    /**
     * Chosen by the caller and not range-checked. A negative value or any value above 5 ends up in
     * the default branch.
     */
    public final int selector;
    /**
     * width and height are plain integers handed straight to each target, in the third and fourth
     * positions.
     */
    public final int width;
    public final int height;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch unboxes changedArg as an Integer, so a null value throws before any
        // composable runs.
        switch (this.selector) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return GenesisVerticalStackBarGraphKt.invokeGraphIndexView(this.currentLayer, this.modifier, this.width, this.height, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return GenesisVerticalStackBarGraphKt.invokeXAxisLabelView(this.currentLayer, this.modifier, this.width, this.height, composer, intValue);
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return GenesisComposableCardKt.composeBodyTagsRow(this.currentLayer, this.modifier, this.width, this.height, composer, intValue);
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return HighlightReactionsScreenKt.invokeReactionsList(this.currentLayer, this.modifier, this.width, this.height, composer, intValue);
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return LeaderboardViewKt.leaderboardViewRecompose(this.currentLayer, this.modifier, this.width, this.height, composer, intValue);
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return AchievementsCardViewKt.invokeAchievementsRow(this.currentLayer, this.modifier, this.width, this.height, composer, intValue);
                }
            // Catches selector 6 and also any value outside 0 to 5.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return AchievementsCardViewKt.invokeAchievementsCardView(this.currentLayer, this.modifier, this.width, this.height, composer, intValue);
                }
        }
    }

    /**
     * The selector is the last parameter here but is read first by invoke. Values are stored as
     * given, with no validation.
     */
    public GraphCardLambda(List list, Modifier modifier, int width, int height, int selector) {
        this.selector = selector;
        this.currentLayer = list;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }
}
