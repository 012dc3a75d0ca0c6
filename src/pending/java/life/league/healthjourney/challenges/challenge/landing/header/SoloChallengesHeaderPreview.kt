/*
 * Provides four themed previews of ChallengeInfoHeader, each wrapped in GenesisTheme with the
 * caller's GDSTheme. Each preview passes fixed joined, sign-up and ended flags and a hand-built
 * ProgressCard. No use case runs here, so each progress fraction is a literal supplied next to the
 * activity counts.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DATE_MILLISECONDS = 1690981788077L

@Composable
@ExcludeFromGeneratedCoverageReport
fun UserHasJoinedChallengePreview(theme: GDSTheme) {
  GenesisTheme(theme) {
    // Joined during sign-up with 6 of 9 activities; progress 0.3f is taken as given, not computed
    // from the counts.
    ChallengeInfoHeader(
      isChallengeEnded = false,
      isSignUpPeriodStarted = true,
      isUserJoined = true,
      userProgressCompation = ProgressCard(
        progress = 0.3f,
        completedActivities = 6,
        totalNumberOfActivities = 9
      ),

      )
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun AvailableToSignUpPreview(theme: GDSTheme) {
  // Not joined and sign-up not started, yet a ProgressCard with 5 of 9 is still supplied.
  GenesisTheme(theme) {
    // Available to sign up for
    ChallengeInfoHeader(
      isChallengeEnded = false,
      isSignUpPeriodStarted = false,
      isUserJoined = false,
      userProgressCompation = ProgressCard(
        progress = 0.2f,
        completedActivities = 5,
        totalNumberOfActivities = 9
      ),

      )
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun UserCompletesChallengePreview(theme: GDSTheme) {
  GenesisTheme(theme) {
    // Completed equals total (9 of 9) with progress 1.0f while isChallengeEnded stays false.
    ChallengeInfoHeader(
      isChallengeEnded = false,
      isSignUpPeriodStarted = true,
      isUserJoined = true,
      userProgressCompation = ProgressCard(
        completedActivities = 9,
        progress = 1.0f,
        totalNumberOfActivities = 9,
      ),

      )
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun ChallengeEndsPreview(theme: GDSTheme) {
  GenesisTheme(theme) {

    // Ended state for a joined user with 7 of 9 activities and progress 0.8f.
    ChallengeInfoHeader(
      isChallengeEnded = true,
      isSignUpPeriodStarted = false,
      isUserJoined = true,
      userProgressCompation = ProgressCard(
        progress = 0.8f,
        completedActivities = 7,
        totalNumberOfActivities = 9,
      ),

      )
  }
}
