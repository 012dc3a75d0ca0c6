/*
 * Carries the optional tabSelection argument of the care home page, converting it to and from a
 * Bundle or a SavedStateHandle under the key "tabSelection". Both read paths give null when the
 * key is absent, so a value written by toBundle or toSavedStateHandle reads back unchanged.
 */
package life.league.carehome.presentation.carehome

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CareHomePageFragmentArgs(
    val tabSelection: String? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // A null tabSelection is still stored, so the key exists and reads back as null.
        result.putString("tabSelection", this.tabSelection)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tabSelection",
            this.tabSelection)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): life.league.carehome.presentation.carehome.CareHomePageFragmentArgs {
            // The class loader is set before any read, so values in the bundle resolve against
            // this module's classes.
            bundle.setClassLoader(CareHomePageFragmentArgs::class.java.getClassLoader())
            val __tabSelection : String?
            if (bundle.containsKey("tabSelection")) {
                __tabSelection = bundle.getString("tabSelection")
            } else {
                __tabSelection = null
            }
            return CareHomePageFragmentArgs(__tabSelection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                life.league.carehome.presentation.carehome.CareHomePageFragmentArgs {
            val __tabSelection : String?
            if (savedStateHandle.contains("tabSelection")) {
                __tabSelection = savedStateHandle.get<String?>("tabSelection")
            } else {
                __tabSelection = null
            }
            return CareHomePageFragmentArgs(__tabSelection)
        }
    }
}
