/*
 * Builds the navigation actions that leave the feature-flag list. One carries a flag id in its
 * arguments; the other carries only an action id.
 */
package life.league.core.internal.featureflags

import android.os.Bundle
import life.league.core.internal.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FeatureFlagsFragmentDirections private constructor() {
    data class NavigateToFeatureFlagDetailFragment(val featureFlagId: String) : NavDirections {
        override val actionId = R.id.navigateToFeatureFlagDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The detail destination reads the flag id under this key, so the key has to match
                // that argument name.
                result.putString("featureFlagId", this.featureFlagId)
                return result
            }
    }

    companion object {
        fun navigateToFeatureFlagDetailFragment(featureFlagId: String): NavDirections = NavigateToFeatureFlagDetailFragment(featureFlagId)

        /**
         * This action needs no arguments, so it is just an action id.
         */
        fun navigateToBackendUserFeatureFlagsFragment(): NavDirections = ActionOnlyNavDirections(R.id.navigateToBackendUserFeatureFlagsFragment)
    }
}
