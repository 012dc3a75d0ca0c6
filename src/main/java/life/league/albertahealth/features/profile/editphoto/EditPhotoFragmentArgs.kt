/*
 * Holds the photo Uri argument for the edit-photo screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "photo_uri". toBundle and toSavedStateHandle write that key, and
 * fromBundle and fromSavedStateHandle read it back, so both sides must use the same key string.
 * Reading throws IllegalArgumentException when the key is absent or holds null, because photoUri
 * is non-null and has no default.
 */
package life.league.albertahealth.features.profile.editphoto

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class EditPhotoFragmentArgs(
    val photoUri: Uri
) : NavArgs {
    /**
     * android.net.Uri implements Parcelable, so the first branch runs and putParcelable stores the
     * Uri; the Serializable and exception branches apply only to types that are not Parcelable.
     */
    fun toBundle() = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(Uri::class.java) -> {
                putParcelable("photo_uri", this@EditPhotoFragmentArgs.photoUri)
            }
            Serializable::class.java.isAssignableFrom(Uri::class.java) -> {
                putSerializable("photo_uri", this@EditPhotoFragmentArgs.photoUri as Serializable)
            }
            else -> throw UnsupportedOperationException(
                "${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    /**
     * Uses the same type check as toBundle but puts the Uri into a new SavedStateHandle, which
     * fromSavedStateHandle reads under the same key.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(Uri::class.java) -> {
                set("photo_uri", this@EditPhotoFragmentArgs.photoUri)
            }
            Serializable::class.java.isAssignableFrom(Uri::class.java) -> {
                set("photo_uri", this@EditPhotoFragmentArgs.photoUri as Serializable)
            }
            else -> throw UnsupportedOperationException(
                "${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhotoFragmentArgs {
            // The class loader is set before reading so that the Parcelable Uri is unparceled with
            // this class's loader.
            bundle.setClassLoader(EditPhotoFragmentArgs::class.java.classLoader)
            val __photoUri : Uri?
            if (bundle.containsKey("photo_uri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    // This is an untyped get followed by a cast, so a value of another type under
                    // the key throws ClassCastException here, not IllegalArgumentException.
                    __photoUri = bundle.get("photo_uri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected the same way as a missing key.
                if (__photoUri == null) {
                    throw IllegalArgumentException("Argument \"photo_uri\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photo_uri\" is missing and " +
                        "does not have an android:defaultValue")
            }
            // __photoUri is smart-cast to non-null here because every null path above has thrown.
            return EditPhotoFragmentArgs(__photoUri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhotoFragmentArgs {
            val __photoUri : Uri?
            if (savedStateHandle.contains("photo_uri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                    Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __photoUri = savedStateHandle.get<Uri?>("photo_uri")
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__photoUri == null) {
                    throw IllegalArgumentException("Argument \"photo_uri\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photo_uri\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EditPhotoFragmentArgs(__photoUri)
        }
    }
}
