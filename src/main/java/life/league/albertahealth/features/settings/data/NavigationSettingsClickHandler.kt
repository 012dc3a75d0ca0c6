/*
 * Click handler for settings items whose action needs the hosting activity and NavController, both
 * supplied at click time.
 */
package life.league.albertahealth.features.settings.data

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

internal fun interface NavigationSettingsClickHandler : SettingsClickHandler {
    fun onClick(activity: FragmentActivity, navController: NavController)
}
