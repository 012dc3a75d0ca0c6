/*
 * Builds the About me deep link path and navigates to it through the NavController's context,
 * returning whether navigation happened; it only navigates when that context is an Activity.
 */
package life.league.aboutme.contract.navigator

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.extension.navigateToDeeplink

open class AboutMeNavigator {

    private fun navigateToDeepLink(
        navController: NavController,
        url: String,
        navOptions: NavOptions? = null
    ): Boolean = navController.context.let {
        if (it is Activity) {
            it.navigateToDeeplink(url, false, false, navController = navController, navOptions = navOptions)
        } else {
            false
        }
    }

    fun navigateToAboutMe(navController: NavController, navOptions: NavOptions? = null): Boolean {
        return navigateToDeepLink(
            navController,
            AboutMeDeepLinker.AboutMePaths.AboutMe.construct(),
            navOptions
        )
    }
}
