/*
 * Shows an onboarding page's additional info on a Compose screen, taking the page from the
 * navigation arguments. onCreateView first logs a screen view with the page title. It then builds
 * a ComposeView whose content passes the page to OnboardingAdditionalInfoView with two callbacks:
 * one opens a URL in WebBrowserActivity and the other pops the navigation stack. newInstance
 * builds the same argument bundle by hand.
 */
package life.league.health.profile.builder.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.analytics.trackInfoModalScreenView
import life.league.health.init.Assessments
import life.league.health.model.profile.OnboardingPage
import life.league.health.profile.builder.onboarding.web.WebBrowserActivity

class AssessmentOnboardingAdditionalInfoFragment : Fragment() {

    /**
     * Parsed lazily from the fragment's arguments, so the arguments must be set before first use,
     * as newInstance does; a missing or null additionalInfo makes that first read throw.
     */
    private val args: AssessmentOnboardingAdditionalInfoFragmentArgs by navArgs()
    /**
     * Resolved on first use in onCreateView rather than at construction, so Assessments.component
     * only has to be ready by the time the view is created.
     */
    private val analyticsTracker: AnalyticsTracker by lazy { getAnalyticsTrackerFromComponent() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val additionalInfo = args.additionalInfo
        // Runs on every view creation, so coming back to this fragment from the back stack logs
        // the view again.
        analyticsTracker.trackInfoModalScreenView(additionalInfo.title, false)
        return ComposeView(
            context = requireContext()
        ).apply {
            setGenesisContent {
                renderContent(additionalInfo)
            }
        }
    }

    @Composable
    private fun AssessmentOnboardingAdditionalInfoFragment.renderContent(
        info: OnboardingPage.AdditionalInfo,
    ) {
        OnboardingAdditionalInfoView(
            info,
            { url -> openUrl(url) },
            { navigateBack() },
        )
    }

    private fun AssessmentOnboardingAdditionalInfoFragment.navigateBack() {
        // If no NavController is found, the back action does nothing.
        findNavControllerSafely()?.navigateUp()
    }

    private fun AssessmentOnboardingAdditionalInfoFragment.openUrl(url: String) {
        val context = requireContext()
        val intent = WebBrowserActivity.fromUrl(context, url)
        startActivity(intent)
    }

    private fun getAnalyticsTrackerFromComponent(): AnalyticsTracker {
        val component = Assessments.component
        return component.analyticsTracker
    }

    companion object {
        private const val EXTRA_ADDITIONAL_INFO = "additionalInfo"

        fun newInstance(additionalInfo: OnboardingPage.AdditionalInfo): AssessmentOnboardingAdditionalInfoFragment {
            return AssessmentOnboardingAdditionalInfoFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one the Args class reads. retakeAssessment is not
                    // written, so it reads back as false.
                    putSerializable(EXTRA_ADDITIONAL_INFO, additionalInfo)
                }
            }
        }
    }
}
