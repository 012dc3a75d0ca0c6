/*
 * Holds the arguments of the assessment onboarding screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same five string keys. The instance methods write every field.
 * The companion readers check each key and throw IllegalArgumentException when any of the four
 * required values is missing or null. Only retakeAssessment falls back to false. Writers and
 * readers must use identical key strings, so renaming a key on one side alone makes fromBundle or
 * fromSavedStateHandle throw.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import life.league.health.model.profile.OnboardingPage

/**
 * retakeAssessment defaults to false here, matching the value both readers use when its key is
 * absent.
 */
data class AssessmentOnboardingFragmentArgs(
    public val onboardingPages: Array<OnboardingPage>,
    public val isCovidCheckin: Boolean,
    public val moduleId: String,
    public val moduleType: String,
    public val retakeAssessment: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored as a Parcelable array, which is why fromBundle has to rebuild a
        // typed Array<OnboardingPage> element by element.
        result.putParcelableArray("onboardingPages", this.onboardingPages)
        result.putBoolean("isCovidCheckin", this.isCovidCheckin)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("retakeAssessment", this.retakeAssessment)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Unlike toBundle, the array is stored as-is; fromSavedStateHandle reads it back as
        // Array<Parcelable> and casts each element.
        result.set("onboardingPages", this.onboardingPages)
        result.set("isCovidCheckin", this.isCovidCheckin)
        result.set("moduleId", this.moduleId)
        result.set("moduleType", this.moduleType)
        result.set("retakeAssessment", this.retakeAssessment)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AssessmentOnboardingFragmentArgs {
            // The class loader is set before any read so the Bundle can unparcel OnboardingPage
            // objects with a loader that knows that type.
            bundle.setClassLoader(AssessmentOnboardingFragmentArgs::class.java.classLoader)
            val __onboardingPages : Array<OnboardingPage>?
            if (bundle.containsKey("onboardingPages")) {
                val onboardingPages = bundle.getParcelableArray("onboardingPages")
                if (onboardingPages != null) {
                    // getParcelableArray returns Array<Parcelable>, so a new array is built with
                    // each element cast; an element of any other type throws ClassCastException.
                    __onboardingPages = Array(onboardingPages.size) { onboardingPages[it] as OnboardingPage}
                } else {
                    throw IllegalArgumentException("Argument \"onboardingPages\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onboardingPages\" is missing and does not have an android:defaultValue")
            }
            val __isCovidCheckin : Boolean
            if (bundle.containsKey("isCovidCheckin")) {
                // The key was checked first because getBoolean would silently return false for an
                // absent key, and a required argument must not default.
                __isCovidCheckin = bundle.getBoolean("isCovidCheckin")
            } else {
                throw IllegalArgumentException("Required argument \"isCovidCheckin\" is missing and does not have an android:defaultValue")
            }
            val __moduleId : String?
            if (bundle.containsKey("moduleId")) {
                __moduleId = bundle.getString("moduleId")
                // containsKey is true even when the stored value is null, so the null check is
                // separate and gives its own message.
                if (__moduleId == null) {
                    throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __moduleType : String?
            if (bundle.containsKey("moduleType")) {
                __moduleType = bundle.getString("moduleType")
                if (__moduleType == null) {
                    throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
            }
            val __retakeAssessment : Boolean
            // This is the only optional argument: a Bundle holding just the four required keys
            // yields retakeAssessment == false instead of an exception.
            if (bundle.containsKey("retakeAssessment")) {
                __retakeAssessment = bundle.getBoolean("retakeAssessment")
            } else {
                __retakeAssessment = false
            }
            return AssessmentOnboardingFragmentArgs(__onboardingPages, __isCovidCheckin,
                    __moduleId, __moduleType, __retakeAssessment)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssessmentOnboardingFragmentArgs {
            val __onboardingPages : Array<OnboardingPage>?
            if (savedStateHandle.contains("onboardingPages")) {
                // Mapping through a List and toTypedArray turns the stored Parcelable array into a
                // fresh Array<OnboardingPage>; a null stored value stays null and is rejected
                // below.
                val onboardingPages = savedStateHandle.get<Array<Parcelable>>("onboardingPages")
                        ?.map { it as OnboardingPage }?.toTypedArray()
                if (onboardingPages != null) {
                    __onboardingPages = onboardingPages
                } else {
                    throw IllegalArgumentException("Argument \"onboardingPages\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onboardingPages\" is missing and does not have an android:defaultValue")
            }
            val __isCovidCheckin : Boolean
            if (savedStateHandle.contains("isCovidCheckin")) {
                // SavedStateHandle.get is nullable, so a key that is present but mapped to null is
                // rejected rather than read as false.
                __isCovidCheckin = savedStateHandle.get<Boolean>("isCovidCheckin") ?:
                        throw IllegalArgumentException("Argument \"isCovidCheckin\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"isCovidCheckin\" is missing and does not have an android:defaultValue")
            }
            val __moduleId : String?
            if (savedStateHandle.contains("moduleId")) {
                __moduleId = savedStateHandle.get<String?>("moduleId")
                if (__moduleId == null) {
                    throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __moduleType : String?
            if (savedStateHandle.contains("moduleType")) {
                __moduleType = savedStateHandle.get<String?>("moduleType")
                if (__moduleType == null) {
                    throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
            }
            val __retakeAssessment : Boolean
            if (savedStateHandle.contains("retakeAssessment")) {
                // Unlike fromBundle, a present but null retakeAssessment throws here; only an
                // absent key falls back to false.
                __retakeAssessment = savedStateHandle.get<Boolean>("retakeAssessment") ?:
                        throw IllegalArgumentException("Argument \"retakeAssessment\" of type boolean does not support null values")
            } else {
                __retakeAssessment = false
            }
            return AssessmentOnboardingFragmentArgs(__onboardingPages, __isCovidCheckin,
                    __moduleId, __moduleType, __retakeAssessment)
        }
    }
}
