/*
 * Shows the feature highlights flow as a Compose screen inside a fragment and turns view model
 * events into navigation. Settings from the feature component set the screen's colours, skip
 * button, header and pager image, and may put the activity window into no-limits mode. Once the
 * view exists, an exit event publishes the completion type as a fragment result, pops this
 * destination and may then navigate to the screen id in the arguments, while a back event only
 * pops.
 */
package life.league.featurehighlights.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.util.Log
import life.league.featurehighlights.FeatureHighlightSettings
import life.league.featurehighlights.getFeatureHighlightsComponent
import life.league.featurehighlights.featureHighlightsComponentViewModel
import life.league.featurehighlights.extension.setFlagNoLimits
import life.league.genesis.core.theme.extension.setGenesisContent

class FeatureHighlightFragment : Fragment() {

    companion object {
        private const val TAG = "FeatureHighlightsFragment"
    }

    /**
     * Obtained lazily through the feature's component, so it is first created when it is accessed.
     */
    private val viewModel by featureHighlightsComponentViewModel<FeatureHighlightViewModel>()

    private val settings: FeatureHighlightSettings by getFeatureHighlightsComponent().featureHighlightsSettings

    /**
     * The observers are registered before onAttach is called, so they can receive any event the
     * view model emits in response; with(viewModel) makes the bare onAttach call resolve to the
     * view model.
     */
    private fun attachViewModel() = with(viewModel) {

        viewModel.exitFeatureHighlights.observe(viewLifecycleOwner) {
            Log.d(TAG, "Exiting feature highlights. CompletionType: $it")
            onComplete(bundleOf("life.league.onboarding.feature-highlights.completion.type" to it))
        }

        viewModel.backPressed.observe(viewLifecycleOwner) {
            onBackPress()
        }

        onAttach()
    }

    private fun onBackPress() {
        findNavControllerSafely()?.popBackStack()
    }

    private fun onComplete(completionArgs: Bundle) {
        // The result is set on the activity's fragment manager rather than this fragment's, so
        // listeners registered there for this key receive the completion type.
        requireActivity().supportFragmentManager.setFragmentResult(
            "life.league.onboarding.feature-highlights.complete",
            completionArgs,
        )

        // This destination is popped first, so the optional next screen is navigated to from the
        // screen beneath it and is not stacked on top of the highlights.
        findNavControllerSafely()?.popBackStack()
        arguments?.getInt(
            "nextScreenId"
        )?.let {
            findNavControllerSafely()?.navigateSafely(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Tied to the view's lifecycle rather than the fragment's, so the composition is disposed
        // when the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // Read before setFlagNoLimits can change the window, so the screen receives the status bar
        // colour the window had before this fragment touched it.
        val statusBarColor = Color(requireActivity().window.statusBarColor)

        if (settings.statusBarShouldBeTransparent) {
            requireActivity().setFlagNoLimits()
        }

        setGenesisContent {
            FeatureHighlightScreen(
                viewModel = viewModel,
                statusBarColor = statusBarColor,
                useDarkStatusBarIcons = settings.useDarkStatusBarIcons,
                headerColor = settings.headerBackgroundColor,
                hideBackOnFirstPage = settings.hideBackButtonOnFirstPage,
                backgroundVisibility = settings.pagerImageShouldBeMaxSized,
                skipButtonType = settings.skipButtonType,
                addSkipTopPadding = settings.statusBarShouldBeTransparent,
                applyHeaderSpacing = settings.pagerImageShouldHaveBottomSwoop,
                weight = settings.pagerImageWeight,
                skipColor = settings.skipButtonTextColor,
                skipBackgroundColor = settings.skipButtonBackgroundColor,
                indicatorColor = settings.pagerIndicatorActiveColor,
                skipButtonEnabled = settings.addSkipButtonBorderWidth,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called here rather than in onCreateView because the observers use viewLifecycleOwner,
        // which is only available once the view has been created.
        attachViewModel()
    }
}
