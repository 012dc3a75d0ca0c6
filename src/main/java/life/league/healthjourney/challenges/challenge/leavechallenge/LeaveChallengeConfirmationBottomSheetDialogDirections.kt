/*
 * Exposes one argument-free navigation action from this dialog, built from the
 * leave_challenge_success ID.
 */
package life.league.healthjourney.challenges.challenge.leavechallenge

import life.league.healthjourney.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LeaveChallengeConfirmationBottomSheetDialogDirections private constructor() {
  companion object {
    fun leaveChallengeSuccess(): NavDirections = ActionOnlyNavDirections(R.id.leave_challenge_success)
  }
}
