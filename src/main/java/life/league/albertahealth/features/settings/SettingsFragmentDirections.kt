/*
 * Builds the navigation requests for each action that leaves the settings destination. Each
 * request carries only an action id and no arguments. Because the private constructor stops
 * instances being made, callers use the companion functions and pass the result to a
 * NavController.
 */
package life.league.albertahealth.features.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import life.league.albertahealth.R

class SettingsFragmentDirections private constructor() {
	companion object {
		/**
		 * Each call returns a new ActionOnlyNavDirections with an empty argument bundle.
		 */
		fun actionSettingsFragmentToAboutFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment)

		fun actionSettingsFragmentToFeatureFlagsFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_featureFlagsFragment)

		fun actionSettingsFragmentToAccountDeletionFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountDeletionFragment)

		fun actionSettingsFragmentToProfileFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_profileFragment)

		fun actionSettingsFragmentToNotificationsFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsFragment)

		fun actionSettingsFragmentToFindSupportFragment(): NavDirections =
			ActionOnlyNavDirections(R.id.action_settingsFragment_to_findSupportFragment)
	}
}
