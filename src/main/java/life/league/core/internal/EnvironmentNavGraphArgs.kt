/*
 * Carries the three navigation arguments of an environment-selection graph (a title, the chosen
 * Environment and the full list of environments) and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write under the keys "title",
 * "chosen_environment" and "environments", and fromBundle and fromSavedStateHandle read the same
 * keys back, so a key renamed on one side must be renamed on the other. Each reader rejects a
 * missing or null argument with IllegalArgumentException. Every path checks at runtime whether
 * Environment is Parcelable or Serializable before it stores or loads the chosen environment.
 */
package life.league.core.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import life.league.core.model.Environment

/**
 * It stays a data class for copy and componentN, but equals, hashCode and toString are overridden
 * because the default versions treat the environments array by reference.
 */
data class EnvironmentNavGraphArgs(
    val title: String,
    val chosenEnvironment: Environment,
    val environments: Array<Environment>
) : NavArgs {
    /**
     * Compares environments element by element, so two instances built from separate arrays
     * holding the same environments in the same order are equal, while a different order makes
     * them unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnvironmentNavGraphArgs) return false
        if (title != other.title) return false
        if (chosenEnvironment != other.chosenEnvironment) return false
        if (!environments.contentEquals(other.environments)) return false
        return true
    }

    /**
     * Mixes the field hashes with the multiplier 31, giving 31 * (31 * hash(title) + hash(chosen))
     * + contentHash(environments), which keeps it consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + chosenEnvironment.hashCode()
        result = 31 * result + environments.contentHashCode()
        return result
    }

    /**
     * Prints the array's contents, for example environments=[A, B], instead of the array's
     * identity.
     */
    override fun toString(): String {
        return "EnvironmentNavGraphArgs(title=$title, chosenEnvironment=$chosenEnvironment, environments=${environments.contentToString()})"
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("title", this.title)
        // Parcelable is tried first, so a type implementing both is stored as Parcelable. A type
        // implementing neither fails here, after the title has been written and before the
        // environments are.
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
            __result.putParcelable("chosen_environment", this.chosenEnvironment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
            __result.putSerializable("chosen_environment", this.chosenEnvironment as Serializable)
        } else {
            throw UnsupportedOperationException(Environment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a Parcelable array whichever branch was taken above, so this cast and the
        // getParcelableArray call in fromBundle both rely on Environment being Parcelable.
        __result.putParcelableArray("environments", this.environments as Array<Parcelable>)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["title"] = this.title
        if (Parcelable::class.java.isAssignableFrom(Environment::class.java)) {
            __result["chosen_environment"] = this.chosenEnvironment as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Environment::class.java)) {
            __result["chosen_environment"] = this.chosenEnvironment as Serializable
        } else {
            throw UnsupportedOperationException(Environment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The typed array is stored as it is, and fromSavedStateHandle reads it back as an array
        // of Parcelable and casts each element.
        __result["environments"] = this.environments
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnvironmentNavGraphArgs {
            // The class loader is set before any value is read, so Parcelable environments can be
            // rebuilt with this module's classes when the bundle is unparcelled.
            bundle.setClassLoader(EnvironmentNavGraphArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __chosenEnvironment : Environment?
            if (bundle.containsKey("chosen_environment")) {
                if (Parcelable::class.java.isAssignableFrom(Environment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Environment::class.java)) {
                    // A stored value of some other type fails this cast with ClassCastException
                    // instead of reaching the null check below.
                    __chosenEnvironment = bundle.get("chosen_environment") as Environment?
                } else {
                    throw UnsupportedOperationException(Environment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chosenEnvironment == null) {
                    throw IllegalArgumentException("Argument \"chosen_environment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chosen_environment\" is missing and does not have an android:defaultValue")
            }
            val __environments : Array<Environment>?
            if (bundle.containsKey("environments")) {
                // Copies into a new Array<Environment>. A bundle holding two environments yields a
                // fresh two-element array, and an empty array is accepted and yields an empty one,
                // since only null is rejected.
                __environments =
                        (bundle.getParcelableArray("environments")?.map { it as Environment }?.toTypedArray())
                if (__environments == null) {
                    throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
            }
            return EnvironmentNavGraphArgs(__title, __chosenEnvironment, __environments)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EnvironmentNavGraphArgs {
            // Unlike fromBundle, no class loader is set here, because the values are read from the
            // handle as objects.
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __chosenEnvironment : Environment?
            if (savedStateHandle.contains("chosen_environment")) {
                if (Parcelable::class.java.isAssignableFrom(Environment::class.java) ||
                        Serializable::class.java.isAssignableFrom(Environment::class.java)) {
                    __chosenEnvironment = savedStateHandle["chosen_environment"]
                } else {
                    throw UnsupportedOperationException(Environment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chosenEnvironment == null) {
                    throw IllegalArgumentException("Argument \"chosen_environment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chosen_environment\" is missing and does not have an android:defaultValue")
            }
            val __environments : Array<Environment>?
            if (savedStateHandle.contains("environments")) {
                // Read as an array of Parcelable and cast element by element, matching the array
                // that toSavedStateHandle stores.
                __environments =
                        (savedStateHandle.get<Array<Parcelable>>("environments")?.map { it as Environment }?.toTypedArray())
                if (__environments == null) {
                    throw IllegalArgumentException("Argument \"environments\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"environments\" is missing and does not have an android:defaultValue")
            }
            return EnvironmentNavGraphArgs(__title, __chosenEnvironment, __environments)
        }
    }
}
