/*
 * Builds the landing store as an MVIStore with LiveChatLandingReducer and two side effects, one
 * for initial data and one for navigation, both made by LiveChat.liveChatComponent from the
 * navController. rememberSaveable keeps the store across recreation, and only its state is written
 * out as a Parcelable. On restore, a new store is built around the saved state with the same
 * reducer and side effects.
 */
package life.league.livechat.presentation.landing

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.livechat.configuration.LiveChat
import life.league.livechat.presentation.landing.store.LiveChatLandingActions
import life.league.livechat.presentation.landing.store.LiveChatLandingReducer
import life.league.livechat.presentation.landing.store.LiveChatLandingState
import androidx.navigation.NavController

@Composable
internal fun rememberLiveChatLandingStore(
    coroutineScope: CoroutineScope,
    navController: NavController,
): Store<LiveChatLandingState, LiveChatLandingActions> {
    // The save lambda casts the state to Parcelable, so the cast fails unless LiveChatLandingState
    // implements it.
    val saver = Saver<Store<LiveChatLandingState, LiveChatLandingActions>, Parcelable>(
        save = { it.state.value as Parcelable },
        restore = { savedState ->
            val initialState = savedState as LiveChatLandingState
            MVIStore(
                coroutineScope, initialState, LiveChatLandingReducer, listOf(
                    LiveChat.liveChatComponent.createLandingLoadInitialDataSideEffects(
                        navController
                    ),
                    LiveChat.liveChatComponent.createLandingNavigationSideEffects(
                        navController
                    )
                )
            )
        }
    )

    // With no inputs given, the store is built once and kept, even if a later call passes a
    // different coroutineScope or navController.
    return rememberSaveable(saver = saver) {
        // A first launch starts from LiveChatLandingState(false), which is the same as the loading
        // preview's state, so the spinner shows until the reducer changes it.
        MVIStore(
            coroutineScope = coroutineScope,
            initialState = LiveChatLandingState(false),
            reducer = LiveChatLandingReducer,
            sideEffects = listOf(
                LiveChat.liveChatComponent.createLandingLoadInitialDataSideEffects(navController),
                LiveChat.liveChatComponent.createLandingNavigationSideEffects(navController)
            )
        )
    }
}
