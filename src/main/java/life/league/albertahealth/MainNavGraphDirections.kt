/*
 * Builds navigation directions for two global actions, each pairing a destination action id with a
 * Bundle of its arguments. Callers go through the companion factories because the outer class
 * cannot be instantiated, and the navigation controller then reads actionId and arguments. The
 * Bundle is rebuilt on every read of arguments.
 */
package life.league.albertahealth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import life.league.albertahealth.domain.models.ReloginAlert

class MainNavGraphDirections private constructor() {
    data class ActionGlobalSsoConfirmationDialog(
        val nextUrl: String,
        val reloginAlert: ReloginAlert
    ) : NavDirections {
        override val actionId = R.id.action_global_sso_confirmation_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                
                result.putString("nextUrl", this.nextUrl)
                // The relogin alert is stored as Parcelable if its class implements that, else as
                // Serializable. The check is on the class, so every instance takes the same
                // branch.
                if (Parcelable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putParcelable("reloginAlert", this.reloginAlert as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReloginAlert::class.java)) {
                    result.putSerializable(
                            "reloginAlert", this.reloginAlert as Serializable)
                } else {
                    // Reached only when the alert type implements neither interface, which makes
                    // every read of arguments fail.
                    throw UnsupportedOperationException(
                            ReloginAlert::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionGlobalPrivacyPolicyFragment(
        val isReadOnly: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_global_privacy_policy_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored even when false, so the destination always finds the key.
                result.putBoolean("isReadOnly", this.isReadOnly)
                return result
            }
    }

    companion object {
        fun actionGlobalSsoConfirmationDialog(nextUrl: String, reloginAlert: ReloginAlert): NavDirections =
                ActionGlobalSsoConfirmationDialog(nextUrl, reloginAlert)

        fun actionGlobalPrivacyPolicyFragment(isReadOnly: Boolean = false): NavDirections =
                ActionGlobalPrivacyPolicyFragment(isReadOnly)
    }
}
