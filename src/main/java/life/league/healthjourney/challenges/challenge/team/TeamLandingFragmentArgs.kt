/*
 * Holds the two required navigation arguments, a challenge id and a team id, and converts them to
 * and from a Bundle or a SavedStateHandle. Both directions use the same literal keys,
 * "challengeId" and "teamId". Reading throws IllegalArgumentException when either key is absent or
 * maps to null, so an instance always holds two non-null ids. The missing and null cases give
 * different messages.
 */
package life.league.healthjourney.challenges.challenge.team

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TeamLandingFragmentArgs(
    val challengeId: String,
    val teamId: String
) : NavArgs {
    /**
     * The keys written here must match the ones read in fromBundle, or the round trip fails with a
     * missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("challengeId", this.challengeId)
        result.putString("teamId", this.teamId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["challengeId"] = this.challengeId
        result["teamId"] = this.teamId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamLandingFragmentArgs {
            // The class loader is set before any value is read, so unparcelling the bundle uses
            // this class's loader.
            bundle.setClassLoader(TeamLandingFragmentArgs::class.java.classLoader)
            val __challengeId : String?
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getString("challengeId")
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            val __teamId : String?
            if (bundle.containsKey("teamId")) {
                __teamId = bundle.getString("teamId")
                if (__teamId == null) {
                    throw IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks here, so they smart-cast to the non-null
            // String constructor parameters.
            return TeamLandingFragmentArgs(__challengeId, __teamId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TeamLandingFragmentArgs {
            val __challengeId : String?
            if (savedStateHandle.contains("challengeId")) {
                __challengeId = savedStateHandle["challengeId"]
                if (__challengeId == null) {
                    throw IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue")
            }
            val __teamId : String?
            if (savedStateHandle.contains("teamId")) {
                __teamId = savedStateHandle["teamId"]
                if (__teamId == null) {
                    throw IllegalArgumentException("Argument \"teamId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teamId\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both keys exist with non-null values.
            return TeamLandingFragmentArgs(__challengeId, __teamId)
        }
    }
}
