/*
 * Provides the navigation targets reachable from the login screen, each pairing an action id with
 * the arguments that destination reads. Actions without arguments use ActionOnlyNavDirections,
 * while the two data classes build a fresh Bundle each time arguments is read. Callers go through
 * the companion's factory methods.
 */
package life.league.albertahealth.features.foundation.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.albertahealth.R

class LoginFragmentDirections private constructor() {
  data class ActionToMainNavHostFragment(
    val deeplink: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_mainNavHostFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null deeplink is still written under the "deeplink" key, so the destination receives
        // the key with a null value.
        result.putString("deeplink", this.deeplink)
        return result
      }
  }

  data class ActionToPrivacyPolicyNavGraph(
    val isReadOnly: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_privacyPolicyNavGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Always written, with false as the value when the caller omits isReadOnly.
        result.putBoolean("isReadOnly", this.isReadOnly)
        return result
      }
  }

  public companion object {
    public fun actionToOnboardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_onboardingFragment)

    public fun actionToMainNavHostFragment(deeplink: String? = null): NavDirections = ActionToMainNavHostFragment(deeplink)

    public fun actionToCareServicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_careServicesFragment)

    public fun actionToPrivacyPolicyNavGraph(isReadOnly: Boolean = false): NavDirections = ActionToPrivacyPolicyNavGraph(isReadOnly)
  }
}
