/*
 * Provides NavController extensions that open each health destination. Each public function builds
 * its URL from a HealthDeepLinker.HealthPaths construct call and passes it, with per-destination
 * flags, to a private helper. The helper needs the controller's context to be an Activity and
 * delegates to the core Activity.navigateToDeeplink. Each function returns that call's result, or
 * false when the call cannot be made. Only navigateToHealth sets root navigation, and only the
 * pharmacy, profile builder and insights functions ask for the browser fallback.
 */
package life.league.healthprofile.contract.health.navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.extension.navigateToDeeplink
import life.league.core.util.Log

private const val TAG = "HealthNavigator"

/**
 * The nullable receiver lets a missing controller be logged and reported as false instead of
 * throwing. This private overload is chosen by its NavController? receiver, while the imported
 * Activity extension is reached through the cast below.
 */
private fun NavController?.navigateToDeeplink(
    url: String,
    openBrowserIfUnsupported: Boolean = false,
    setRootNavigation: Boolean = false,
    navOptions: NavOptions? = null,
): Boolean {
    // The null branch logs the url as an error and returns false before any cast is tried.
    if (this == null) {
        Log.e(TAG, "NavController is null", null, true, mapOf("url" to url))
        return false
    }
    // If the context is not an Activity, the safe call yields null, and the elvis turns that into
    // false without logging.
    return (context as? Activity)?.navigateToDeeplink(
        url = url,
        openBrowserIfUnsupported = openBrowserIfUnsupported,
        setRootNavigation = setRootNavigation,
        navController = this,
        navOptions = navOptions,
    ) ?: false
}

/**
 * Navigate to the health page as the root destination.
 * @return whether the health deeplink was executed
 */
fun NavController.navigateToHealth(
    navOptions: NavOptions? = null,
): Boolean =
    navigateToDeeplink(
        HealthDeepLinker.HealthPaths.Health.construct(),
        setRootNavigation = true,
        navOptions = navOptions,
    )

/**
 * Navigate to the digital pharmacy.
 * @return whether navigateToDigitalPharmacy deeplink was executed
 */
fun NavController.navigateToDigitalPharmacy(
    navOptions: NavOptions? = null,
): Boolean =
    navigateToDeeplink(
        HealthDeepLinker.HealthPaths.DigitalPharmacy.construct(),
        openBrowserIfUnsupported = true,
        navOptions = navOptions,
    )

/**
 * Navigate to the health profile flow.
 * @return whether this.navigateToHealthProfile deeplink was executed
 */
fun NavController.navigateToHealthProfile(
    navOptions: NavOptions? = null,
): Boolean =
    navigateToDeeplink(
        HealthDeepLinker.HealthPaths.HealthProfile.construct(),
        navOptions = navOptions,
    )

/**
 * Navigate to the health profile builder flow with specific paramaters
 */
fun NavController.navigateToHealthProfileBuilder(
    moduleId: String,
    retakeAssessment: Boolean,
    campaign: String,
    activity: String,
    navOptions: NavOptions? = null,
): Boolean = navigateToDeeplink(
    url = HealthDeepLinker.HealthPaths.HealthProfileBuilder.construct(
        moduleId,
        retakeAssessment,
        campaign,
        activity
    ),
    openBrowserIfUnsupported = true,
    navOptions = navOptions
)

/**
 * For example, the slug "sleep" opens "/app/member/health-need/sleep". The browser fallback stays
 * at its default of false.
 */
fun NavController.navigateToHealthSolutionCategory(
    categorySlug: String,
    navOptions: NavOptions? = null,
): Boolean = navigateToDeeplink(
    url = HealthDeepLinker.HealthPaths.HealthSolutionCategory.construct(categorySlug),
    navOptions = navOptions,
)

/**
 * The flag becomes the last path segment, so true opens "/app/health-station/learnmore/true",
 * which the anchored LearnMore regex accepts.
 */
fun NavController.navigateToLearnMoreBottomSheet(
    isNavigationBackToHealthProfileFragment: Boolean,
    navOptions: NavOptions? = null,
): Boolean = navigateToDeeplink(
    url = HealthDeepLinker.HealthPaths.HealthProfileLearnMore.construct(isNavigationBackToHealthProfileFragment),
    openBrowserIfUnsupported = false,
    navOptions = navOptions,
)

/**
 * The action id becomes a trailing path segment, so 3 gives "/app/health-station/qr-flow/3". The
 * browser fallback is explicitly off.
 */
fun NavController.navigateToWellnessStationFlow(
    navigateToQrActionId: Int,
    navOptions: NavOptions? = null,
): Boolean = navigateToDeeplink(
    url = HealthDeepLinker.HealthPaths.HealthProfileConnectStationOrAddReading.construct(navigateToQrActionId),
    openBrowserIfUnsupported = false,
    navOptions = navOptions,
)

/**
 * Navigate to the wellness station insights
 * @return whether navigateToWellnessStationInsights deeplink was executed
 */
fun NavController.navigateToWellnessStationInsights(
    navOptions: NavOptions? = null,
): Boolean =
    navigateToDeeplink(
        HealthDeepLinker.HealthPaths.WellnessStationInsights.construct(),
        openBrowserIfUnsupported = true,
        navOptions = navOptions,
    )
