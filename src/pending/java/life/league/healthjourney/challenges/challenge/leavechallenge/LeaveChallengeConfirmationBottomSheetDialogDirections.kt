package life.league.healthjourney.challenges.challenge.leavechallenge

import life.league.healthjourney.R
import s8.a_2
import s8.f0_2

class LeaveChallengeConfirmationBottomSheetDialogDirections private constructor() {
  companion object {
    /**
     * This action takes no arguments; only the destination id is passed.
     */
    fun leaveChallengeSuccess(): f0_2 = a_2(R.id.leave_challenge_success)
  }
}
