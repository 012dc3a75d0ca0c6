/*
 * Converts the arguments for an assessment exit screen between a typed data class and the two
 * containers navigation uses, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle
 * write each property under a key equal to its name. fromBundle and fromSavedStateHandle read
 * those same keys back, fill in defaults for absent optional keys, and throw when moduleId is
 * absent or when a key whose property is non-null holds null. For ExitScreen, SuccessScreen and
 * Answers, the way each value is stored is chosen at runtime by testing whether the class
 * implements Parcelable, then Serializable. No state is shared: each call builds a fresh container
 * or a fresh instance.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.health.model.profile.Answers
import life.league.health.model.profile.ExitScreen
import life.league.health.model.profile.SuccessScreen

/**
 * moduleId is the only property without a default, so it is the only key whose absence makes
 * either reader throw. The nullable properties (exitScreen, successScreen, answers, redirectUrl)
 * default to null.
 */
data class AssessmentsExitFragmentArgs(
    val moduleId: String,
    val exitScreen: ExitScreen? = null,
    val successScreen: SuccessScreen? = null,
    val questionId: String = "\"\"",
    val moduleType: String = "\"\"",
    val currentQuestion: Int = 0,
    val totalQuestions: Int = 0,
    val points: Int = 0,
    val answers: Answers? = null,
    val retake: Boolean = false,
    val redirectUrl: String? = null
) : NavArgs {
    /**
     * Builds a new Bundle with one entry per property. Null values are stored as null entries
     * rather than skipped, so the key still exists when read and fromBundle returns that null
     * instead of a default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is written as
        // Parcelable. If ExitScreen implements neither, no "exitScreen" entry is written and
        // fromBundle later yields null for it. The nullable cast keeps a null exitScreen as a null
        // entry.
        if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            result.putParcelable("exitScreen", this.exitScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            result.putSerializable("exitScreen", this.exitScreen as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putParcelable("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.putSerializable("successScreen", this.successScreen as Serializable?)
        }
        // questionId and moduleType are always written, even when they hold their defaults, so the
        // reader never substitutes its own fallback for them.
        result.putString("questionId", this.questionId)
        result.putString("moduleId", this.moduleId)
        result.putString("moduleType", this.moduleType)
        result.putInt("currentQuestion", this.currentQuestion)
        result.putInt("totalQuestions", this.totalQuestions)
        result.putInt("points", this.points)
        // answers follows the same Parcelable-first rule as exitScreen and successScreen. If
        // Answers implements neither interface, the key is left out.
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
            result.putParcelable("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
            result.putSerializable("answers", this.answers as Serializable?)
        }
        result.putBoolean("retake", this.retake)
        result.putString("redirectUrl", this.redirectUrl)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle reads back exactly what this writes.
     */
    @Suppress("unchecked_cast")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            // Same Parcelable-first choice as in toBundle. Here the branch only changes the static
            // cast, since set receives the same value on either path.
            result.set("exitScreen", this.exitScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
            result.set("exitScreen", this.exitScreen as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
            result.set("successScreen", this.successScreen as Serializable?)
        }
        result.set("questionId", this.questionId)
        result.set("moduleId", this.moduleId)
        result.set("moduleType", this.moduleType)
        // The ints and the boolean are stored boxed. fromSavedStateHandle treats a present key
        // holding null for any of them as an error.
        result.set("currentQuestion", this.currentQuestion)
        result.set("totalQuestions", this.totalQuestions)
        result.set("points", this.points)
        if (Parcelable::class.java.isAssignableFrom(Answers::class.java)) {
            result.set("answers", this.answers as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Answers::class.java)) {
            result.set("answers", this.answers as Serializable?)
        }
        result.set("retake", this.retake)
        result.set("redirectUrl", this.redirectUrl)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssessmentsExitFragmentArgs {
            // Points the bundle at the class loader that loaded this class, so Parcelable or
            // Serializable values of app types can be instantiated when the bundle is unparcelled.
            // Without this, reading those entries may fail to find the classes.
            bundle.setClassLoader(AssessmentsExitFragmentArgs::class.java.classLoader)
            val __exitScreen : ExitScreen?
            if (bundle.containsKey("exitScreen")) {
                // The interface check runs only when the key is present, so a missing key gives
                // null whatever the type. A present key with a type implementing neither interface
                // throws UnsupportedOperationException. The cast throws ClassCastException if the
                // entry holds some other type.
                if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
                    __exitScreen = bundle.get("exitScreen") as ExitScreen?
                } else {
                    throw UnsupportedOperationException(ExitScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __exitScreen = null
            }
            val __successScreen : SuccessScreen?
            if (bundle.containsKey("successScreen")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    __successScreen = bundle.get("successScreen") as SuccessScreen?
                } else {
                    throw UnsupportedOperationException(SuccessScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __successScreen = null
            }
            val __questionId : String
            if (bundle.containsKey("questionId")) {
                // A present key holding null throws, while an absent key falls back to the
                // default. Example: a bundle without "questionId" yields the two-quote default,
                // and a bundle mapping "questionId" to null throws IllegalArgumentException.
                __questionId = bundle.getString("questionId") ?:
                        throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.")
            } else {
                 __questionId = "\"\""
            }
            // Declared nullable because getString may return null. Both the present-but-null case
            // and the absent case throw, each with its own message, so only a non-null moduleId
            // reaches the constructor.
            val __moduleId : String?
            if (bundle.containsKey("moduleId")) {
                __moduleId = bundle.getString("moduleId")
                if (__moduleId == null) {
                    throw IllegalArgumentException("Argument \"moduleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moduleId\" is missing and does not have an android:defaultValue")
            }
            val __moduleType : String
            if (bundle.containsKey("moduleType")) {
                __moduleType = bundle.getString("moduleType") ?:
                        throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
            } else {
                 __moduleType = "\"\""
            }
            val __currentQuestion : Int
            if (bundle.containsKey("currentQuestion")) {
                // getInt returns 0 when the key holds a value of another type, so such an entry
                // becomes 0 instead of raising an error.
                __currentQuestion = bundle.getInt("currentQuestion")
            } else {
                __currentQuestion = 0
            }
            val __totalQuestions : Int
            if (bundle.containsKey("totalQuestions")) {
                __totalQuestions = bundle.getInt("totalQuestions")
            } else {
                __totalQuestions = 0
            }
            val __points : Int
            if (bundle.containsKey("points")) {
                __points = bundle.getInt("points")
            } else {
                __points = 0
            }
            val __answers : Answers?
            if (bundle.containsKey("answers")) {
                if (Parcelable::class.java.isAssignableFrom(Answers::class.java) ||
                        Serializable::class.java.isAssignableFrom(Answers::class.java)) {
                    __answers = bundle.get("answers") as Answers?
                } else {
                    throw UnsupportedOperationException(Answers::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __answers = null
            }
            val __retake : Boolean
            if (bundle.containsKey("retake")) {
                // getBoolean likewise returns false for a value of another type.
                __retake = bundle.getBoolean("retake")
            } else {
                __retake = false
            }
            val __redirectUrl : String?
            if (bundle.containsKey("redirectUrl")) {
                // redirectUrl is the only String argument allowed to be null, so a present null
                // entry is accepted unchanged.
                __redirectUrl = bundle.getString("redirectUrl")
            } else {
                 __redirectUrl = null
            }
            // moduleId goes first to match the constructor's parameter order, which differs from
            // the order in which the keys were read.
            return AssessmentsExitFragmentArgs(__moduleId, __exitScreen, __successScreen,
                    __questionId, __moduleType, __currentQuestion, __totalQuestions, __points,
                    __answers, __retake, __redirectUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AssessmentsExitFragmentArgs {
            val __exitScreen : ExitScreen?
            if (savedStateHandle.contains("exitScreen")) {
                if (Parcelable::class.java.isAssignableFrom(ExitScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExitScreen::class.java)) {
                    // As in fromBundle, the interface check applies only when the key exists. An
                    // absent key leaves exitScreen null.
                    __exitScreen = savedStateHandle.get<ExitScreen>("exitScreen")
                } else {
                    throw UnsupportedOperationException(ExitScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __exitScreen = null
            }
            val __successScreen : SuccessScreen?
            if (savedStateHandle.contains("successScreen")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessScreen::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessScreen::class.java)) {
                    __successScreen = savedStateHandle.get<SuccessScreen>("successScreen")
                } else {
                    throw UnsupportedOperationException(SuccessScreen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __successScreen = null
            }
            val __questionId : String?
            if (savedStateHandle.contains("questionId")) {
                // SavedStateHandle can hold null under an existing key, so the null test is
                // separate from the contains test.
                __questionId = savedStateHandle["questionId"]
                if (__questionId == null) {
                    throw IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value")
                }
            } else {
                 __questionId = "\"\""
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
                 __moduleType = "\"\""
            }
            // Example: a handle with "currentQuestion" set to null throws
            // IllegalArgumentException, and a handle with no such key yields 0.
            val __currentQuestion : Int?
            if (savedStateHandle.contains("currentQuestion")) {
                __currentQuestion = savedStateHandle["currentQuestion"]
                if (__currentQuestion == null) {
                    throw IllegalArgumentException("Argument \"currentQuestion\" of type integer does not support null values")
                }
            } else {
                 __currentQuestion = 0
            }
            val __totalQuestions : Int?
            if (savedStateHandle.contains("totalQuestions")) {
                __totalQuestions = savedStateHandle["totalQuestions"]
                if (__totalQuestions == null) {
                    throw IllegalArgumentException("Argument \"totalQuestions\" of type integer does not support null values")
                }
            } else {
                 __totalQuestions = 0
            }
            val __points : Int?
            if (savedStateHandle.contains("points")) {
                __points = savedStateHandle["points"]
                if (__points == null) {
                    throw IllegalArgumentException("Argument \"points\" of type integer does not support null values")
                }
            } else {
                 __points = 0
            }
            val __answers : Answers?
            if (savedStateHandle.contains("answers")) {
                if (Parcelable::class.java.isAssignableFrom(Answers::class.java) ||
                        Serializable::class.java.isAssignableFrom(Answers::class.java)) {
                    __answers = savedStateHandle.get<Answers>("answers")
                } else {
                    throw UnsupportedOperationException(Answers::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 __answers = null
            }
            // retake follows the same rule as the ints: a present null throws, an absent key gives
            // false.
            val __retake : Boolean?
            if (savedStateHandle.contains("retake")) {
                __retake = savedStateHandle["retake"]
                if (__retake == null) {
                    throw IllegalArgumentException("Argument \"retake\" of type boolean does not support null values")
                }
            } else {
                 __retake = false
            }
            // A present null redirectUrl is kept as null, matching fromBundle.
            val __redirectUrl : String?
            if (savedStateHandle.contains("redirectUrl")) {
                __redirectUrl = savedStateHandle["redirectUrl"]
            } else {
                 __redirectUrl = null
            }
            // None of these !! operators can throw. Every local reaching them either received a
            // default or passed a null check above, and each path that would leave one null throws
            // first.
            return AssessmentsExitFragmentArgs(__moduleId!!, __exitScreen, __successScreen,
                    __questionId!!, __moduleType!!, __currentQuestion!!, __totalQuestions!!,
                    __points!!, __answers, __retake!!, __redirectUrl)
        }
    }
}
