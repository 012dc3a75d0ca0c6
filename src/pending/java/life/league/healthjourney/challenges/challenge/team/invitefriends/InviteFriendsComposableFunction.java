package life.league.healthjourney.challenges.challenge.team.invitefriends;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.challenges.challenge.team.joined.ComposableSingletons$TeamJoinedSuccessScreenKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.ComposableSingletons$TeamLandingHeaderScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.team.settings.ComposableSingletons$TeamSettingsBottomScreenPreviewsKt;
import life.league.healthjourney.challenges.challenge.team.success.ComposableSingletons$TeamCreatedScreenKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$BadgeKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$BannerKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$CardsKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$GenericErrorScreenKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$HealthProgramCardKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$InfoIconTooltipKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$LeaderboardTabsKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$PageLoadErrorItemUiKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$PageSectionKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$PillsPreviewKt;
import life.league.healthjourney.challenges.components.ComposableSingletons$ScreensKt;

import kotlin.jvm.functions.Function2;

/**
 * Each instance stands for one of 29 composable lambdas, and switchIndex picks which content
 * function runs. Callers hold only the number, so an index must keep mapping to the same target
 * for as long as it is in use.
 */
public final class InviteFriendsComposableFunction implements Function2 {
    /**
     * Indexes 0 to 28 each have their own branch. Any other value, including negatives and 29 or
     * more, falls to the default branch and renders the screens preview content instead of
     * failing.
     */
    public final int switchIndex;

    public InviteFriendsComposableFunction(int n) {
        this.switchIndex = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second a boxed Integer. Any other type
        // throws ClassCastException, and a null second argument throws NullPointerException when
        // it is unboxed. The int is passed to the target unchanged.
        Object object3;
        int n = this.switchIndex;
        Composer composer = (Composer)object;
        int n2 = (Integer)object2;
        // Every labelled branch returns, so the order of the cases has no effect. Only case 0
        // leaves the switch.
        switch (n) {
            default: {
                object3 = ComposableSingletons$ScreensKt.screenPreviewContent(composer, n2);
                return object3;
            }
            case 28: {
                object3 = ComposableSingletons$PillsPreviewKt.pillsPreviewContent(composer, n2);
                return object3;
            }
            case 27: {
                object3 = ComposableSingletons$PageSectionKt.pageSectionActionPreviewContent(composer, n2);
                return object3;
            }
            case 26: {
                object3 = ComposableSingletons$PageSectionKt.pageSectionPreviewContent(composer, n2);
                return object3;
            }
            case 25: {
                object3 = ComposableSingletons$PageLoadErrorItemUiKt.loadErrorRetryPreviewContent(composer, n2);
                return object3;
            }
            case 24: {
                object3 = ComposableSingletons$PageLoadErrorItemUiKt.loadErrorItemPreviewContent(composer, n2);
                return object3;
            }
            case 23: {
                object3 = ComposableSingletons$LeaderboardTabsKt.leaderboardTabsPreviewContent(composer, n2);
                return object3;
            }
            case 22: {
                object3 = ComposableSingletons$InfoIconTooltipKt.tooltipPreviewContent(composer, n2);
                return object3;
            }
            case 21: {
                object3 = ComposableSingletons$HealthProgramCardKt.programCardPreviewContent(composer, n2);
                return object3;
            }
            case 20: {
                object3 = ComposableSingletons$GenericErrorScreenKt.errorScreenPreviewContent(composer, n2);
                return object3;
            }
            case 19: {
                object3 = ComposableSingletons$GenericErrorScreenKt.errorIconContent(composer, n2);
                return object3;
            }
            case 18: {
                object3 = ComposableSingletons$CardsKt.progressCardPreviewContent(composer, n2);
                return object3;
            }
            case 17: {
                object3 = ComposableSingletons$CardsKt.cardPreviewContent(composer, n2);
                return object3;
            }
            case 16: {
                object3 = ComposableSingletons$CardsKt.cardSubtitleContent(composer, n2);
                return object3;
            }
            case 15: {
                object3 = ComposableSingletons$CardsKt.cardTitleContent(composer, n2);
                return object3;
            }
            case 14: {
                object3 = ComposableSingletons$CardsKt.cardIconContent(composer, n2);
                return object3;
            }
            case 13: {
                object3 = ComposableSingletons$BannerKt.bannerPreviewContent(composer, n2);
                return object3;
            }
            case 12: {
                object3 = ComposableSingletons$BadgeKt.badgePreviewContent(composer, n2);
                return object3;
            }
            case 11: {
                object3 = ComposableSingletons$TeamCreatedScreenKt.teamCreatedTitleContent(composer, n2);
                return object3;
            }
            case 10: {
                object3 = ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.leaveTeamPreviewContent(composer, n2);
                return object3;
            }
            case 9: {
                object3 = ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.memberSettingsPreviewContent(composer, n2);
                return object3;
            }
            case 8: {
                object3 = ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.ownerSettingsPreviewContent(composer, n2);
                return object3;
            }
            case 7: {
                object3 = ComposableSingletons$TeamSettingsBottomScreenPreviewsKt.settingsSheetPreviewContent(composer, n2);
                return object3;
            }
            case 6: {
                object3 = ComposableSingletons$TeamLandingHeaderScreenPreviewKt.landingHeaderErrorPreviewContent(composer, n2);
                return object3;
            }
            case 5: {
                object3 = ComposableSingletons$TeamLandingHeaderScreenPreviewKt.landingHeaderLoadingPreviewContent(composer, n2);
                return object3;
            }
            case 4: {
                object3 = ComposableSingletons$TeamLandingHeaderScreenPreviewKt.landingHeaderPreviewContent(composer, n2);
                return object3;
            }
            case 3: {
                object3 = ComposableSingletons$TeamJoinedSuccessScreenKt.joinedSuccessButtonContent(composer, n2);
                return object3;
            }
            case 2: {
                object3 = ComposableSingletons$TeamJoinedSuccessScreenKt.joinedSuccessTitleContent(composer, n2);
                return object3;
            }
            case 1: {
                object3 = ComposableSingletons$TeamInviteFriendsScreenKt.inviteFriendsCloseIconContent(composer, n2);
                return object3;
            }
            // Case 0 has no body and drops out of the switch to the title content below. If a new
            // case were inserted between this label and the closing brace, index 0 would run that
            // case's body instead.
            case 0: 
        }
        // Reached only when switchIndex is 0, because every other value returns inside the switch.
        object3 = ComposableSingletons$TeamInviteFriendsScreenKt.inviteFriendsTitleContent(composer, n2);
        return object3;
    }
}
