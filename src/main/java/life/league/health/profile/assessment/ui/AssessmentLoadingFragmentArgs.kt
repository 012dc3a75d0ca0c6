/*
 * Carries the four navigation arguments of the assessment loading screen and converts them to and
 * from a Bundle or a SavedStateHandle under the same four string keys. toBundle and
 * toSavedStateHandle write every field, while fromBundle and fromSavedStateHandle read them back.
 * The readers throw IllegalArgumentException when moduleId is absent or a present key holds null,
 * and use false or an empty string for optional keys that are missing. Writers and readers share
 * the key names, so renaming a key means changing all four methods together.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * moduleId is the only argument with no default; the other three fall back to the same values here
 * and in both readers.
 */
data class AssessmentLoadingFragmentArgs(
    val moduleId: String,
    val retakeAssessment: Boolean = false,
    val campaignId: String = "",
    val activityId: String = ""
) : NavArgs {
    /**
     * Writes all four fields, so fromBundle on the result gives back an equal instance; for
     * example, AssessmentLoadingFragmentArgs("m1") becomes a Bundle with retakeAssessment false
     * and both ids empty.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("moduleId", this.moduleId)
        __result.putBoolean("retakeAssessment", this.retakeAssessment)
        __result.putString("campaignId", this.campaignId)
        __result.putString("activityId", this.activityId)
        return __result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reads this result back into an equal
     * instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("moduleId", this.moduleId)
        __result.set("retakeAssessment", this.retakeAssessment)
        __result.set("campaignId", this.campaignId)
        __result.set("activityId", this.activityId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssessmentLoadingFragmentArgs {
            bundle.classLoader = AssessmentLoadingFragmentArgs::class.java.classLoader
            val __moduleId : String
            // A missing key and a key mapped to null both throw, because moduleId has no fallback.
            if (bundle.containsKey("moduleId")) {
                __moduleId = bundle.getString("moduleId") ?:
                        throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __retakeAssessment : Boolean
            if (bundle.containsKey("retakeAssessment")) {
                // getBoolean returns a primitive, so no null check is needed for this key.
                __retakeAssessment = bundle.getBoolean("retakeAssessment")
            } else {
                __retakeAssessment = false
            }
            val __campaignId : String
            if (bundle.containsKey("campaignId")) {
                // Only an absent key gets the empty default; a key that is present but holds null
                // throws.
                __campaignId = bundle.getString("campaignId") ?:
                        throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.")
            } else {
                __campaignId = ""
            }
            val __activityId : String
            if (bundle.containsKey("activityId")) {
                __activityId = bundle.getString("activityId") ?:
                        throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
            } else {
                __activityId = ""
            }
            return AssessmentLoadingFragmentArgs(__moduleId, __retakeAssessment,
                    __campaignId, __activityId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssessmentLoadingFragmentArgs {
            // Values come back nullable from the handle, so each one is checked for null
            // explicitly before use.
            val __moduleId : String?
            if (savedStateHandle.contains("moduleId")) {
                __moduleId = savedStateHandle["moduleId"]
                if (__moduleId == null) {
                    throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __retakeAssessment : Boolean?
            if (savedStateHandle.contains("retakeAssessment")) {
                // The value is boxed here, so unlike fromBundle, a retakeAssessment key holding
                // null throws instead of reading as false.
                __retakeAssessment = savedStateHandle["retakeAssessment"]
                if (__retakeAssessment == null) {
                    throw
                            IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
                }
            } else {
                __retakeAssessment = false
            }
            val __campaignId : String?
            if (savedStateHandle.contains("campaignId")) {
                __campaignId = savedStateHandle["campaignId"]
                if (__campaignId == null) {
                    throw IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value")
                }
            } else {
                __campaignId = ""
            }
            val __activityId : String?
            if (savedStateHandle.contains("activityId")) {
                __activityId = savedStateHandle["activityId"]
                if (__activityId == null) {
                    throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value")
                }
            } else {
                __activityId = ""
            }
            // After the null checks each local is smart-cast to non-null, so it can go straight
            // into the constructor.
            return AssessmentLoadingFragmentArgs(__moduleId, __retakeAssessment,
                    __campaignId, __activityId)
        }
    }
}
