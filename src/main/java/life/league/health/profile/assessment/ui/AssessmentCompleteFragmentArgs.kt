/*
 * Holds the completion screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the property names as keys. Both readers use the same defaults for
 * absent optional keys: points 0, isRetake false, navigationTarget 38. Both throw
 * IllegalArgumentException when moduleId, moduleType or successScreen is missing or null.
 * SuccessScreen is stored as a Parcelable if it implements that interface, otherwise as a
 * Serializable. If it implements neither, the writers throw UnsupportedOperationException, and so
 * do the readers when the key is present.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.SuccessScreen

/**
 * The constructor defaults must stay in step with the fallbacks hard-coded in fromBundle and
 * fromSavedStateHandle, or a round trip would change values.
 */
data class AssessmentCompleteFragmentArgs(
    val moduleId: String,
    val moduleType: String,
    val successScreen: SuccessScreen,
    val points: Int = 0,
    val isRetake: Boolean = false,
    val navigationTarget: Int = 38
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("points", this.points)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putBoolean("isRetake", this.isRetake)
        result.putInt("navigationTarget", this.navigationTarget)
        // The interface check runs on the class at runtime and tries Parcelable first, so
        // Parcelable wins if SuccessScreen implements both.
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putParcelable("successScreen", this.successScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putSerializable("successScreen", this.successScreen as Serializable)
        } else {
            // Reached only when SuccessScreen implements neither interface; the exception escapes
            // before any bundle is returned.
            throw UnsupportedOperationException(SuccessScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("points", this.points)
        result.set("moduleId", this.moduleId)
        result.set("moduleType", this.moduleType)
        result.set("isRetake", this.isRetake)
        result.set("navigationTarget", this.navigationTarget)
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessScreen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssessmentCompleteFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the SuccessScreen value when it
            // is read further down.
            bundle.setClassLoader(AssessmentCompleteFragmentArgs::class.java.classLoader)
            val __points : Int
            // Example: a bundle holding only moduleId, moduleType and successScreen yields points
            // 0, isRetake false and navigationTarget 38.
            if (bundle.containsKey("points")) {
                __points = bundle.getInt("points")
            } else {
                __points = 0
            }
            val __moduleId : String?
            if (bundle.containsKey("moduleId")) {
                // getString returns null both for a stored null and for a value of another type,
                // so either case ends in the exception below.
                __moduleId = bundle.getString("moduleId")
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
            val __isRetake : Boolean
            if (bundle.containsKey("isRetake")) {
                __isRetake = bundle.getBoolean("isRetake")
            } else {
                __isRetake = false
            }
            val __navigationTarget : Int
            if (bundle.containsKey("navigationTarget")) {
                __navigationTarget = bundle.getInt("navigationTarget")
            } else {
                __navigationTarget = 38
            }
            val __successScreen : SuccessScreen?
            if (bundle.containsKey("successScreen")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    // bundle.get returns the stored object as is; the cast throws
                    // ClassCastException if some other type was stored under this key.
                    __successScreen = bundle.get("successScreen") as SuccessScreen?
                } else {
                    throw UnsupportedOperationException(SuccessScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successScreen == null) {
                    throw IllegalArgumentException("Argument \"successScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successScreen\" is missing and does not have an android:defaultValue")
            }
            // The values are passed in constructor order, which differs from the order in which
            // they were read.
            return AssessmentCompleteFragmentArgs(__moduleId, __moduleType, __successScreen, __points,
                    __isRetake, __navigationTarget)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AssessmentCompleteFragmentArgs {
            val __points : Int?
            if (savedStateHandle.contains("points")) {
                __points = savedStateHandle["points"]
                if (__points == null) {
                    throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
                }
            } else {
                __points = 0
            }
            val __moduleId : String?
            if (savedStateHandle.contains("moduleId")) {
                __moduleId = savedStateHandle["moduleId"]
                if (__moduleId == null) {
                    throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __moduleType : String?
            if (savedStateHandle.contains("moduleType")) {
                __moduleType = savedStateHandle["moduleType"]
                if (__moduleType == null) {
                    throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")
            }
            val __isRetake : Boolean?
            if (savedStateHandle.contains("isRetake")) {
                __isRetake = savedStateHandle["isRetake"]
                if (__isRetake == null) {
                    throw IllegalArgumentException("Argument \"isRetake\" of type boolean does not support null values")
                }
            } else {
                __isRetake = false
            }
            val __navigationTarget : Int?
            if (savedStateHandle.contains("navigationTarget")) {
                __navigationTarget = savedStateHandle["navigationTarget"]
                if (__navigationTarget == null) {
                    throw IllegalArgumentException("Argument \"navigationTarget\" of type integer does not support null values")
                }
            } else {
                __navigationTarget = 38
            }
            val __successScreen : SuccessScreen?
            if (savedStateHandle.contains("successScreen")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    // The value comes back as it was stored, so either the Parcelable or the
                    // Serializable form written by toSavedStateHandle reads back here.
                    __successScreen = savedStateHandle["successScreen"]
                } else {
                    throw UnsupportedOperationException(SuccessScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successScreen == null) {
                    throw IllegalArgumentException("Argument \"successScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successScreen\" is missing and does not have an android:defaultValue")
            }
            return AssessmentCompleteFragmentArgs(__moduleId, __moduleType, __successScreen,
                    __points, __isRetake, __navigationTarget)
        }
    }
}
