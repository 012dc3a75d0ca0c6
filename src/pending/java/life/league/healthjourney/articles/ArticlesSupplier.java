/*
 * Collects many unrelated zero-argument callbacks behind one class. Each instance stores only an
 * integer, and invoke dispatches on it to a static method in the articles, campaign overview, care
 * library or challenges code, returning that method's result. No other state is captured, so two
 * instances with the same selector behave identically. The targets include view-model factory and
 * navigation router providers, a search config, URI getters, a navigator, a mutable int state
 * factory, and no-op or preview callbacks.
 */
package life.league.healthjourney.articles;

import life.league.healthjourney.campaignoverview.presentation.history.CampaignOverviewActivitiesHistoryFragment;
import life.league.healthjourney.campaignoverview.presentation.landing.CampaignOverviewLandingFragment;
import life.league.healthjourney.carelibrary.carecollection.viewall.presentation.ViewAllCareCollectionsFragment;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeFragment;
import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreenKt;
import life.league.healthjourney.carelibrary.search.presentation.CareLibrarySearchFragment;
import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicFragment;
import life.league.healthjourney.challenges.Challenges;
import life.league.healthjourney.challenges.challenge.avatar.ComposableSingletons$ChallengeChooseAvatarScreenKt;
import life.league.healthjourney.challenges.challenge.highlights.ComposableSingletons$HighlightReactionsScreenKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingFragment;
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.ComposableSingletons$ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.ComposableSingletons$ChallengeLandingScreenKt;
import life.league.healthjourney.challenges.challenge.landing.details.ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt;

import kotlin.jvm.functions.Function0;

/** Shared no-argument callback for several screens; the selector picks which static provider runs. */
public final class ArticlesSupplier implements Function0 {
    /**
     * Cases 0 to 28 are named. 29 and any other value, negatives included, fall to the default
     * branch, previewHtmlMixedCallback1.
     */
    public final int selector;

    /**
     * Stores only the selector. Nothing else links an index to its target, so adding a case needs
     * both a new branch and a caller that constructs with that index.
     */
    public ArticlesSupplier(int selector) {
        this.selector = selector;
    }

    @Override // ol.Function0
    public final Object invoke() {
        int selector = this.selector;
        switch (selector) {
            // 0 is the only selector that reaches the articles package's own fragment; the rest go
            // to classes imported from other packages.
            case 0:
                return ArticlesFragment.provideViewModelFactory();
            case 1:
                return CampaignOverviewActivitiesHistoryFragment.provideNavigationRouter();
            case 2:
                return CampaignOverviewLandingFragment.provideNavigationRouter();
            // Cases 3 through 7 all reach care library code, mixing router providers with the
            // search configuration and a home screen no-op.
            case 3:
                return ViewAllCareCollectionsFragment.resolveNavigationRouter();
            case 4:
                return CareLibraryHomeFragment.createNavigationRouter();
            case 5:
                return CareLibraryHomeScreenKt.noOpAction();
            case 6:
                return CareLibrarySearchFragment.resolveSearchConfig();
            case 7:
                return CareLibraryTopicFragment.provideNavigationRouter();
            // 8 and 9 return the two URI getters on Challenges.
            case 8:
                return Challenges.getDefaultUri();
            case 9:
                return Challenges.getFallbackUri();
            // 10 to 12 map to the choose-avatar callbacks in the order one, three, two, so the
            // selector order does not follow the method names.
            case 10:
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.emptyActionOne();
            case 11:
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.emptyActionThree();
            case 12:
                return ComposableSingletons$ChallengeChooseAvatarScreenKt.emptyActionTwo();
            case 13:
                return ComposableSingletons$HighlightReactionsScreenKt.noOpReactionsAction();
            case 14:
                return ComposableSingletons$HighlightReactionsScreenKt.noOpReactionsDismiss();
            // 15 reaches the challenge landing fragment's navigator, and 16 the landing screen's
            // mutable int state factory.
            case 15:
                return ChallengeLandingFragment.createNavigator();
            case 16:
                return ChallengeLandingScreenKt.createMutableIntState();
            case 17:
                return ComposableSingletons$ChallengeHighlightTabContentKt.noOpUnit();
            case 18:
                return ComposableSingletons$ChallengeHighlightTabContentKt.noOpAction();
            // 19 through 26 reach eight separate getters on the challenge landing screen's
            // composable singletons.
            case 19:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpRulesAction();
            case 20:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpHeaderAction();
            case 21:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpTabAction();
            case 22:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpPagerAction();
            case 23:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpLandingAction();
            case 24:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpScrollAction();
            case 25:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpFooterAction();
            case 26:
                return ComposableSingletons$ChallengeLandingScreenKt.noOpPrizeAction();
            // 27, 28 and the default reach the three details-preview callbacks. Because the
            // default catches every unmatched value, an out-of-range selector yields
            // previewHtmlMixedCallback1 instead of throwing.
            case 27:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewPlainNoBadgeDisabledCallback0();
            case 28:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlMixedCallback0();
            default:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlMixedCallback1();
        }
    }
}
