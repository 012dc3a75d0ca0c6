/*
 * Records screen loads and button clicks for the create-a-team and join-a-team flows of a
 * challenge. Two paths are used: some methods build a typed event with a ChallengesEvents factory
 * and hand it to track. Others call trackChallengeEvent with "button clicked" and a baseParameters
 * map holding a screen_name and the caller's buttonName as detail. The factories take the
 * challenge id before the title, while every method here and baseParameters take the title first,
 * so the arguments must be reordered when moving a method between paths. The class holds no state
 * beyond the tracker.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class CreateOrJoinTeamAnalytics(
    private val analyticsTracker: AnalyticsTracker,
) {
    fun trackCreateOrJoinTeamScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        // Typed screen-load event for the join-or-create choice screen.
        val event = ChallengesEvents.screenLoadedChallengeJoinOrCreateATeam(
            challengeId,
            challengeTitle,
            challengeStatus,
            "",
        )
        analyticsTracker.track(event)
    }

    /**
     * track the button clicks on the Create Team screen
     */
    fun trackCreateTeamButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        buttonName: String,
    ) {
        // buttonName is forwarded unchanged as detail, so the caller chooses the label, for
        // example a CreateOrJoinTeam constant.
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.CreateOrJoinTeam.CREATE_TEAM,
                    "detail" to buttonName
                )
            )
        )
    }

    fun trackCreateTeamScreenLoaded(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        // Typed screen-load event for the create team screen, while clicks on that same screen go
        // through the generic path in trackCreateTeamButtonClicked.
        val event = ChallengesEvents.screenLoadedCreateTeam(
            challengeId,
            challengeTitle,
            challengeStatus,
            ""
        )
        analyticsTracker.track(event)
    }

    fun trackCreateTeamButton(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        // Typed click event from the join-or-create screen; trackCreateTeamButtonClicked instead
        // reports clicks with screen_name "create team".
        val event = ChallengesEvents.buttonClickedChallengeJoinOrCreateATeamCreateATeam(
            challengeId,
            challengeTitle,
            challengeStatus,
            "",
        )
        analyticsTracker.track(event)
    }

    fun trackJoinTeamButton(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        // Join counterpart of trackCreateTeamButton, built with the same id-before-title argument
        // order.
        val event = ChallengesEvents.buttonClickedChallengeJoinOrCreateATeamJoinATeam(
            challengeId,
            challengeTitle,
            challengeStatus,
            "",
        )
        analyticsTracker.track(event)
    }

    fun trackSelectTeamAvatarButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        // The avatar picker click is sent as its own typed event rather than as a detail label on
        // the generic path.
        val event = ChallengesEvents.buttonClickedCreateTeamSelectTeamAvatar(
            challengeId,
            challengeTitle,
            challengeStatus,
            "",
        )
        analyticsTracker.track(event)
    }

    fun trackTeamCreatedButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        buttonName: String,
    ) {
        // Same shape as trackCreateTeamButtonClicked, except that screen_name is "create team
        // success".
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.CreateOrJoinTeam.CREATE_TEAM_SUCCESS,
                    "detail" to buttonName
                )
            ),
        )
    }

    fun trackJoinedTeamSuccessButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        buttonName: String,
    ) {
        // Join counterpart of the success click, with screen_name "join team success" and detail
        // taken from buttonName.
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeTitle,
                challengeId,
                challengeStatus,
                mapOf(
                    "screen_name" to ChallengesAnalyticsConstants.CreateOrJoinTeam.JOIN_TEAM_SUCCESS,
                    "detail" to buttonName
                )
            )
        )
    }
}
