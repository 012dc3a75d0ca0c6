package life.league.healthjourney.challenges.components;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.challenges.paging.ComposableSingletons$LazyPagingListColumnKt;
import life.league.healthjourney.experience.presentation.achievements.view.ComposableSingletons$AchievementsCardViewKt;
import life.league.healthjourney.experience.presentation.achievements.view.ComposableSingletons$AchievementsEmptyCardViewKt;
import life.league.healthjourney.experience.presentation.achievements.view.ComposableSingletons$AchievementsListViewKt;
import life.league.healthjourney.experience.presentation.activities.components.ComposableSingletons$ActivityLoadingCardKt;
import life.league.healthjourney.experience.presentation.activities.components.ComposableSingletons$ProgramLimitComponentRendererKt;
import life.league.healthjourney.experience.presentation.activities.components.activitystack.ComposableSingletons$ActivityStackKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.ComposableSingletons$HealthActivitiesListViewKt;
import life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2.JourneyActivityCardRenderer;
import life.league.healthjourney.experience.presentation.campaigns.view.ComposableSingletons$CampaignItemDetailsViewKt;
import life.league.healthjourney.experience.presentation.campaigns.view.ComposableSingletons$CampaignsListViewKt;
import life.league.healthjourney.experience.presentation.history.view.ComposableSingletons$ActivitiesHistoryScreenKt;
import life.league.healthjourney.experience.presentation.history.view.ComposableSingletons$StandaloneActivitiesCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.history.view.ComposableSingletons$StandaloneActivitiesHistoryScreenKt;
import life.league.healthjourney.experience.presentation.history.view.ComposableSingletons$StandaloneActivitiesListViewKt;
import life.league.healthjourney.experience.presentation.landing.router.ComposableSingletons$JourneyExperienceLandingRouterFragmentKt;
import life.league.healthjourney.experience.presentation.landing.view.ComposableSingletons$JourneyExperienceLandingHeaderKt;

import kotlin.jvm.functions.Function2;

/**
 * Each instance stands for one of 29 composable preview lambdas from several screens, and
 * switchIndex selects which one runs. The mapping from index to target must stay stable for
 * callers that hold only the number.
 */
public final class PreviewContentFunction
implements Function2 {
    /**
     * Indexes 0 to 28 are named. Any other value, including negatives and 29 or more, renders the
     * journey header preview from the default branch.
     */
    public final int switchIndex;

    public PreviewContentFunction(int n) {
        this.switchIndex = n;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer. Otherwise the cast
     * throws ClassCastException, or a null Integer throws NullPointerException on unboxing. The
     * int is forwarded unchanged.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.switchIndex;
        Composer composer = (Composer)object;
        int n2 = (Integer)object2;
        // Every labelled branch returns, so the case order has no effect. Only case 0 continues
        // past the switch.
        switch (n) {
            default: {
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.previewJourneyHeaderOn(composer, n2);
            }
            case 28: {
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.previewHealthDashboard(composer, n2);
            }
            case 27: {
                return ComposableSingletons$JourneyExperienceLandingHeaderKt.previewHealthDashboardWithOffset(composer, n2);
            }
            case 26: {
                return ComposableSingletons$JourneyExperienceLandingRouterFragmentKt.routerScreenContent(composer, n2);
            }
            case 25: {
                return ComposableSingletons$StandaloneActivitiesListViewKt.emptyListViewContent(composer, n2);
            }
            case 24: {
                return ComposableSingletons$StandaloneActivitiesHistoryScreenKt.emptyStandaloneActivitiesTextContent(composer, n2);
            }
            case 23: {
                return ComposableSingletons$StandaloneActivitiesHistoryScreenKt.standaloneProgressContent(composer, n2);
            }
            case 22: {
                return ComposableSingletons$StandaloneActivitiesHistoryScreenKt.standaloneTitleContent(composer, n2);
            }
            case 21: {
                return ComposableSingletons$StandaloneActivitiesCustomMasonryWidgetKt.emptyMasonryContent(composer, n2);
            }
            case 20: {
                return ComposableSingletons$StandaloneActivitiesCustomMasonryWidgetKt.activityLoadingCardContent(composer, n2);
            }
            case 19: {
                return ComposableSingletons$ActivitiesHistoryScreenKt.emptyActivitiesHistoryContent(composer, n2);
            }
            case 18: {
                return ComposableSingletons$ActivitiesHistoryScreenKt.loadingProgressContent(composer, n2);
            }
            case 17: {
                return ComposableSingletons$CampaignsListViewKt.campaignsListContent(composer, n2);
            }
            case 16: {
                return ComposableSingletons$CampaignItemDetailsViewKt.campaignItemDetailsContent(composer, n2);
            }
            // Index 15 calls a renderer method directly rather than a preview singleton, but it
            // follows the same Composer and int contract as its neighbours.
            case 15: {
                return JourneyActivityCardRenderer.defaultBottomPadding(composer, n2);
            }
            case 14: {
                return ComposableSingletons$HealthActivitiesListViewKt.renderEmptyContent(composer, n2);
            }
            case 13: {
                return ComposableSingletons$ActivitiesTabCustomMasonryWidgetKt.renderLoadingContent(composer, n2);
            }
            case 12: {
                return ComposableSingletons$ActivityStackKt.activityCountStackContent(composer, n2);
            }
            case 11: {
                return ComposableSingletons$ActivityStackKt.viewAllStackContent(composer, n2);
            }
            case 10: {
                return ComposableSingletons$ActivityStackKt.longHeadingStackContent(composer, n2);
            }
            case 9: {
                return ComposableSingletons$ActivityStackKt.viewAllNoTitleStackContent(composer, n2);
            }
            case 8: {
                return ComposableSingletons$ActivityStackKt.subtitleStackContent(composer, n2);
            }
            case 7: {
                return ComposableSingletons$ProgramLimitComponentRendererKt.renderProgramLimitPreview(composer, n2);
            }
            case 6: {
                return ComposableSingletons$ActivityLoadingCardKt.renderLoadingPreview(composer, n2);
            }
            case 5: {
                return ComposableSingletons$AchievementsListViewKt.invokeListViewLambda(composer, n2);
            }
            case 4: {
                return ComposableSingletons$AchievementsEmptyCardViewKt.invokeEmptyCardPreview(composer, n2);
            }
            case 3: {
                return ComposableSingletons$AchievementsCardViewKt.invokeCardsLambda(composer, n2);
            }
            case 2: {
                return ComposableSingletons$LazyPagingListColumnKt.intermittentProgressBarContent(composer, n2);
            }
            case 1: {
                return ComposableSingletons$LazyPagingListColumnKt.centeredProgressBarContent(composer, n2);
            }
            // Case 0 is an empty label that drops out of the switch. Adding a case body after it
            // would change what index 0 renders.
            case 0: 
        }
        // Reached only for index 0, because all other values return inside the switch.
        return ComposableSingletons$UserRankCardKt.invokeUserRankCardPreview(composer, n2);
    }
}
