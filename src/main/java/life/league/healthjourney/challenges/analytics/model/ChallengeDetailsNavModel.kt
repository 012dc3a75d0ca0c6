/*
 * Parcelable holder for a challenge's title, id and status text, each defaulting to an empty
 * string.
 */
package life.league.healthjourney.challenges.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChallengeDetailsNavModel(
    val challengeTitle: String = "",
    val challengeId: String = "",
    val challengeStatus: String = "",
) : Parcelable
