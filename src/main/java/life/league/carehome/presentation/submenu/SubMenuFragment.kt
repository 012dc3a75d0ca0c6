/*
 * Shows a Compose submenu for one quick action and turns its clicks into analytics events plus
 * navigation. The fragment reads its navigation arguments, passes the quick action id to the view
 * model in onCreate, then builds the screen in onCreateView. Menu item clicks and footer button
 * clicks each log an event through the view model's input and then open a deep link. The back
 * arrow logs an event and pops the back stack. A view-loaded event is sent on every resume.
 */
package life.league.carehome.presentation.submenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import life.league.care_home.R
import life.league.carehome.CareHomePage
import life.league.carehome.analytics.SubMenuAnalyticsEvents
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.theme.extension.setGenesisContent

internal class SubMenuFragment : Fragment() {

    /**
     * The view model is built lazily by the care home component's factory, so it is first created
     * when onCreate touches it.
     */
    private val viewModel: SubMenuViewModel by viewModels { provideViewModelFactory() }

    private val args: SubMenuFragmentArgs by navArgs()

    private fun provideViewModelFactory(): ViewModelProvider.Factory =
        CareHomePage.component.viewModelFactory

    @Composable
    private fun composeContent() {
        // An empty title argument, which is also the argument's default, falls back to the
        // localized benefits and coverage title.
        val title = args.title.takeIf { it.isNotEmpty() } ?: stringResource(R.string.care_home_benefits_and_coverage_title)

        SubMenuScreen(
            title = title,
            viewModel = viewModel,
            onMenuItemClick = { onQuickActionSelected(it) },
            onNavigationFooterClick = { url, title ->
                onFooterButtonClick(url.orEmpty(), title)
            },
            onNavigationClick = { navigateBack() },
        )
    }

    private fun navigateBack() {
        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.SelectedQuickAction(args.title))
        // If no nav controller can be found, the event is still sent but nothing is popped.
        findNavControllerSafely()?.popBackStack()
    }

    private fun onQuickActionSelected(item: QuickActionMenuItemUIModel) {
        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.SelectedQuickAction(item.title))
        onMenuItemClick(item)
    }


    private fun onFooterButtonClick(url: String, title: String) {
        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.FooterActionButton(title))
        // A null footer URL arrives here already turned into an empty string by orEmpty.
        navigateToDeepLink(url)
    }

    private fun navigateToDeepLink(deeplinkUrl: String) {
        // Nothing happens when the fragment is not attached to an activity.
        activity?.let {
            it.navigateToDeeplink(
                deeplinkUrl,
                true,
                false,
                navController = findNavControllerSafely(),
            )
        }
    }

    private fun onMenuItemClick(
        menuItem: QuickActionMenuItemUIModel
    ) = navigateToDeepLink(menuItem.targetUrl)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is set here because onCreate always runs before onCreateView, so it is set before
        // the screen first reads the view model.
        viewModel.input.setQuickActionId(args.quickActionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                composeContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from a deep link, so one screen can log
        // several view-loaded events.
        viewModel.input.sendAnalyticsEvent(SubMenuAnalyticsEvents.ViewLoaded)
    }

}
