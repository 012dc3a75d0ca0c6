/*
 * Routes incoming dashboard deep-link URIs into the navigation graph, and defines the path
 * patterns and path builders for dashboard screens. navigateToDeepLink derives a path from the URL
 * and checks it against the ReportMetric and AllRecordedData patterns. On a match, buildUri
 * rebuilds a complete URI, falling back to a default scheme and host, and hands it to the
 * NavController. Each DashboardPaths object pairs a regex used for matching with a construct
 * lambda that produces a path for outgoing links.
 */
package life.league.dashboard.navigator

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.DeepLink
import life.league.core.navigation.DeepLinker
import life.league.core.navigation.navigateSafely
import life.league.core.util.NavigationUtils
import life.league.devicescontract.model.DevicesDataType

class DashboardDeepLinker : DeepLinker {
    override fun navigateToDeepLink(
        context: Context,
        url: Uri,
        navController: NavController?,
        navOptions: NavOptions?,
    ): Boolean {
        val path = buildPath(url)
        // With no controller the result is false and nothing happens. Otherwise the result is true
        // only when the path matches one of the two listed patterns and navigateSafely succeeds.
        // For example, /app/member/health-profile/insights/steps/report-metric matches
        // ReportMetric. A path such as /member/health-profile/unit-settings matches neither
        // pattern and yields false, even though UnitsSettings is declared below.
        return navController?.let { controller ->
            listOf(
                DashboardPaths.ReportMetric.path,
                DashboardPaths.AllRecordedData.path,
            ).any { it.containsMatchIn(path) } &&
                controller.navigateSafely(
                    uri = url.buildUri(),
                )
        } ?: false
    }
    
    /**
     * A relative link like /member/... has no scheme or host, so both fall back to the constants.
     * The path is rebuilt with buildPath, and the raw query string is carried over unchanged, or
     * as null when absent.
     */
    private fun Uri.buildUri(): Uri =
        Uri.parse(
            NavigationUtils.constructUrl(
                scheme = scheme ?: DEFAULT_SCHEME,
                host = host ?: DEFAULT_HOST,
                pathLink = buildPath(this),
                queryParameters = query,
            )
        )
    
    /**
     * Every regex is anchored with ^, so containsMatchIn only matches at the start of the path.
     * All but DashboardInsights accept an optional /app prefix. The class [^/^?]+ takes exactly
     * one segment containing no slash, caret or question mark.
     */
    sealed class DashboardPaths(path: Regex) : DeepLink(path) {
        data object DashboardInsights : DashboardPaths(
            "^/member/health-profile/insights".toRegex()
        ) {
            override val construct: () -> String = { "/member/health-profile/insights" }
        }

        data object DashboardAboutData : DashboardPaths(
            "^(/app)?/member/health-profile/insights/([^/^?]+)/details".toRegex()
        ) {
            override val construct: (DevicesDataType) -> String = { dataType: DevicesDataType ->
                "/member/health-profile/insights/$dataType/details"
            }
        }

        data object UnitsSettings : DashboardPaths(
            "^(/app)?/member/health-profile/unit-settings".toRegex()
        ) {
            override val construct: () -> String = { "/member/health-profile/unit-settings" }
        }

        data object ReportMetric : DashboardPaths(
            "^(/app)?/member/health-profile/insights/([^/^?]+)/report-metric".toRegex()
        ) {
            override val construct: (String) -> String = { metricId: String ->
                "/member/health-profile/insights/$metricId/report-metric"
            }
        }    
        
        data object HealthProgramDetails : DashboardPaths(
            "^(/app)?/member/health-programs/([^/^?]+)$".toRegex()
        ) {
            override val construct: (String) -> String = { programSlug: String ->
                "/member/health-programs/$programSlug"
            }
        }    

        data object AllRecordedData : DashboardPaths(
            "^(/app)?/member/health-profile/insights/([^/^?]+)/all-recorded-data".toRegex()
        ) {
            override val construct: (String) -> String = { metricId: String ->
                "member/health-profile/insights/$metricId/all-recorded-data"
            }
        }

        data object MoreOptions : DashboardPaths(
            "^(/app)?/member/health-profile/insights/([^/^?]+)/more-options".toRegex()
        ) {
            /**
             * The metric name is URL-encoded so that spaces or slashes in it cannot break the path
             * into extra segments.
             */
            override val construct: (String, String, Boolean) -> String =
                { metricId: String, metricName: String, hasMlsData: Boolean ->
                    val encodedType = Uri.encode(metricName)
                    "/member/health-profile/insights/$metricId=$encodedType?hasMlsData=$hasMlsData/more-options"
                }
        }
    }
    
    private companion object {
        private const val DEFAULT_SCHEME: String = "https"
        private const val DEFAULT_HOST: String = "app.internal.example"
    }
}
