/*
 * Renders the home screen as a top bar with a logo and a settings icon, a Masonry-driven content
 * area, and an optional live chat intro bottom sheet. No action is handled here: clicks, Masonry
 * deeplinks and sheet events each become a HomeViewModel.HomeEvent passed to onEvent. The Masonry
 * driver is built once and reports root widget failures through a remembered state flag, which
 * swaps the content for ErrorScreen. The sheet's buttons hide the sheet before forwarding their
 * click, so the caller gets the event only after the sheet has closed.
 */
package life.league.albertahealth.features.menuitems.home.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.core.utils.MasonryScreenState
import life.league.albertahealth.features.menuitems.home.home.modal.LiveChatFTUXBottomSheet
import life.league.albertahealth.ui.uicomponents.ErrorScreen
import life.league.core.util.Log
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.params.SheetState
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.driver.MasonryDriverFactoryParams
import life.league.masonry.engine.driver.masonryDriverFactory
import life.league.masonry.engine.ui.MasonryScreen

@Composable
fun HomeScreen(
    showLiveChatIntro: Boolean,
    onEvent: (HomeViewModel.HomeEvent) -> Unit,
) {
    // This state is shared with LiveChatIntroBottomSheet, which hides it before forwarding clicks,
    // and its isVisible flag decides below whether the sheet stays composed.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // Only onError writes this, and only to ERROR. Nothing in this file sets it back to NO_ERROR,
    // so the error view stays for as long as this composition keeps the state.
    val viewState = remember {
        mutableStateOf(MasonryScreenState.NO_ERROR)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.navigationBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Bottom)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(onDeeplinkClick = { url -> onEvent(HomeViewModel.HomeEvent.DeeplinkClick(url)) })

        val onDeeplink = { deeplink: String -> onEvent(HomeViewModel.HomeEvent.DeeplinkClick(deeplink)) }
        val onError = { viewState.value = MasonryScreenState.ERROR }

        // The driver is remembered without keys, so it keeps the onDeeplink and onError lambdas
        // from the first composition. Lambdas built on later recompositions, including any new
        // onEvent, are never passed to it.
        val driver = rememberHomeMasonryDriver(onDeeplink, onError)

        // On ERROR only the content area is replaced, so the top bar and its settings icon stay
        // usable.
        when (viewState.value) {
            MasonryScreenState.NO_ERROR -> {
                MasonryScreen(driver = driver)
            }
            MasonryScreenState.ERROR -> ErrorScreen()
        }
    }

    // The isVisible check keeps the sheet composed while it is still on screen, even after
    // showLiveChatIntro has gone false, so it is not removed partway through hiding.
    if (showLiveChatIntro || modalBottomSheetState.isVisible) {
        LiveChatIntroBottomSheet(
            modalBottomSheetState,
            onStartChatClick = { onEvent(HomeViewModel.HomeEvent.StartChatClick) },
            onCloseClick = { onEvent(HomeViewModel.HomeEvent.CloseClick) },
            onModalLoaded = { onEvent(HomeViewModel.HomeEvent.ModalLoaded) }
        )
    }
}

@Composable
private fun TopBar(onDeeplinkClick: (String) -> Unit) {
    Surface(color = GenesisTheme.colors.surface.backgroundPrimary) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.one),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier.size(width = 114.dp, height = 32.dp),
                painter = painterResource(id = R.drawable.ic_albertahealth_logo),
                contentDescription = stringResource(id = R.string.full_app_name)
            )
            // The weighted spacer takes the leftover width, pushing the gear icon to the far end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))
            // Settings is opened by sending the "/settings" path through the same DeeplinkClick
            // event used for Masonry deeplinks.
            GenesisIcon(
                resId = R.drawable.ic_gear,
                contentDescription = stringResource(R.string.settings),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    role = Role.Button,
                ) { onDeeplinkClick("/settings") },
                color = Color.Unspecified,
            )
        }
    }
}

@Composable
private fun LiveChatIntroBottomSheet(
    state: SheetState,
    onStartChatClick: () -> Unit,
    onCloseClick: () -> Unit,
    onModalLoaded: () -> Unit
) {
    val scope = rememberCoroutineScope()

    // Keyed on Unit, this runs once each time the sheet enters composition. If the condition above
    // drops it and later brings it back, ModalLoaded is sent again.
    LaunchedEffect(Unit) {
        onModalLoaded.invoke()
    }

    // A dismiss request calls onCloseClick directly, without the hide-then-forward step the two
    // buttons use.
    GenesisModalBottomSheet(
        onDismissRequest = onCloseClick,
        sheetLayout = SheetLayout.Standard,
        sheetState = state,
        showCloseButton = false,
        dragHandle = {},
    ) {
        // The callbacks run only once the sheet has finished hiding
        LiveChatFTUXBottomSheet(
            onCloseClick = {
                scope.launch { state.hide() }.invokeOnCompletion { onCloseClick() }
            },
            onStartChatClick = {
                scope.launch { state.hide() }.invokeOnCompletion { onStartChatClick() }
            }
        )
    }
}

@Composable
private fun rememberHomeMasonryDriver(
    onDeeplink: (String) -> Unit,
    onError: () -> Unit,
) = remember {
    // Only root errors switch the screen to ErrorScreen and get logged. Errors from non-root
    // widgets are ignored by this handler.
    val onMasonryError = MasonryErrorAction { payload ->
        if (payload.isRoot) {
            onError()
            Log.e("home_screen", "Failed to load the async function on the widget with isRoot{${payload.isRoot}} id{${payload.nodeId}} and type{${payload.nodeType}}")
        }
    }

    // The backslash escapes the dollar, so the key is the literal text homepage$root and not a
    // string template.
    masonryDriverFactory(
        MasonryDriverFactoryParams(
            configKey = "homepage\$root",
            masonryVersion = "2.0"
        )
    ).apply {
        // Both handlers are registered under the "default" group inside remember, so they are
        // registered once per driver. A DEEPLINK action forwards only its url, and
        // masonry_error_type actions go to onMasonryError.
        controller().actionController.register("default", "DEEPLINK", MasonryDeeplinkAction { data -> onDeeplink(data.url) })
        controller().actionController.register("default", "masonry_error_type", onMasonryError)
    }
}
