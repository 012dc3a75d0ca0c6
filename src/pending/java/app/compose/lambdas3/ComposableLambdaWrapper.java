/*
 * Packs the arguments for one of seven static functions into final fields and replays them when
 * the Kotlin Function2 invoke is called with a Compose Composer and an Integer. A constructor
 * fixes switchIndex, and invoke branches on it to pick the target. It casts the shared content
 * field to the type that target expects and passes width, modifier and the two int fields through
 * unchanged. No field is reassigned after construction, so an instance always makes the same call.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.alpha.component.video.GenesisVideoKt;
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoPlayer;
import life.league.genesis.core.component.commons.GenesisOrientation;
import life.league.genesis.core.component.divider.GenesisDividerKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.LeaderboardViewKt;
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel;
import life.league.healthjourney.experience.presentation.components.LoadingKt;
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse;
import life.league.rewards.achievements.presentation.milestonetracker.MilestoneTrackerViewKt;
import life.league.rewards.achievements.presentation.milestonetracker.MilestoneTrackerViewModel;
import life.league.rewards.core.InternalRewardsDrawables;

import loading.LoadingSurfaceContent;

import androidx.compose.ui.Modifier;

public final class ComposableLambdaWrapper implements Function2
{
    // Selects which composable invoke() calls
    public final int switchIndex;
    /**
     * Both int fields are handed unchanged to whichever target runs, after the branch-specific
     * leading arguments.
     */
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final float width;
    /**
     * Typed as Object because each branch casts it differently; a content whose class does not
     * match the branch chosen by switchIndex fails with ClassCastException inside invoke, not at
     * construction.
     */
    public final Object content;

    /**
     * Fixes switchIndex at 6, which no case label matches, so this constructor always leads invoke
     * to the default branch, and its LoadingSurfaceContent parameter guarantees the cast there
     * succeeds.
     */
    public ComposableLambdaWrapper(float width, Modifier modifier, LoadingSurfaceContent content, int changedBits, int defaultBits)
    {
        this.switchIndex = 6;
        this.width = width;
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * This and the next two constructors set the same six fields and differ only in parameter
     * order; caseIndex goes straight into switchIndex with no range check.
     */
    public ComposableLambdaWrapper(Object content, Modifier modifier, float width, int changedBits, int defaultBits, int caseIndex)
    {
        this.switchIndex = caseIndex;
        this.content = content;
        this.modifier = modifier;
        this.width = width;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ComposableLambdaWrapper(Modifier modifier, float width, Object content, int changedBits, int defaultBits, int caseIndex)
    {
        this.switchIndex = caseIndex;
        this.modifier = modifier;
        this.width = width;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    public ComposableLambdaWrapper(Modifier modifier, Object content, float width, int changedBits, int defaultBits, int caseIndex)
    {
        this.switchIndex = caseIndex;
        this.modifier = modifier;
        this.content = content;
        this.width = width;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2)
    {
        // Labels 0 to 5 are matched directly, and any other value, such as 6 from the first
        // constructor or a negative caseIndex, falls to default. In every branch o1 is cast to
        // Composer and o2 to Integer.
        switch (this.switchIndex)
        {
            case 0:
                return GenesisDividerKt.recomposeGenesisDivider(this.modifier, (GenesisOrientation) this.content, this.width, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 1:
                return GenesisVideoKt.recomposeGenesisVideo((GenesisVideoPlayer) this.content, this.modifier, this.width, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 2:
                return LeaderboardViewKt.recomposeLeaderboardEntry((LeaderboardEntryUiModel) this.content,
                        this.modifier, this.width, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 3:
                // Cases 3, 4 and 5 call the same class but expect content to be a response, a
                // drawables object or a view model in turn; for example caseIndex 4 casts content
                // to InternalRewardsDrawables.
                return MilestoneTrackerViewKt.recomposeMilestoneTrackerWithResponse(this.modifier, (MilestoneTrackerResponse) this.content, this.width, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 4:
                return MilestoneTrackerViewKt.recomposeMilestoneTrackerWithDrawables(this.modifier, this.width, (InternalRewardsDrawables) this.content, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            case 5:
                return MilestoneTrackerViewKt.recomposeMilestoneTrackerWithViewModel(this.modifier, this.width, (MilestoneTrackerViewModel) this.content, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);

            default:
                return LoadingKt.recomposeLoading(this.width, this.modifier, (LoadingSurfaceContent) this.content, this.changedBits, this.defaultBits, (Composer) o1, (Integer) o2);
        }
    }
}
