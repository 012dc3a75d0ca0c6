/*
 * Builds preview composables for the group challenge header, one for each of seven challenge
 * states. Each preview wraps ChallengeCardHeader in GenesisTheme using the GDSTheme the caller
 * supplies. It then passes fixed joined, sign-up and ended flags, plus a card made by running
 * CompleteAllChallengeCardUseCase on hard-coded Params. Every Params gives the end, sign-up and
 * start dates the same DATE_MILLISECONDS value and sets configuration to null. So the previews
 * differ only in the header flags, two extra switches and the completed-activity counts.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * One fixed value reused for every date in the Params below, so the preview inputs are identical
 * on every run.
 */
private const val DATE_MILLISECONDS = 1690981788077L

// Sign up period not started
@Composable
@ExcludeFromGeneratedCoverageReport
fun SignUpPeriodNotStartedPreview_FR(theme: GDSTheme) = GenesisTheme(theme = theme) {
  // Baseline state: sign-up not started, user not joined, challenge not ended, with 5 of 9
  // activities completed. isClickedUserProgressBar is omitted, so ChallengeCardHeader's default
  // applies.
  ChallengeCardHeader(
    isChallengeEnded = false,
    isSignUpPeriodStarted = false,
    isUserJoined = false,
    card = CompleteAllChallengeCardUseCase()
      .invoke(
        CompleteAllChallengeCardUseCase.Params(
          endDate = DATE_MILLISECONDS,
          signUpDate = DATE_MILLISECONDS,
          startDate = DATE_MILLISECONDS,
          configuration = null,
          activeChallengeCompletedActivities = 5,
          activeChallengeTotalNumberOfActivities = 9,
        )
      )
  )
}

// Sign up period started user not joined
@Composable
@ExcludeFromGeneratedCoverageReport
fun SignUpPeriodStartedUserNotJoined_FR(theme: GDSTheme) = GenesisTheme(theme = theme) {
  // Differs from the preview above only in isSignUpPeriodStarted being true. Params are unchanged
  // at 5 of 9.
  ChallengeCardHeader(
    isChallengeEnded = false,
    isSignUpPeriodStarted = true,
    isUserJoined = false,
    card = CompleteAllChallengeCardUseCase()
      .invoke(
        CompleteAllChallengeCardUseCase.Params(
          endDate = DATE_MILLISECONDS,
          signUpDate = DATE_MILLISECONDS,
          startDate = DATE_MILLISECONDS,
          configuration = null,
          activeChallengeCompletedActivities = 5,
          activeChallengeTotalNumberOfActivities = 9,
        )
      )
  )
}

// Sign up period started or ended user joined
@Composable
@ExcludeFromGeneratedCoverageReport
fun SignUpPeriodStartedOrEndedUserJoined_FR(theme: GDSTheme) = GenesisTheme(theme = theme) {
  // Same inputs as the preview above except isUserJoined is true, giving the joined state while
  // the challenge has not ended.
  ChallengeCardHeader(
    isChallengeEnded = false,
    isSignUpPeriodStarted = true,
    isUserJoined = true,
    card = CompleteAllChallengeCardUseCase()
      .invoke(
        CompleteAllChallengeCardUseCase.Params(
          endDate = DATE_MILLISECONDS,
          signUpDate = DATE_MILLISECONDS,
          startDate = DATE_MILLISECONDS,
          configuration = null,
          activeChallengeCompletedActivities = 5,
          activeChallengeTotalNumberOfActivities = 9,
        )
      )
  )
}

// Sign up period passed user not joined
@Composable
@ExcludeFromGeneratedCoverageReport
fun SignUpPeriodPassedUserNotJoined_FR(theme: GDSTheme) = GenesisTheme(theme = theme) {
  // Arguments match SignUpPeriodNotStartedPreview_FR value for value: not started, not joined, not
  // ended, 5 of 9 activities.
  ChallengeCardHeader(
    isChallengeEnded = false,
    isSignUpPeriodStarted = false,
    isUserJoined = false,
    card = CompleteAllChallengeCardUseCase()
      .invoke(
        CompleteAllChallengeCardUseCase.Params(
          endDate = DATE_MILLISECONDS,
          signUpDate = DATE_MILLISECONDS,
          startDate = DATE_MILLISECONDS,
          configuration = null,
          activeChallengeCompletedActivities = 5,
          activeChallengeTotalNumberOfActivities = 9,
        )
      )
  )
}

// Challenge active user joined
@Composable
@ExcludeFromGeneratedCoverageReport
fun ChallengeActiveUserJoined_FR(theme: GDSTheme) = GenesisTheme(theme = theme) {
  // The only preview here that sets hasChallengeStarted in Params and passes
  // isClickedUserProgressBar as true. Every other Params call leaves hasChallengeStarted at its
  // default.
  ChallengeCardHeader(
    isChallengeEnded = false,
    isSignUpPeriodStarted = true,
    isUserJoined = true,
    isClickedUserProgressBar = true,
    card = CompleteAllChallengeCardUseCase()
      .invoke(
        CompleteAllChallengeCardUseCase.Params(
          endDate = DATE_MILLISECONDS,
          signUpDate = DATE_MILLISECONDS,
          startDate = DATE_MILLISECONDS,
          hasChallengeStarted = true,
          configuration = null,
          activeChallengeCompletedActivities = 5,
          activeChallengeTotalNumberOfActivities = 9,
        )
      )
  )
}

// Challenge ended user not completed all activities
@Composable
@ExcludeFromGeneratedCoverageReport
fun ChallengeEndedUserNotCompletedAllActivities_FR(theme: GDSTheme) = GenesisTheme(theme = theme) {
  // Ended and joined with 3 of 9 activities, so the completed count stays below the total.
  // isSignUpPeriodStarted is false here.
  ChallengeCardHeader(
    isChallengeEnded = true,
    isSignUpPeriodStarted = false,
    isUserJoined = true,
    card = CompleteAllChallengeCardUseCase()
      .invoke(
        CompleteAllChallengeCardUseCase.Params(
          endDate = DATE_MILLISECONDS,
          signUpDate = DATE_MILLISECONDS,
          startDate = DATE_MILLISECONDS,
          configuration = null,
          activeChallengeCompletedActivities = 3,
          activeChallengeTotalNumberOfActivities = 9,
        )
      )
  )
}

// Challenge complete user completed all activities
@Composable
@ExcludeFromGeneratedCoverageReport
fun ChallengeCompleteUserCompletedAllActivities_FR(theme: GDSTheme) = GenesisTheme(theme = theme) {
  // Ended and joined with completed equal to total (9 of 9), the full-completion case.
  // isClickedUserProgressBar is passed explicitly as false rather than left to the default.
  ChallengeCardHeader(
    isChallengeEnded = true,
    isSignUpPeriodStarted = false,
    isUserJoined = true,
    isClickedUserProgressBar = false,
    card = CompleteAllChallengeCardUseCase()
      .invoke(
        CompleteAllChallengeCardUseCase.Params(
          endDate = DATE_MILLISECONDS,
          signUpDate = DATE_MILLISECONDS,
          startDate = DATE_MILLISECONDS,
          configuration = null,
          activeChallengeCompletedActivities = 9,
          activeChallengeTotalNumberOfActivities = 9,
        )
      )
  )
}
