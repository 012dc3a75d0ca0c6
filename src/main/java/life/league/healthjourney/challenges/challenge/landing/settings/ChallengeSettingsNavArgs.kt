/*
 * Parcelable bundle of challenge identity, title, status, type and leave permission that the
 * settings view model reads to build its state.
 */
package life.league.healthjourney.challenges.challenge.landing.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeSettingsNavArgs(
  val challengeId: String,
  val userChallengeId: String?,
  val challengeTitle: String,
  val challengeStatus: String,
  val userCanLeaveChallenge: Boolean,
  val challengeType: String,
) : Parcelable
