package life.league.albertahealth.features.navhost

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.albertahealth.R

/**
 * Not instantiable; directions are built only through the companion factory.
 */
class AlbertaHealthNavHostFragmentDirections private constructor() {
    data class ActionToPrivacyPolicyNavGraph(
        val isReadOnly: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_privacyPolicyNavGraph

        /**
         * A fresh Bundle is built on every read. The "isReadOnly" key must match the
         * destination's argument name (PrivacyPolicyFragmentArgs).
         */
        override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isReadOnly", this.isReadOnly)
            return result
        }
    }

    companion object {
        fun actionToPrivacyPolicyNavGraph(isReadOnly: Boolean): NavDirections =
            ActionToPrivacyPolicyNavGraph(isReadOnly)
    }
}
