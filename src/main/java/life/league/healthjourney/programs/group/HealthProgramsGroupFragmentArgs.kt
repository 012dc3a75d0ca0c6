/*
 * Carries the group screen's single optional type argument between navigation bundles and saved
 * state. Writing always stores the key, even when its value is null. Reading treats a missing key
 * as null, so an absent argument and a null one come back the same.
 */
package life.league.healthjourney.programs.group

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HealthProgramsGroupFragmentArgs(
    val type: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("type", this.type)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HealthProgramsGroupFragmentArgs {
            // The class loader is set before any read so the bundle can resolve classes when it
            // unparcels.
            bundle.setClassLoader(HealthProgramsGroupFragmentArgs::class.java.classLoader)
            val __type: String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
            } else {
                __type = null
            }
            return HealthProgramsGroupFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            HealthProgramsGroupFragmentArgs {
            val __type: String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
            } else {
                __type = null
            }
            return HealthProgramsGroupFragmentArgs(__type)
        }
    }
}
