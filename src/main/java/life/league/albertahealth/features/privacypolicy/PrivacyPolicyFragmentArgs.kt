/*
 * Holds a single boolean navigation argument, isReadOnly, which defaults to true, and converts it
 * to and from a Bundle or a SavedStateHandle under the key "isReadOnly". Both readers fall back to
 * true when the key is absent, so arguments built without it match the constructor default.
 */
package life.league.albertahealth.features.privacypolicy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrivacyPolicyFragmentArgs(
    val isReadOnly: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isReadOnly", this.isReadOnly)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isReadOnly", this.isReadOnly)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyPolicyFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.setClassLoader(PrivacyPolicyFragmentArgs::class.java.classLoader)
            val tmpIsReadOnly: Boolean
            tmpIsReadOnly = if (bundle.containsKey("isReadOnly")) {
                bundle.getBoolean("isReadOnly")
            } else {
                true
            }
            return PrivacyPolicyFragmentArgs(
                tmpIsReadOnly
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyPolicyFragmentArgs {
            val tmpIsReadOnly: Boolean
            if (savedStateHandle.contains("isReadOnly")) {
                // A key that is present but holds null throws instead of taking the default.
                tmpIsReadOnly = savedStateHandle.get<Boolean?>("isReadOnly")
                    ?: throw IllegalArgumentException("Argument \"isReadOnly\" of type boolean does not support null values")
            } else {
                tmpIsReadOnly = true
            }
            return PrivacyPolicyFragmentArgs(
                tmpIsReadOnly
            )
        }
    }
}
