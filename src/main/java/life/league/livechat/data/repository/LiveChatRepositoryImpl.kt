/*
 * Turns client and app events into actions on one live chat store and exposes the store's state as
 * chatState. Agent events from the client, user events, visibility changes and sign-out each map
 * to their own action. Construction has side effects: init starts state and agent-event collection
 * in the given scope and registers a sign-out listener. getInstance uses double-checked locking to
 * build at most one instance, so later calls return that instance and ignore their arguments.
 */
package life.league.livechat.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import life.league.core.state.Store
import life.league.core.util.SessionUtils
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.LiveChatState
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.contract.VisibilityStatus
import life.league.livechat.data.datasource.store.LiveChatActions
import life.league.livechat.data.datasource.store.liveChatStore
import life.league.livechat.domain.repository.ChatVisibilityRepository

internal class LiveChatRepositoryImpl(
    private val store: Store<LiveChatState, LiveChatActions>,
    private val liveChatClient: LiveChatClient,
    sessionUtils: SessionUtils,
    coroutineScope: CoroutineScope
) : LiveChatRepository, ChatVisibilityRepository {

    /**
     * This is the same flow object the store holds, so collecting it anywhere sees the same state.
     */
    override val chatState = store.state

    init {
        // The store folds its actions only while its state is collected (it starts lazily), and
        // chatState is read by value.
        chatState.launchIn(coroutineScope)

        // Agent events are relayed only while coroutineScope stays active; once it is cancelled,
        // no further agent events reach the store.
        liveChatClient.agentChatEvents
            .onEach { chatEvent ->
                store.dispatch(
                    LiveChatActions.AgentEventReceived(chatEvent)
                )
            }
            .launchIn(coroutineScope)

        // Both listener arguments are ignored; every sign-out dispatches the same action.
        sessionUtils.addSignOutListener { _, _ ->
            store.dispatch(LiveChatActions.UserSignedOut)
        }
    }

    override fun sendUserEvent(userChatEvent: UserChatEvent) {
        // store.dispatch is called before
        // liveChatClient.handleUserChatEvents
        store.dispatch(
            LiveChatActions.UserEventSent(userChatEvent)
        )
        liveChatClient.handleUserChatEvents(userChatEvent)
    }

    /**
     * This is the ChatVisibilityRepository side; it only records the status in the store and does
     * not touch the client.
     */
    override fun setVisibility(visibilityStatus: VisibilityStatus) {
        store.dispatch(
            LiveChatActions.VisibilityChanged(visibilityStatus)
        )
    }

    companion object {
        /**
         * Volatile makes the write inside synchronized visible to the first unsynchronized read of
         * instance.
         */
        @Volatile
        private var instance: LiveChatRepositoryImpl? = null

        /**
         * The default scope is created per call but is used only when an instance is built; it
         * drives both the store and the init collectors.
         */
        fun getInstance(
            liveChatClient: LiveChatClient,
            sessionUtils: SessionUtils,
            coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
        ) =
            instance ?: synchronized(this) {
                instance ?: LiveChatRepositoryImpl(
                    store = liveChatStore(coroutineScope),
                    liveChatClient = liveChatClient,
                    sessionUtils = sessionUtils,
                    coroutineScope = coroutineScope
                )
                    .also { instance = it }
            }
    }
}
