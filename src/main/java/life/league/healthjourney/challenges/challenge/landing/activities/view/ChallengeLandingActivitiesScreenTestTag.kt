/*
 * Fixed test tag strings that UI tests use to find nodes on the activities screen.
 * ChallengeActivityView attaches ACTIVITY_CARD and ACTIVITY_COMPLETED_ICON.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

public object ChallengeLandingActivitiesScreenTestTag {
    public const val ACTIVITIES_CONTENT: String = "challenge landing activities screen content"
    public const val EMPTY_STATE_CARD: String = "challenge landing activities section empty state"
    public const val ACTIVITY_CARD: String = "challenge landing activity card"
    public const val ACTIVITY_COMPLETED_ICON: String = "challenge landing activity completed icon"
}
