/*
 * Turns actions and screen loads on a team's pages into analytics events sent through
 * AnalyticsTracker. Each method reads ids and names from one Team and forwards them, mostly as
 * typed ChallengesEvents built by factory methods; one method instead builds a generic "button
 * clicked" event from baseParameters plus a map of team details. No state is kept between calls,
 * so the methods can run in any order.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.challenges.challenge.usecase.models.Team

class TeamAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {
    /**
     * The status sent is the status's text, or an empty string when the team has no status.
     */
    fun trackSettingButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedHealthCampaignDetailNavigateToChallengeSettings(
                healthCampaignName = team.challengeName,
                healthCampaignId = team.challengeId,
                challengeStatus = team.challengeStatus?.text.orEmpty(),
                healthCampaignType = ""
            )
        )
    }

    fun trackTeamLandingScreenLoaded(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.screenLoadedTeamDetail(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "",
                teamName = team.name,
            )
        )
    }

    /**
     * Unlike the other methods, this sends an untyped challenge event: baseParameters gets the
     * challenge name, id and status text together with the extra map, and buttonName goes into the
     * "detail" key, so one method covers any team-details button.
     */
    fun trackTeamButtonClicked(team: Team, buttonName: String) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                team.challengeName,
                team.challengeId,
                team.challengeStatus?.text.orEmpty(),
                mapOf(
                    "screen_name" to "team details",
                    "team_name" to team.name,
                    "team_id" to team.id,
                    "detail" to buttonName,
                ),
            ),
        )
    }

    fun trackJoinTeamButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedTeamDetailJoinTeam(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "",
                teamName = team.name,
            )
        )
    }

    fun trackLeaveTeamSettingsMenuButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedChallengeTeamSettingsModalLeaveTeam(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "",
                teamName = team.name,
            )
        )
    }

    fun trackLeaveTeamScreenLoaded(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.screenLoadedTeamLeaveConfirmation(
                teamId = team.id,
                healthCampaignId = team.challengeId,
                healthCampaignName = team.challengeName,
                healthCampaignType = "",
                teamName = team.name,
            )
        )
    }

    /**
     * Here the status is passed as challengeStatus.toString() rather than its text, so the string
     * sent depends on how the status type renders itself.
     */
    fun trackCancelLeaveTeamScreenButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedLeaveChallengeConfirmationModalExit(
                healthCampaignName = team.challengeName,
                healthCampaignId = team.challengeId,
                challengeStatus = team.challengeStatus.toString(),
                healthCampaignType = "",
            )
        )
    }

    /**
     * Sends the same fields as trackCancelLeaveTeamScreenButtonClicked, but as the confirm-leave
     * event instead of the exit event.
     */
    fun trackLeaveTeamScreenButtonClicked(team: Team) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedLeaveChallengeConfirmationModalConfirmLeaveChallenge(
                healthCampaignName = team.challengeName,
                healthCampaignId = team.challengeId,
                challengeStatus = team.challengeStatus.toString(),
                healthCampaignType = "",
            )
        )
    }
}
