/*
 * On each start, sends the user on to the menu by way of the launchMenu action. If no
 * NavController is found, it does nothing. If the current destination is already
 * triageMenuFragment, it skips navigating so it does not open the menu a second time.
 */
package life.league.carehome.presentation.carehome

import androidx.fragment.app.Fragment
import life.league.care_home.R
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely

class CareHomePageLandingFragment : Fragment() {
    override fun onStart() {
        super.onStart()
        findNavControllerSafely()?.apply {
            if (currentDestination?.id == R.id.triageMenuFragment) return
            navigateSafely(CareHomePageLandingFragmentDirections.launchMenu())
        }
    }
}
