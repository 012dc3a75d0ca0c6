/*
 * Intercepts routes whose query names a relogin alert and shows an SSO confirmation dialog for
 * that alert. The route is passed as the dialog's next URL with the alert parameter removed. If
 * there is no NavController, the URI is not hierarchical, the alert does not parse, the node is
 * missing or the modal was already shown, the route proceeds unchanged.
 */
package life.league.albertahealth.application.routeinterceptor

import android.net.Uri
import life.league.albertahealth.MainNavGraphDirections
import life.league.albertahealth.R
import life.league.albertahealth.domain.models.ReloginAlert
import life.league.albertahealth.features.onboarding.OnboardingRepository
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.navigation.interceptor.RouteInterceptor
import dagger.Lazy

/**
 * Because of && short-circuiting, get() on the Lazy repository runs only after the alert has
 * parsed and the node exists.
 */
class SSOConfirmationRouteInterceptor(
    private val postLoginRepository: Lazy<OnboardingRepository>
) : RouteInterceptor {
    override fun intercept(chain: RouteInterceptor.Chain): Boolean {
        val route = chain.route()
        val navController = chain.activity().findNavControllerSafely(R.id.main_nav_host_fragment)
            ?: chain.activity().findNavControllerSafely(R.id.app_nav_host_fragment)

        // Android's getQueryParameter throws on opaque URIs such as "mailto:x", so hierarchical
        // routes are the only ones whose query is read.
        if (navController != null && route.isHierarchical) {
            val reloginAlert = route.getQueryParameter(KEY_QUERY_PARAMETER_RELOGIN_ALERT)
                ?.let { ReloginAlert.from(it) }

            val hasSSOConfirmationNode =
                navController.graph.findNode(R.id.ssoConfirmationFragment) != null

            // The dialog opens only when the alert parses, the graph contains the node, and the
            // modal hasn't been shown for that alert.
            return if (
                reloginAlert != null &&
                hasSSOConfirmationNode &&
                !postLoginRepository.get().ssoConfirmationModalShown(reloginAlert)
            ) {
                // The dialog navigation's result is returned and the chain is not continued, so
                // the original route is not navigated here.
                navController.navigateSafely(
                    MainNavGraphDirections.actionGlobalSsoConfirmationDialog(
                        nextUrl = route.getCleanedRouteWithoutReloginAlert().toString(),
                        reloginAlert = reloginAlert
                    )
                )
            } else {
                chain.proceed(route)
            }
        }

        return chain.proceed(route)
    }

    /**
     * queryParameterNames is a set and getQueryParameter returns the first value, so
     * "?a=1&showReloginAlert=x&a=2" becomes "?a=1".
     */
    private fun Uri.getCleanedRouteWithoutReloginAlert(): Uri =
        buildUpon().clearQuery().apply {
            // Inside apply, queryParameterNames and getQueryParameter resolve to the original Uri
            // receiver, not the cleared builder.
            queryParameterNames
                .filter { parameterName ->
                    parameterName != KEY_QUERY_PARAMETER_RELOGIN_ALERT
                }
                .forEach { notReloginAlertName ->
                    appendQueryParameter(
                        notReloginAlertName,
                        getQueryParameter(notReloginAlertName)
                    )
                }
        }.build()

    private companion object {
        private const val KEY_QUERY_PARAMETER_RELOGIN_ALERT = "showReloginAlert"
    }
}
