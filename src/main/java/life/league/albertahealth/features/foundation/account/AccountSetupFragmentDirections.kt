/*
 * Builds the navigation request that moves from account setup to photo editing and carries the
 * chosen image's Uri. Callers get it from the companion factory and hand it to navigation, which
 * reads actionId and arguments.
 */
package life.league.albertahealth.features.foundation.account

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.albertahealth.R

public class AccountSetupFragmentDirections private constructor() {
  public companion object {
    public fun actionAccountSetupToEditPhoto(photoUri: Uri): NavDirections =
        ActionAccountSetupToEditPhoto(photoUri)
  }

  public data class ActionAccountSetupToEditPhoto(
    public val photoUri: Uri,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_accountSetup_to_editPhoto

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uri implements Parcelable, so the first branch applies. The value is stored under the
        // "photo_uri" key in a new Bundle built on each read.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("photo_uri", this.photoUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("photo_uri", this.photoUri as Serializable)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
