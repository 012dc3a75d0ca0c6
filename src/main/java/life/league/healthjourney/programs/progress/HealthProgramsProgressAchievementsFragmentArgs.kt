/*
 * Carries one optional boolean navigation argument for the achievements screen, defaulting to
 * false. Instances convert to and from either a Bundle or a SavedStateHandle under the same
 * "isEntryPoint" key, so a value written by toBundle or toSavedStateHandle reads back through the
 * matching factory.
 */
package life.league.healthjourney.programs.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthProgramsProgressAchievementsFragmentArgs(
    val isEntryPoint: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putBoolean("isEntryPoint", this.isEntryPoint)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle["isEntryPoint"] = this.isEntryPoint
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__inBundle: Bundle): HealthProgramsProgressAchievementsFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            __inBundle.classLoader = HealthProgramsProgressAchievementsFragmentArgs::class.java.classLoader
            val __arg_isEntryPoint: kotlin.Boolean
            // An absent key yields false, matching the constructor default.
            if (__inBundle.containsKey("isEntryPoint")) {
              __arg_isEntryPoint = __inBundle.getBoolean("isEntryPoint")
            } else {
              __arg_isEntryPoint = false
            }
            return HealthProgramsProgressAchievementsFragmentArgs(__arg_isEntryPoint)
        }

        @JvmStatic
        fun fromSavedStateHandle(__inSavedStateHandle: SavedStateHandle):
                HealthProgramsProgressAchievementsFragmentArgs {
            val __arg_isEntryPoint: kotlin.Boolean?
            if (__inSavedStateHandle.contains("isEntryPoint")) {
              __arg_isEntryPoint = __inSavedStateHandle["isEntryPoint"]
              // A key that is present but holds null is rejected with an exception, while a
              // missing key falls back to false.
              if (__arg_isEntryPoint == null) {
                throw IllegalArgumentException("Argument \"isEntryPoint\" of type boolean does not support null values")
              }
            } else {
              __arg_isEntryPoint = false
            }
            return HealthProgramsProgressAchievementsFragmentArgs(__arg_isEntryPoint)
        }
    }
}
