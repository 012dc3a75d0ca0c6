/*
 * Shows an interstitial screen built from navigation arguments for a fixed time, then either moves
 * on to the completion screen or closes the whole assessment graph. onCreate starts a
 * lifecycle-bound coroutine that announces the title for accessibility, waits LOADING_DELAY and
 * then routes on args.successScreen. onCreateView renders only the friction title and description
 * through Compose. showCompleteScreen performs the navigation and falls back to popping the graph.
 */
package life.league.health.profile.assessment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import life.league.core.extension.announceForAccessibility
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.health.R
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.SuccessScreen

internal class AssessmentFrictionFragment : Fragment() {

    private val args: AssessmentFrictionFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so only one coroutine is launched for each fragment instance, even
        // when the view is recreated.
        showDummyLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // A missing frictionScreen renders as two empty strings rather than failing.
                AssessmentFrictionView(
                    args.frictionScreen?.title ?: "",
                    args.frictionScreen?.description ?: "",
                )
            }
        }
    }


    internal fun showCompleteScreen(
        moduleId: String,
        moduleType: String,
        points: Int,
        isRetake: Boolean,
        successScreen: SuccessScreen?
    ) {
        successScreen?.also {
            // Pops assessment_nav_graph inclusively while navigating, so Back from the completion
            // screen does not return into the assessment.
            findNavControllerSafely()?.navigateSafely(
                AssessmentFrictionFragmentDirections.actionAssessmentSubmitFragmentToAssessmentCompleteFragment(
                    moduleId = moduleId,
                    moduleType = moduleType,
                    it,
                    points = points,
                    isRetake = isRetake,
                ),
                navOptions {
                    popUpTo(R.id.assessment_nav_graph) {
                        inclusive = true
                    }
                }
            )?.also { return }
        }
        HealthProfileLogger.d(TAG, "showCompleteScreen: no success screen present $moduleId")
        // Inclusive pop removes the entire assessment graph, leaving the flow.
        findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)
    }

    private fun showDummyLoading() {
        lifecycleScope.launch {
            // The block restarts each time the lifecycle reaches STARTED again: if the user leaves
            // after 1.5 s, the delay is cancelled, and on return the title is announced again and
            // a full 2000 ms wait begins.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Announce the screen title after displaying it
                args.frictionScreen?.title?.let { context?.announceForAccessibility(it) }
                // Show friction screen for this amount of time
                delay(LOADING_DELAY)

                // also returns its non-null receiver, so the elvis pop runs only when
                // successScreen is null.
                args.successScreen?.also {
                    showCompleteScreen(
                        moduleId = args.moduleId,
                        moduleType = args.moduleType,
                        points = args.points,
                        isRetake = args.isRetake,
                        successScreen = it
                    )
                } ?: findNavControllerSafely()?.popBackStack(R.id.assessment_nav_graph, true)

            }
        }

    }

    companion object {
        private const val TAG = "AssessmentFrictionFragment"
        /**
         * Milliseconds passed to delay: the friction screen stays for 2 s of started time.
         */
        private const val LOADING_DELAY = 2000L
    }
}
