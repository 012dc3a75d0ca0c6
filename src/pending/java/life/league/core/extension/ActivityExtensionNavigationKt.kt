package life.league.core.extension

import android.app.Activity

import androidx.annotation.AnimRes

import life.league.core.configuration.coreComponent
import life.league.core.navigation.deprecated.NavigationTarget

import navigation.NavigationController
import navigation.NavigationOptions

@JvmOverloads
fun Activity.handleNavigation(
    navigationTarget: NavigationTarget,
    setRootNavigation: Boolean,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    navController: NavigationController? = null
): Boolean = coreComponent.coreNavigation.handleNavigation(
    this,
    navigationTarget,
    setRootNavigation,
    enterAnim,
    exitAnim,
    navController
)

/**
 * Delegates unchanged to coreNavigation and returns whether it handled the URL.
 */
@JvmOverloads
fun Activity.navigateToDeeplink(
    url: String,
    openBrowserIfUnsupported: Boolean,
    setRootNavigation: Boolean,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    navController: NavigationController? = null,
    navOptions: NavigationOptions? = null
): Boolean = coreComponent.coreNavigation.navigateToDeeplink(
    activity = this,
    url = url,
    openBrowserIfUnsupported = openBrowserIfUnsupported,
    setRootNavigation = setRootNavigation,
    enterAnim = enterAnim,
    exitAnim = exitAnim,
    navController = navController,
    navOptions = navOptions
)
