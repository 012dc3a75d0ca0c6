/*
 * Holds one internal string constant, the tag for the activity history screen content.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory.view

internal object ChallengeLandingActivitiesScreenTestTag {
  const val ACTIVITY_HISTORY_CONTENT = "activity history screen content"
}
