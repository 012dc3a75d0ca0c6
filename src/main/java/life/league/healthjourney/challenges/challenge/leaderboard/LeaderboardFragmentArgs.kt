/*
 * Carries the leaderboard screen's four navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The two writers and the two readers must
 * agree on those keys, so a value written by toBundle reads back through fromBundle into an equal
 * data class, and the SavedStateHandle pair behaves the same way. Object-valued arguments are
 * stored as Parcelable or Serializable depending on what their class implements, checked by
 * reflection on every call; a class that is neither leads to UnsupportedOperationException. The
 * readers throw IllegalArgumentException when a required key is absent or a stored value is null.
 */
package life.league.healthjourney.challenges.challenge.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel

/**
 * challengeDetailsNavModel and leaderboardType are required. teamId and showUserRank have
 * defaults, and the readers fall back to the same defaults when those keys are missing.
 */
data class LeaderboardFragmentArgs(
    val challengeDetailsNavModel: ChallengeDetailsNavModel,
    val leaderboardType: LeaderboardType,
    val teamId: String = "",
    val showUserRank: Boolean = false
) : NavArgs {
    /**
     * Writes all four arguments into a new Bundle. No key is skipped, even when teamId and
     * showUserRank still hold their defaults.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putParcelable("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.putSerializable("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("teamId", this.teamId)
        result.putBoolean("showUserRank", this.showUserRank)
        // LeaderboardType is a Kotlin enum, and enums are Serializable on the JVM, so unless it
        // also implements Parcelable this takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result.putParcelable("leaderboardType", this.leaderboardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result.putSerializable("leaderboardType", this.leaderboardType as Serializable)
        } else {
            throw UnsupportedOperationException(LeaderboardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle key for key, storing each value with set on a new SavedStateHandle so that
     * fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
            result.set("challengeDetailsNavModel", this.challengeDetailsNavModel as Serializable)
        } else {
            throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("teamId", this.teamId)
        result.set("showUserRank", this.showUserRank)
        if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result.set("leaderboardType", this.leaderboardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
            result.set("leaderboardType", this.leaderboardType as Serializable)
        } else {
            throw UnsupportedOperationException(LeaderboardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, checking each key in turn. Any failure throws
         * before an object is built, so a partly filled result is never returned.
         */
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): LeaderboardFragmentArgs {
            // A Bundle needs a class loader that can find the app's classes before it can recreate
            // Parcelable or Serializable values it holds in parcelled form.
            bundle.setClassLoader(LeaderboardFragmentArgs::class.java.classLoader)
            val `__challengeDetailsNavModel`: ChallengeDetailsNavModel?
            if (bundle.containsKey("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    // The as? cast yields null when the stored value is null or of another type,
                    // so both cases end in the IllegalArgumentException below.
                    `__challengeDetailsNavModel` = bundle.get("challengeDetailsNavModel") as? ChallengeDetailsNavModel
                    if (`__challengeDetailsNavModel` == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            val `__teamId`: String?
            if (bundle.containsKey("teamId")) {
                // getString returns null for a key mapped to null or to a non-String value, and
                // that null is rejected in the same way as for the other non-null arguments.
                `__teamId` = bundle.getString("teamId")
                if (`__teamId` == null) {
                    throw IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing teamId falls back to the empty string, matching the constructor
                // default.
                `__teamId` = ""
            }
            // Unlike the other reads there is no null check here. For a key that is present but
            // holds null, getBoolean returns false, the same result as a missing key. For example,
            // a Bundle holding showUserRank = null reads as false here, while fromSavedStateHandle
            // throws for the same input.
            val `__showUserRank`: Boolean = if (bundle.containsKey("showUserRank")) {
                bundle.getBoolean("showUserRank")
            } else {
                false
            }
            // This is read after the optional arguments, so a Bundle missing both required keys
            // reports challengeDetailsNavModel first.
            val `__leaderboardType`: LeaderboardType?
            if (bundle.containsKey("leaderboardType")) {
                if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
                    `__leaderboardType` = bundle.get("leaderboardType") as? LeaderboardType
                    if (`__leaderboardType` == null) {
                        throw IllegalArgumentException("Argument \"leaderboardType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LeaderboardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaderboardType\" is missing and does not have an android:defaultValue")
            }
            return LeaderboardFragmentArgs(__challengeDetailsNavModel, __leaderboardType,
                    __teamId, __showUserRank)
        }

        /**
         * Applies the same rules as fromBundle to a SavedStateHandle, using contains and the
         * indexed get instead of the Bundle accessors.
         */
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaderboardFragmentArgs {
            val `__challengeDetailsNavModel`: ChallengeDetailsNavModel?
            if (savedStateHandle.contains("challengeDetailsNavModel")) {
                if (Parcelable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChallengeDetailsNavModel::class.java)) {
                    `__challengeDetailsNavModel` =
                            savedStateHandle["challengeDetailsNavModel"] as? ChallengeDetailsNavModel
                    if (`__challengeDetailsNavModel` == null) {
                        throw IllegalArgumentException("Argument \"challengeDetailsNavModel\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ChallengeDetailsNavModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeDetailsNavModel\" is missing and does not have an android:defaultValue")
            }
            val `__teamId`: String?
            if (savedStateHandle.contains("teamId")) {
                // A key that exists but maps to null is rejected rather than replaced by the
                // default.
                `__teamId` = savedStateHandle["teamId"]
                if (`__teamId` == null) {
                    throw IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value")
                }
            } else {
                `__teamId` = ""
            }
            // Held as Boolean? so that a stored null can be detected; a missing key still defaults
            // to false.
            val `__showUserRank`: Boolean?
            if (savedStateHandle.contains("showUserRank")) {
                `__showUserRank` = savedStateHandle["showUserRank"]
                if (`__showUserRank` == null) {
                    throw IllegalArgumentException("Argument \"showUserRank\" of type boolean does not support null values")
                }
            } else {
                `__showUserRank` = false
            }
            // Mirrors the leaderboardType read in fromBundle: a missing key, a null value or a
            // value that is not a LeaderboardType all throw IllegalArgumentException.
            val `__leaderboardType`: LeaderboardType?
            if (savedStateHandle.contains("leaderboardType")) {
                if (Parcelable::class.java.isAssignableFrom(LeaderboardType::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeaderboardType::class.java)) {
                    `__leaderboardType` = savedStateHandle["leaderboardType"] as? LeaderboardType
                    if (`__leaderboardType` == null) {
                        throw IllegalArgumentException("Argument \"leaderboardType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LeaderboardType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leaderboardType\" is missing and does not have an android:defaultValue")
            }
            return LeaderboardFragmentArgs(__challengeDetailsNavModel, __leaderboardType,
                    __teamId, __showUserRank)
        }
    }
}
