/*
 * Builds navigation requests for two actions. Each companion factory wraps its argument in a
 * NavDirections data class. That class's actionId names the navigation action, and its arguments
 * getter packs the value into a new Bundle under a fixed key. The destination must read the
 * argument back by that same key.
 */
package life.league.albertahealth.features.profile.profile

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.albertahealth.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileSetupFragmentToEditPhotoFragment(photoUri: Uri): NavDirections =
            ActionProfileSetupFragmentToEditPhotoFragment(photoUri)

        fun actionProfileSetupFragmentToEditPreferredNameFragment(currentNameInputKey: String): NavDirections =
            ActionProfileSetupFragmentToEditPreferredNameFragment(currentNameInputKey)
    }

    data class ActionProfileSetupFragmentToEditPhotoFragment(
        val photoUri: Uri
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileSetupFragment_to_editPhotoFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // android.net.Uri implements Parcelable, so the photo URI is stored with
                // putParcelable under "photo_uri", and the receiving screen must read that key as
                // a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("photo_uri", this.photoUri as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("photo_uri", this.photoUri as Serializable)
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionProfileSetupFragmentToEditPreferredNameFragment(
        val currentNameInputKey: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileSetupFragment_to_editPreferredNameFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each access, so changes made to one returned Bundle
                // do not show up in later ones.
                val result = Bundle()
                result.putString("current_name_input_key", this.currentNameInputKey)
                return result
            }
    }
}
