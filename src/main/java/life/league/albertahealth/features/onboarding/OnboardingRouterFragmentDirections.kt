/*
 * Builds the navigation directions that leave the onboarding router destination: each action pairs
 * an R.id action id with a Bundle of its arguments, and the companion factories are the entry
 * points that return them as NavDirections. Actions with arguments are data classes that build a
 * new Bundle on every read of arguments, while actions without arguments use
 * ActionOnlyNavDirections, which carries an empty argument Bundle.
 */
package life.league.albertahealth.features.onboarding

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.albertahealth.R

@Suppress("all")
public class OnboardingRouterFragmentDirections private constructor() {
  @Suppress("CheckResult")
  public data class ActionOnboardingRouterFragmentToHome(
    public val deeplink: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_onboardingRouterFragment_to_home

    public override val arguments: Bundle
      @Suppress("CheckResult")
      get() {
        val result = Bundle()
        // The key is written even when deeplink is null, so the destination receives an explicit
        // null under "deeplink" rather than a missing key.
        result.putString("deeplink", this.deeplink)
        return result
      }
  }

  @Suppress("CheckResult")
  public data class ActionOnboardingRouterFragmentToPrivacyPolicyNavGraph(
    public val isReadOnly: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_onboardingRouterFragment_to_privacyPolicyNavGraph

    public override val arguments: Bundle
      @Suppress("CheckResult")
      get() {
        val result = Bundle()
        // The default false is still written, so the privacy policy graph always receives an
        // explicit value under "isReadOnly".
        result.putBoolean("isReadOnly", this.isReadOnly)
        return result
      }
  }

  public companion object {
    public fun actionOnboardingRouterFragmentToPrivacyPolicyNavGraph(isReadOnly: Boolean = false):
        NavDirections = ActionOnboardingRouterFragmentToPrivacyPolicyNavGraph(isReadOnly)

    public fun actionOnboardingRouterFragmentToHome(deeplink: String? = null): NavDirections =
        ActionOnboardingRouterFragmentToHome(deeplink)

    /**
     * These destinations take no arguments, so only the action id is carried.
     */
    public fun actionOnboardingRouterFragmentToPermissionNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingRouterFragment_to_permissionNotificationFragment)

    public fun actionOnboardingRouterFragmentToAccountSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingRouterFragment_to_accountSetupFragment)

    public fun actionOnboardingRouterFragmentToAllSetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingRouterFragment_to_allSetFragment)

    public fun actionOnboardingRouterFragmentToBiometricsPromptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingRouterFragment_to_biometricsPromptFragment)
  }
}
