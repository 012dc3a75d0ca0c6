/*
 * Carries the fragment's two string navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same key names. When either key is absent, the reader substitutes
 * an empty string. A key that is present but holds null makes the reader throw
 * IllegalArgumentException. Writing with toBundle and reading back with fromBundle yields an equal
 * data class instance.
 */
package life.league.carecollections.presentation.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The empty-string defaults matter downstream: the fragment treats an empty typeFormUrl as a cue
 * to use its string resource.
 */
data class CareCollectionFragmentArgs(
    val collectionId: String = "",
    val typeFormUrl: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle and fromSavedStateHandle, or values
        // will silently fall back to the defaults.
        result.putString("collectionId", this.collectionId)
        result.putString("typeFormUrl", this.typeFormUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["collectionId"] = this.collectionId
        result["typeFormUrl"] = this.typeFormUrl
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CareCollectionFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(CareCollectionFragmentArgs::class.java.classLoader)
            val __collectionId : String?
            if (bundle.containsKey("collectionId")) {
                __collectionId = bundle.getString("collectionId")
                if (__collectionId == null) {
                    throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __collectionId = ""
            }
            val __typeFormUrl : String?
            if (bundle.containsKey("typeFormUrl")) {
                __typeFormUrl = bundle.getString("typeFormUrl")
                if (__typeFormUrl == null) {
                    throw IllegalArgumentException("Argument \"typeFormUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                __typeFormUrl = ""
            }
            return CareCollectionFragmentArgs(__collectionId, __typeFormUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CareCollectionFragmentArgs {
            val __collectionId : String?
            if (savedStateHandle.contains("collectionId")) {
                __collectionId = savedStateHandle["collectionId"]
                if (__collectionId == null) {
                    throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value")
                }
            } else {
                __collectionId = ""
            }
            val __typeFormUrl : String?
            if (savedStateHandle.contains("typeFormUrl")) {
                __typeFormUrl = savedStateHandle["typeFormUrl"]
                if (__typeFormUrl == null) {
                    throw IllegalArgumentException("Argument \"typeFormUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                __typeFormUrl = ""
            }
            return CareCollectionFragmentArgs(__collectionId, __typeFormUrl)
        }
    }
}
