/*
 * Builds navigation requests that leave the challenge landing screen for one of six destinations.
 * Each nested data class pairs a fixed action id with an argument Bundle that is rebuilt from its
 * fields each time it is read. The companion factories construct these classes and return them
 * only as NavDirections, so callers pass them to a NavController without knowing the concrete
 * type. Bundle keys are the field names, and the receiving destination must read the same strings.
 */
package life.league.healthjourney.challenges.challenge.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.healthjourney.R
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsNavArgs
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType

/**
 * The private constructor blocks instances of the outer class, so only its nested types and
 * companion functions are used.
 */
class ChallengeLandingFragmentDirections private constructor() {
    data class ChallengeHighlightReactions(
        val feedReactionId: String
    ) : NavDirections {
        /**
         * The action id is fixed per class and does not depend on the argument values.
         */
        override val actionId: Int = R.id.challenge_highlight_reactions

        /**
         * A new Bundle is built on every read, so changes to it are not kept between reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("feedReactionId", this.feedReactionId)
                return result
            }
    }

    data class ChallengeLandingSettings(
        val challengeSettingsNavArgs: ChallengeSettingsNavArgs
    ) : NavDirections {
        override val actionId: Int = R.id.challenge_landing_settings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the runtime object, so every
                // instance takes the same branch. Parcelable is tested first, so a type that
                // implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
                    result.putParcelable("challengeSettingsNavArgs",
                            this.challengeSettingsNavArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChallengeSettingsNavArgs::class.java)) {
                    result.putSerializable("challengeSettingsNavArgs",
                            this.challengeSettingsNavArgs as Serializable)
                } else {
                    // A type that is neither fails only when arguments is read, not when the
                    // directions object is built. The message mentions enums, but there is no
                    // separate enum branch. Java enums are Serializable, so they take the branch
                    // above.
                    throw UnsupportedOperationException(ChallengeSettingsNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The generated equals and hashCode compare dataPoints by array identity, not by content.
     */
    data class ChallengeSignUpFlow(
        val challengeId: String,
        val userChallengeId: String?,
        val isTeamEnabled: Boolean,
        val dataPoints: Array<String>?,
        val challengeDetailsNavModel: ChallengeDetailsNavModel,
        val challengeType: String
    ) : NavDirections {
        override val actionId: Int = R.id.challenge_sign_up_flow

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("challengeId", this.challengeId)
                // putString and putStringArray accept null, so a null userChallengeId or
                // dataPoints is stored as a key with a null value rather than left out.
                result.putString("userChallengeId", this.userChallengeId)
                result.putBoolean("isTeamEnabled", this.isTeamEnabled)
                result.putStringArray("dataPoints", this.dataPoints)
                // This is the same Parcelable-then-Serializable choice used in
                // ChallengeLandingSettings, applied here to ChallengeDetailsNavModel.
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    result.putParcelable("challengeDetailsNavModel",
                            this.challengeDetailsNavModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    result.putSerializable("challengeDetailsNavModel",
                            this.challengeDetailsNavModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("challengeType", this.challengeType)
                return result
            }
    }

    data class CreateOrJoinTeam(
        val challengeDetailsNavModel: ChallengeDetailsNavModel
    ) : NavDirections {
        override val actionId: Int = R.id.create_or_join_team

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This is the same Parcelable-then-Serializable choice applied to
                // ChallengeDetailsNavModel. An unsupported type throws here, when arguments is
                // read.
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    result.putParcelable("challengeDetailsNavModel",
                            this.challengeDetailsNavModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    result.putSerializable("challengeDetailsNavModel",
                            this.challengeDetailsNavModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * When omitted, teamId is stored as an empty string rather than left out, and showUserRank is
     * stored as false.
     */
    data class Leaderboard(
        val challengeDetailsNavModel: ChallengeDetailsNavModel,
        val leaderboardType: LeaderboardType,
        val teamId: String = "",
        val showUserRank: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.leaderboard

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    result.putParcelable("challengeDetailsNavModel",
                            this.challengeDetailsNavModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    result.putSerializable("challengeDetailsNavModel",
                            this.challengeDetailsNavModel as Serializable)
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle lookups go by key, so the order of these puts has no effect on what the
                // destination reads.
                result.putString("teamId", this.teamId)
                result.putBoolean("showUserRank", this.showUserRank)
                // LeaderboardType goes through its own Parcelable or Serializable check, separate
                // from the one for ChallengeDetailsNavModel.
                if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
                    result.putParcelable("leaderboardType", this.leaderboardType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
                    result.putSerializable("leaderboardType", this.leaderboardType as Serializable)
                } else {
                    throw UnsupportedOperationException(LeaderboardType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Both values are plain strings, so no type check is needed and reading arguments cannot
     * throw.
     */
    data class TeamLandingScreen(
        val challengeId: String,
        val teamId: String
    ) : NavDirections {
        override val actionId: Int = R.id.team_landing_screen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("challengeId", this.challengeId)
                result.putString("teamId", this.teamId)
                return result
            }
    }

    /**
     * Each factory only forwards its parameters to the matching constructor. The return type is
     * widened to NavDirections.
     */
    companion object {
        fun challengeHighlightReactions(feedReactionId: String): NavDirections =
                ChallengeHighlightReactions(feedReactionId)

        fun challengeLandingSettings(challengeSettingsNavArgs: ChallengeSettingsNavArgs):
                NavDirections = ChallengeLandingSettings(challengeSettingsNavArgs)

        /**
         * The parameter order matches the ChallengeSignUpFlow constructor, and the values are
         * passed by position.
         */
        fun challengeSignUpFlow(
            challengeId: String,
            userChallengeId: String?,
            isTeamEnabled: Boolean,
            dataPoints: Array<String>?,
            challengeDetailsNavModel: ChallengeDetailsNavModel,
            challengeType: String
        ): NavDirections = ChallengeSignUpFlow(
            challengeId,
            userChallengeId,
            isTeamEnabled,
            dataPoints,
            challengeDetailsNavModel,
            challengeType
        )

        fun createOrJoinTeam(challengeDetailsNavModel: ChallengeDetailsNavModel):
                NavDirections = CreateOrJoinTeam(challengeDetailsNavModel)

        /**
         * The defaults repeat those of the Leaderboard class, so both must change together. For
         * example, leaderboard(model, type) produces a bundle with teamId "" and showUserRank
         * false.
         */
        fun leaderboard(
            challengeDetailsNavModel: ChallengeDetailsNavModel,
            leaderboardType: LeaderboardType,
            teamId: String = "",
            showUserRank: Boolean = false
        ): NavDirections = Leaderboard(challengeDetailsNavModel, leaderboardType, teamId, showUserRank)

        /**
         * Both arguments are required and are passed through unchanged as the two string entries.
         */
        fun teamLandingScreen(challengeId: String, teamId: String): NavDirections =
                TeamLandingScreen(challengeId, teamId)
    }
}
