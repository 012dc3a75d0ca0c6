/*
 * Binds a GDSTheme and an int flag value to one of thirty preview composables across the team
 * screens and the shared challenge components. The constructor stores all three values in final
 * fields. invoke then switches on the id and calls the selected function with theme, flags, and
 * the Composer and Integer it was given, returning that function's result unchanged. Because the
 * id is read only inside invoke, an instance can be built with any int, and its preview is decided
 * at the first call.
 */
package life.league.healthjourney.challenges.challenge.team;

import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentPreviewsKt;
import life.league.healthjourney.challenges.challenge.team.invitefriends.TeamInviteFriendsScreenKt;
import life.league.healthjourney.challenges.challenge.team.joined.TeamJoinedSuccessScreenKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsBottomScreenPreviewsKt;
import life.league.healthjourney.challenges.challenge.team.success.TeamCreatedScreenKt;
import life.league.healthjourney.challenges.components.BadgeKt;
import life.league.healthjourney.challenges.components.BannerKt;
import life.league.healthjourney.challenges.components.CardsKt;
import life.league.healthjourney.challenges.components.GenericErrorScreenKt;
import life.league.healthjourney.challenges.components.HealthProgramCardKt;
import life.league.healthjourney.challenges.components.LeaderboardTabsKt;
import life.league.healthjourney.challenges.components.PageLoadErrorItemUiKt;

import kotlin.jvm.functions.Function2;

/**
 * Every body gets the theme and flags captured at construction plus the two invoke arguments. One
 * instance therefore always renders a single preview with fixed theming.
 */
public final class TeamThemedComposableLambda implements Function2 {
    /**
     * Both arguments are cast on every branch, so arg1 must be a Composer and arg2 an Integer
     * whatever the id. Anything else fails with a ClassCastException before the preview runs.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) { 
        // $$id selects which themed preview this instance renders.
        switch (this.$$id) {
            // Ids 0 and 1 are the team landing screen previews, and 2 is the leaderboard invite
            // banner preview.
            case 0: {
                // Ids 0 and 1 share TeamLandingScreenPreviewKt: id 0 calls previewContent and id 1
                // the variant with a user rank.
                return TeamLandingScreenPreviewKt.previewContent((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 1: {
                // Nothing ties an id to a screen except this switch, so swapping ids 0 and 1 at a
                // caller swaps which landing preview shows.
                return TeamLandingScreenPreviewKt.withUserRankContent((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 2: {
                // Id 2 is the only invite-banner preview. That holder, like
                // TeamLandingScreenPreviewKt, is referenced without an import and so sits in this
                // package.
                return TeamLeaderboardInviteBannerKt.teamLeaderboardInviteBannerPreviewContent((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // Ids 3 to 21 cover the team sub-screens: join error, existing team search, highlights
            // (5 to 10), invite friends (11 and 12), joined success, landing header (14 to 16),
            // settings (17 to 20) and team created.
            case 3: {
                // Id 3 is the single join-error preview, and id 4 the single existing-team search
                // preview.
                return JoinTeamErrorScreenKt.previewJoinTeamErrorScreenComposable((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 4: {
                return SearchExistingTeamScreenKt.previewLoadedContent((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 5: {
                // Ids 5 to 10 all call TeamHighlightTabContentPreviewsKt, in this order: joined
                // loaded, empty, page error without retry, page error with retry, not joined
                // loaded, and loading.
                return TeamHighlightTabContentPreviewsKt.invokeJoinedLoadedHighlightContentPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 6: {
                return TeamHighlightTabContentPreviewsKt.invokeEmptyHighlightsPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 7: {
                return TeamHighlightTabContentPreviewsKt.invokePageErrorWithoutRetryPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 8: {
                return TeamHighlightTabContentPreviewsKt.invokePageErrorWithRetryPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 9: {
                return TeamHighlightTabContentPreviewsKt.invokeNotJoinedLoadedHighlightContentPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 10: {
                return TeamHighlightTabContentPreviewsKt.invokeLoadingHighlightContentPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 11: {
                // Ids 11 and 12 both use TeamInviteFriendsScreenKt: id 11 renders the modal
                // preview and id 12 the plain one.
                return TeamInviteFriendsScreenKt.renderModalPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 12: {
                return TeamInviteFriendsScreenKt.renderPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 13: {
                // Id 13 is the only joined-success preview.
                return TeamJoinedSuccessScreenKt.invokeTeamJoinedSuccessScreenPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 14: {
                // Ids 14 to 16 use the landing header previews. For example, id 15 renders the
                // header without invite friends.
                return TeamLandingHeaderScreenPreviewKt.withoutAvailableSpotsPreviewBlock((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 15: {
                return TeamLandingHeaderScreenPreviewKt.withoutInviteFriendsPreviewBlock((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 16: {
                return TeamLandingHeaderScreenPreviewKt.defaultPreviewBlock((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 17: {
                // Ids 17 to 20 use the settings bottom screen previews in this order: minimal,
                // team settings, no privacy, and extra settings.
                return TeamSettingsBottomScreenPreviewsKt.minimalPreviewAdapter((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 18: {
                return TeamSettingsBottomScreenPreviewsKt.teamSettingsPreviewAdapter((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 19: {
                return TeamSettingsBottomScreenPreviewsKt.noPrivacyPreviewAdapter((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 20: {
                return TeamSettingsBottomScreenPreviewsKt.extraSettingsPreviewAdapter((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 21: {
                // Id 21 is the last team sub-screen preview; the next id moves to the shared
                // components.
                return TeamCreatedScreenKt.recomposeTeamCreatedScreenPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // Ids 22 to 28 come from the shared challenge components, not the team screens.
            case 22: {
                // Ids 22 to 28 each call a different components file, except 25 and 26, which both
                // call GenericErrorScreenKt. For example, id 24 renders the progress card preview
                // from CardsKt.
                return BadgeKt.renderChallengeTypeBadgePreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 23: {
                return BannerKt.previewJoinOrCreateTeamBanner((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 24: {
                return CardsKt.challengeActivitiesProgressCardPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 25: {
                return GenericErrorScreenKt.previewGenericErrorScreenNoRetries((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 26: {
                return GenericErrorScreenKt.previewGenericErrorScreen((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 27: {
                return HealthProgramCardKt.recomposeHealthProgramCardPreview((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            case 28: {
                return LeaderboardTabsKt.leaderboardTabPreviewContent((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
            // Id 29 and any unlisted id, negative or above 29, render the page load error preview
            // without retry. An unknown id therefore shows that preview instead of failing.
            default: {
                // A new preview needs a new case. Changing this default body would also change
                // what id 29 and every unknown id render.
                return PageLoadErrorItemUiKt.invokePageLoadErrorItemWithoutRetryUiPreviewLambda((GDSTheme) this.theme, (int) this.flags, (androidx.compose.runtime.Composer) arg1, (Integer) arg2);
            }
                                                                        }
                                            }
    public final GDSTheme theme;
/**
 * flags is forwarded as an int to every body; this class never reads or changes its value.
 */
public final int flags;
/**
 * The id is stored with no range check; only the switch in invoke interprets it. theme and flags
 * are forwarded to every body unchanged.
 */
public final int $$id;    public TeamThemedComposableLambda(GDSTheme theme, int flags, int id) {
        // The assignment order has no effect, because the three fields are independent finals set
        // once.
        this.$$id = id;
        this.theme = theme;
        this.flags = flags;    }
    }
