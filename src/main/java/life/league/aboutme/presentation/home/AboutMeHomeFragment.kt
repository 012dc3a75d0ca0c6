/*
 * Hosts the About Me home screen in a Compose view. It reads display settings from the shared
 * AboutMe component and takes the back-button flag from this screen's navigation arguments. It
 * passes the view model store's state and dispatch into AboutMeHomeScreen, which renders from that
 * state and sends user actions back through dispatch.
 */
package life.league.aboutme.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.configuration.AboutMeToolbarVisibility
import life.league.aboutme.configuration.aboutMeComponentViewModel
import life.league.aboutme.presentation.home.compose.AboutMeHomeScreen
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

class AboutMeHomeFragment : Fragment() {
    private val viewModel: AboutMeHomeViewModel by aboutMeComponentViewModel()
    /**
     * Resolved lazily from the fragment's arguments; a missing showBackNavigationIcon key yields
     * true.
     */
    private val navArgs: AboutMeHomeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // HIDDEN hides the toolbar, SHOW_WITH_OPTIONS shows both toolbar and menu, and any
            // other value shows the toolbar without the menu.
            val configuration = AboutMe.component.settings.toolbarVisibility
            val state = viewModel.store.state
            val dispatch = viewModel.store.dispatch
            val navController = findNavControllerSafely()
            // The banner flag is passed as showTopAppBar and the initials flag as showPoints, so
            // the parameter names differ from the setting names.
            val showUserBanner = AboutMe.component.settings.showUserBanner
            val showUserInitials = AboutMe.component.settings.showUserInitials
            val toolbarMenuEnabled =
                configuration != AboutMeToolbarVisibility.HIDDEN

            // The showPointsPillChevron setting is a function, and it is invoked each time this
            // content composes.
            AboutMeHomeScreen(
                aboutMeHomeState = state,
                navigation = navController,
                showTopAppBar = showUserBanner,
                showPoints = showUserInitials,
                showMenu = configuration == AboutMeToolbarVisibility.SHOW_WITH_OPTIONS,
                showToolbar = toolbarMenuEnabled,
                deepLink = AboutMe.component.rightMenuDeeplink,
                dispatch = dispatch,
                drawables = AboutMe.component.drawables,
                tabDistribution = AboutMe.component.settings.homeScreenTabsDistribution,
                views = AboutMe.component.rewardsViews,
                showChevron = AboutMe.component.settings.showPointsPillChevron.invoke(),
                showBackButton = navArgs.showBackNavigationIcon
            )
        }
    }
}
