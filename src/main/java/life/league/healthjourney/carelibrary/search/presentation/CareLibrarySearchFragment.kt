/*
 * Hosts the care library search results in a fragment whose Compose content builds a Masonry 2.0
 * driver from a configured root node id and the search term in the navigation arguments. A store
 * created from that term holds the screen title and search state. Registered actions dispatch
 * SetTitle and Search into the store, while deeplinks from the content go through NavigationRouter
 * with the fragment's nav controller and context. Custom renderers for the search field and
 * recommended content cards are attached before the screen is shown.
 */
package life.league.healthjourney.carelibrary.search.presentation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.healthjourney.carelibrary.CareLibrary
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.masonry2.RecommendedContentCardRenderer
import life.league.healthjourney.carelibrary.components.searchField.masonry2.CareLibrarySearchFieldRenderer
import life.league.healthjourney.carelibrary.components.searchField.masonry2.SearchReloadAction
import life.league.healthjourney.carelibrary.search.presentation.state.CareLibrarySearchAction
import life.league.healthjourney.carelibrary.search.presentation.state.rememberCareLibrarySearchStore
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.action.MasonrySetTitleAction
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

class CareLibrarySearchFragment : Fragment() {
    private val args: CareLibrarySearchFragmentArgs by navArgs()

    /**
     * Resolved on first use, inside the driver creation block below; the same id serves as the
     * driver's configKey and as an action namespace.
     */
    private val searchConfig by lazy {
        CareLibrary.component.useCaseModule
            .provideFetchCareLibrarySearchRootNodeIdConfigUseCase().invoke()
    }

    /**
     * Both renderers sit under the default namespace, so careLibrarySearchField and
     * recommendedContentCard nodes from the content are drawn by these classes.
     */
    private fun registerRenderers(driver: MasonryDriver<String>) {
        driver.controller().rendererController.apply {
            register(
                namespace = "default",
                type = "careLibrarySearchField",
                renderer = CareLibrarySearchFieldRenderer(CareLibrary.component.analyticsTracker),
            )
            register(
                namespace = "default",
                type = "recommendedContentCard",
                renderer = RecommendedContentCardRenderer(),
            )
        }
    }

    /**
     * The callbacks arrive as parameters, so this method needs no reference to the store; the
     * caller wires them to store dispatches.
     */
    private fun registerActions(
        driver: MasonryDriver<String>,
        onSetTitle: (String) -> Unit,
        onSearch: (String) -> Unit,
    ) {
        driver.controller().actionController.apply {
            // DEEPLINK is registered under three namespaces (the search config id,
            // care_library_search and default) with identical navigation, so a link opens the same
            // way whichever namespace tags it.
            register(
                namespace = searchConfig,
                type = "DEEPLINK",
                action = MasonryDeeplinkAction {
                    // findNavControllerSafely may yield null, as the ?. on the back action shows,
                    // and it is passed as is; requireContext throws if the fragment is detached
                    // when the action runs.
                    NavigationRouter().navigateWithBrowserSupport(
                        uri = Uri.parse(it.url),
                        navController = findNavControllerSafely(),
                        context = requireContext(),
                    )
                },
            )

            register(
                namespace = searchConfig,
                type = "ERROR",
                action = MasonryErrorAction(),
            )
            register(
                namespace = "care_library_search",
                type = "DEEPLINK",
                action = MasonryDeeplinkAction {
                    NavigationRouter().navigateWithBrowserSupport(
                        uri = Uri.parse(it.url),
                        navController = findNavControllerSafely(),
                        context = requireContext(),
                    )
                },
            )
            // SearchReloadAction gets the same config key the driver was built with and reports
            // the term through onSearch, which dispatches a Search action to the store.
            register(
                namespace = "care_library_search",
                type = "SEARCH",
                action = SearchReloadAction(
                    configKey = searchConfig,
                    onSearch = onSearch,
                ),
            )
            register(
                namespace = "care_library_search",
                type = "setTitle",
                action = MasonrySetTitleAction {
                    onSetTitle(it.title)
                },
            )
            register(
                namespace = "default",
                type = "DEEPLINK",
                action = MasonryDeeplinkAction {
                    NavigationRouter().navigateWithBrowserSupport(
                        uri = Uri.parse(it.url),
                        navController = findNavControllerSafely(),
                        context = requireContext(),
                    )
                },
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setGenesisContent {
            // Seeded from the navigation argument; collectAsState makes the top bar recompose on
            // each store update.
            val careLibraryStore = rememberCareLibrarySearchStore(args.searchParam)
            val careLibraryState = careLibraryStore.state.collectAsState().value

            // remember has no keys, so the driver is built once per composition with the search
            // term current at that moment; later store changes recompose the top bar but neither
            // recreate the driver nor change its apiParams.
            val driver = remember {
                val parameter = MasonryRemoteParameters(
                    hashMapOf("searchParam" to careLibraryState.searchParam),
                )

                masonryDriverFactory(
                    params = MasonryDriverFactoryParams(
                        configKey = searchConfig,
                        masonryVersion = "2.0",
                        apiParams = parameter,
                    )
                ).also { driver ->
                    registerRenderers(driver)
                    // Renderers and actions are registered inside also, before the driver is
                    // returned from remember and handed to MasonryScreen.
                    registerActions(
                        driver = driver,
                        onSetTitle = { careLibraryStore.dispatch(CareLibrarySearchAction.SetTitle(it)) },
                        onSearch = { careLibraryStore.dispatch(CareLibrarySearchAction.Search(it)) }
                    )
                }
            }

            Column {
                // The back arrow does nothing if no nav controller is found.
                GenesisTopAppBar(
                    titleText = careLibraryState.screenTitle,
                    leftAction = { findNavControllerSafely()?.navigateUp() },
                )
                MasonryScreen(driver = driver)
            }
        }
    }
}
