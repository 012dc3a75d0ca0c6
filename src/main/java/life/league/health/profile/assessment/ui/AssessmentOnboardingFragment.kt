/*
 * Hosts the assessment onboarding pager in a ComposeView and turns its callbacks into analytics
 * events and navigation. Module id, type, pages and the retake flag come from navigation
 * arguments. The module itself comes from a view model scoped by the assessment nav graph id.
 * Exiting chooses among an exit screen, a deep-link redirect and closing, based on the loaded
 * module. Continuing tracks the click, navigates to the question screen and then marks onboarding
 * complete.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.analytics.trackAssessmentOnboardingCTAClicked
import life.league.health.analytics.trackContinueOnboardingHealthProfile
import life.league.health.analytics.trackExitHealthProfileOnboarding
import life.league.health.analytics.trackOnboardingContinueClicked
import life.league.health.init.Assessments
import life.league.health.init.assessmentsNavGraphViewModel
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Module
import life.league.health.model.profile.OnboardingPage
import life.league.health.profile.assessment.AssessmentViewModel

internal class AssessmentOnboardingFragment : Fragment() {

    /**
     * Scoped by the assessment_nav_graph id rather than by this fragment, so getLoadedModule
     * returns whatever module the view model holds for that graph.
     */
    private val viewModel: AssessmentViewModel by assessmentsNavGraphViewModel(R.id.assessment_nav_graph)
    private val args: AssessmentOnboardingFragmentArgs by navArgs()

    private val moduleId by lazy { args.moduleId }
    /**
     * Null when the arguments carry no pages; otherwise a list copy of the supplied pages.
     */
    private val onboardingPages by lazy { args.onboardingPages?.toList() }

    private val moduleType by lazy { args.moduleType }

    /**
     * One-based page index sent with page analytics and updated each time the pager reports a
     * selection.
     */
    private var pageNumber = 1

    private val analyticsTracker by lazy {
        Assessments.component.analyticsTracker
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no pages, the whole assessment graph is popped, but a view must still be returned,
        // so the Compose content below is built with an empty page list.
        if (onboardingPages == null) {
            HealthProfileLogger.e(
                TAG,
                "Onboarding pages not supplied for moduleId: $moduleId. Closing activity."
            )
            // Passing true pops the destination with this id as well, removing every screen of the
            // assessment graph from the back stack.
            findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
        }

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                AssessmentOnboardingView(
                    pages = onboardingPages.orEmpty(),
                    onToolbarNavigation = ::handleExitLogic,
                    onLinkTextClicked = ::onboardingCtaClicked,
                    onPageSelected = ::trackOnBoardingPage,
                    onContinueClicked = ::onAssessmentContinueClicked
                )
            }
        }
    }

    private fun close() {
        findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
    }

    private fun handleExitLogic() {
        trackExitOnboarding()

        // Null when the view model has no loaded module, in which case the fragment closes.
        val module = viewModel.getLoadedModule()
        if (module == null) {
            close()
        }
        when {
            // An exit screen is checked first, so a module that has both an exitScreen and a
            // redirectUrl goes to the exit fragment, which still receives the redirectUrl in its
            // arguments.
            module?.exitScreen != null -> {
                navigateToExitScreen(module)
            }
            module?.redirectUrl != null -> {
                redirectToUrl(module)
            }
            else -> close()
        }
    }

    private fun navigateToExitScreen(module: Module) {
        // Copies the module's exit, success, points and redirect data into the exit fragment's
        // arguments, with the retake flag taken from this fragment's own arguments.
        findNavControllerSafely()?.navigateSafely(
            R.id.action_global_assessmentsExitFragment,
            AssessmentsExitFragmentArgs(
                moduleId = module.id,
                moduleType = module.type,
                exitScreen = module.exitScreen,
                successScreen = module.successScreen,
                retake = args.retakeAssessment,
                points = module.completionPoints,
                redirectUrl = module.redirectUrl
            ).toBundle()
        )
    }

    private fun onAssessmentContinueClicked() {
        // track analytics
        analyticsTracker.trackOnboardingContinueClicked(
            assessmentId = moduleId,
            assessmentType = moduleType,
            buttonText = getString(R.string.hp_continue_assessment)
        )
        // navigate to assessment
        findNavControllerSafely()?.navigateSafely(
            R.id.action_global_assessmentQuestionFragment,
            AssessmentQuestionFragmentArgs(
                retakeAssessment = args.retakeAssessment
            ).toBundle()
        )

        // Called after the navigation request, using the module id from the arguments rather than
        // from the loaded module.
        viewModel.completeOnboarding(moduleId)
    }

    private fun onboardingCtaClicked(onBoardingCTA: OnboardingPage) {
        // The CTA event is sent only when a module is loaded, because it needs hasHealthProfile.
        // The navigation below happens either way.
        viewModel.getLoadedModule()?.let { assessment ->
            analyticsTracker.trackAssessmentOnboardingCTAClicked(
                onBoardingCTA.additionalInfo.title,
                onBoardingCTA.title,
                assessment.hasHealthProfile()
            )
        }

        // Passes the page's additionalInfo and the retake flag to the additional-info screen
        // through the generated directions.
        findNavControllerSafely()?.navigateSafely(
            AssessmentOnboardingFragmentDirections
                .actionAssessmentOnboardingFragmentToBuilderOnboardingAdditionalInfoFragment(
                    additionalInfo = onBoardingCTA.additionalInfo,
                    retakeAssessment = args.retakeAssessment
                )
        )
    }

    private fun redirectToUrl(module: Module) {
        // Does nothing when redirectUrl is null. The deep link is opened only while the fragment
        // is attached to an activity.
        module.redirectUrl?.let { url ->
            activity?.navigateToDeeplink(
                url,
                true,
                false,
                navController = findNavControllerSafely(),
                navOptions = navOptions {
                    // Removes the assessment graph, including its start, before the deep-link
                    // destination is shown, so Back does not return to onboarding.
                    popUpTo(R.id.assessment_nav_graph) { inclusive = true }
                    launchSingleTop = true
                }
            )
        }
    }

    private fun trackExitOnboarding() =
        analyticsTracker.trackExitHealthProfileOnboarding(moduleId, moduleType)

    private fun trackOnBoardingPage(index: Int) {
        // The pager index is zero-based, so index 0 is reported as page 1 and index 2 as page 3.
        pageNumber = index + 1
        // Falls back to an empty title when no pages were supplied.
        val title = onboardingPages?.get(index)?.title ?: ""
        analyticsTracker.trackContinueOnboardingHealthProfile(
            moduleId = moduleId,
            moduleType = moduleType,
            screenTitle = title,
            pageNumber = pageNumber
        )
    }

    private companion object {
        /**
         * Tag passed to HealthProfileLogger when the pages argument is missing.
         */
        private const val TAG = "AssessmentOnboardingFragment"
    }
}
