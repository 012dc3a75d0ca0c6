package life.league.livechat.data.datasource.store

import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.livechat.contract.LiveChatState

/**
 * Returns a [Store] for the [LiveChatState] using the [LiveChatStateReducer].
 *
 * @param coroutineScope The scope to launch coroutines in.
 *
 * @return A [Store] for the [LiveChatState].
 */
internal fun liveChatStore(coroutineScope: CoroutineScope): Store<LiveChatState, LiveChatActions> = MVIStore(
    coroutineScope = coroutineScope,
    initialState = LiveChatState(),
    reducer = LiveChatStateReducer,
)
