/*
 * Activity extensions that pass navigation requests, together with the calling activity, on to the
 * core navigation component and return its Boolean result.
 */
package life.league.core.extension

import android.app.Activity

import androidx.annotation.AnimRes

import life.league.core.configuration.coreComponent
import life.league.core.navigation.deprecated.NavigationTarget

import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * JvmOverloads gives Java callers overloads that leave out the trailing optional animation and
 * NavController arguments.
 */
@JvmOverloads
fun Activity.handleNavigation(
    navigationTarget: NavigationTarget,
    setRootNavigation: Boolean,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    navController: NavController? = null
): Boolean = coreComponent.coreNavigation.handleNavigation(
    this,
    navigationTarget,
    setRootNavigation,
    enterAnim,
    exitAnim,
    navController
)

/**
 * Arguments are passed by name, so the parameter order here does not have to match
 * coreNavigation.navigateToDeeplink.
 */
@JvmOverloads
fun Activity.navigateToDeeplink(
    url: String,
    openBrowserIfUnsupported: Boolean,
    setRootNavigation: Boolean,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    navController: NavController? = null,
    navOptions: NavOptions? = null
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
