/*
 * Builds navigation directions from the care services screen to the main host or to onboarding,
 * each wrapping only an action id with no arguments.
 */
package life.league.albertahealth.features.careservices

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.albertahealth.R

class CareServicesFragmentDirections private constructor() {
  companion object {
    fun actionToMainNavHostFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_mainNavHostFragment)

    fun actionToOnboardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_onboardingFragment)
  }
}
