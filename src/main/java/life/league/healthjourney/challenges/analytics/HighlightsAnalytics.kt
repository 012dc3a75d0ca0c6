/*
 * Records likes, unlikes and opening of the likes list on challenge highlight cards, in two pairs
 * of overloads. One pair serves the health campaign detail screen and takes the challenge title,
 * id and status directly. The other serves the team details screen, reads those values from a Team
 * and adds team_id and team_name. Every event goes through trackChallengeEvent as "button clicked"
 * with tab_name highlights and detail interact with highlights, and differs only in screen_name,
 * highlight fields and sub_detail. The reaction methods send nothing for reaction types other than
 * LIKE.
 */
package life.league.healthjourney.challenges.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType
import life.league.healthjourney.challenges.challenge.usecase.models.Team

class HighlightsAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun trackHighlightsReactionButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        highlightCardUiModel: HighlightCardUiModel,
        reaction: HighlightReaction
    ) {
        // Only LIKE reactions are tracked: LIKE with reacted true gives "like", LIKE with reacted
        // false gives "unlike", and any other type reaches else and returns before anything is
        // sent.
        val subDetail = when {
            reaction.type == ReactionType.LIKE && reaction.reacted -> "like"
            reaction.type == ReactionType.LIKE && !reaction.reacted -> "unlike"
            else -> return
        }

        // highlightType is nullable, so its enum name is sent, or an empty string when it is null;
        // value is sent as the model holds it.
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.LandingPage.HEALTH_CAMPAIGN_DETAIL,
                    "tab_name" to ChallengesAnalyticsConstants.LandingPage.HIGHLIGHTS,
                    "detail" to ChallengesAnalyticsConstants.LandingPage.INTERACT_WITH_HIGHLIGHTS,
                    "highlight_type" to highlightCardUiModel.highlightType?.name.orEmpty(),
                    "highlight_value" to highlightCardUiModel.value,
                    "sub_detail" to subDetail,
                )
            ),
        )
    }

    /**
     * Opening the likes list from the campaign detail screen; the type and value arrive as
     * ready-made strings and sub_detail is always view likes.
     */
    fun trackHighlightsReactionsListButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        highlightType: String,
        highlightValue: String
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.LandingPage.HEALTH_CAMPAIGN_DETAIL,
                    "tab_name" to ChallengesAnalyticsConstants.LandingPage.HIGHLIGHTS,
                    "detail" to ChallengesAnalyticsConstants.LandingPage.INTERACT_WITH_HIGHLIGHTS,
                    "highlight_type" to highlightType,
                    "highlight_value" to highlightValue,
                    "sub_detail" to ChallengesAnalyticsConstants.Highlights.VIEW_LIKES,
                )
            )
        )
    }

    /**
     * Team overload: the title, id and status come from the Team, and a null challengeStatus is
     * sent as an empty string. screen_name becomes team details, while tab_name keeps the
     * LandingPage highlights value.
     */
    fun trackHighlightsReactionsListButtonClicked(
        team: Team,
        highlightType: String,
        highlightValue: String
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                team.challengeName,
                team.challengeId,
                team.challengeStatus?.text ?: "",
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.TeamLandingScreen.TEAM_DETAILS,
                    "tab_name" to ChallengesAnalyticsConstants.LandingPage.HIGHLIGHTS,
                    "detail" to ChallengesAnalyticsConstants.LandingPage.INTERACT_WITH_HIGHLIGHTS,
                    "highlight_type" to highlightType,
                    "highlight_value" to highlightValue,
                    "sub_detail" to ChallengesAnalyticsConstants.Highlights.VIEW_LIKES,
                    "team_id" to team.id,
                    "team_name" to team.name,
                )
            )
        )
    }

    /**
     * Team version of the reaction event, with the same LIKE-only filter as the campaign overload.
     */
    fun trackHighlightsReactionButtonClicked(
        team: Team,
        highlightType: String,
        highlightValue: String,
        reaction: HighlightReaction
    ) {
        // For example, a LIKE reaction with reacted false yields "unlike", and a reaction of
        // another type returns without tracking.
        val subDetail = when {
            reaction.type == ReactionType.LIKE && reaction.reacted -> "like"
            reaction.type == ReactionType.LIKE && !reaction.reacted -> "unlike"
            else -> return
        }

        // team_id and team_name are added after the shared highlight entries, taken directly from
        // team.id and team.name.
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                team.challengeName,
                team.challengeId,
                team.challengeStatus?.text ?: "",
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.TeamLandingScreen.TEAM_DETAILS,
                    "tab_name" to ChallengesAnalyticsConstants.LandingPage.HIGHLIGHTS,
                    "detail" to ChallengesAnalyticsConstants.LandingPage.INTERACT_WITH_HIGHLIGHTS,
                    "highlight_type" to highlightType,
                    "highlight_value" to highlightValue,
                    "sub_detail" to subDetail,
                    "team_id" to team.id,
                    "team_name" to team.name,
                )
            ),
        )
    }
}
