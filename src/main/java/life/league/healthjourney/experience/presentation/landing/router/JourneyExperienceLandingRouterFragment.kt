/*
 * Shows a centered progress indicator while it picks a deep-link path and hands it to a view
 * model, then navigates wherever the view model directs. In onCreate it prefers the URI on the
 * hosting activity's intent and falls back to the deep-link intent kept in the fragment arguments.
 * It then clears the arguments and passes the chosen path, which may be null, to
 * processDestination. After the view is attached it collects non-null navigation directions while
 * resumed and navigates with each one.
 */
package life.league.healthjourney.experience.presentation.landing.router

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.experience.di.journeyExperienceViewModel

class JourneyExperienceLandingRouterFragment : Fragment() {
    private val viewModel by journeyExperienceViewModel<JourneyExperienceLandingRouterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. Grab the data from the System Intent FIRST
        val systemIntentData = requireActivity().intent?.data

        // 2. Grab the data from NavController arguments SECOND
        val navControllerIntentData = if (systemIntentData == null) {
            @Suppress("DEPRECATION")
            if (arguments != null) {
                // API 33 and up use the typed getParcelable overload; older versions fall back to
                // the deprecated untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)?.data
                } else {
                    @Suppress("DEPRECATION")
                    arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data
                }
            } else {
                null
            }
        } else {
            null
        }

        // 3. Clear arguments
        arguments?.clear()

        // 4. Pass the determined path to the ViewModel's process function
        viewModel.processDestination(systemIntentData?.path ?: navControllerIntentData?.path)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            GenesisCenteredIntermittentProgressBar()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Collection needs the view attached. Otherwise it is deferred to the first attach, and
        // the listener removes itself so collection starts only once.
        if (view.isAttachedToWindow) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Collection runs only while resumed and restarts on each resume; null values
                    // are skipped.
                    viewModel.navigationDirections.filterNotNull().collect {
                        // No navigation happens when no nav controller is found.
                        findNavControllerSafely()?.navigateSafely(it)
                    }
                }
            }
        } else {
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                        viewLifecycleOwner.lifecycleScope.launch {
                            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                viewModel.navigationDirections.filterNotNull().collect {
                                    findNavControllerSafely()?.navigateSafely(it)
                                }
                            }
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) = Unit
                },
            )
        }
    }
}
