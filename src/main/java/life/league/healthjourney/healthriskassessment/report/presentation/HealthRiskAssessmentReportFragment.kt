/*
 * Hosts the health assessment report screen in a Compose view and passes it a nav controller, the
 * analytics tracker, a config key and a deep link handler. The tracker and router are read from
 * the module component when the fragment is constructed, so HealthRiskAssessment.initialize must
 * run before this fragment is created.
 */
package life.league.healthjourney.healthriskassessment.report.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.healthriskassessment.HealthRiskAssessment

class HealthRiskAssessmentReportFragment : Fragment() {

    private val analyticsTracker = HealthRiskAssessment.healthRiskComponent.analyticsTracker
    private val navigationRouter = HealthRiskAssessment.healthRiskComponent.navigationRouter

    /**
     * Parses the deep link string into a Uri and lets the router navigate with browser support,
     * using this fragment's nav controller and context, and requireContext throws if the fragment
     * is detached.
     */
    private val handleDeeplink: (String) -> Unit = { deeplink ->
        val action = Uri.parse(deeplink)
        navigationRouter.navigateWithBrowserSupport(
            action,
            findNavControllerSafely(),
            context = requireContext()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                HealthRiskAssessmentReportView(
                    findNavControllerSafely(),
                    analyticsTracker,
                    CONFIG_KEY,
                    handleDeeplink
                )
            }
        }
    }

    companion object {
        private const val CONFIG_KEY = "health-assessment-report"
    }
}
