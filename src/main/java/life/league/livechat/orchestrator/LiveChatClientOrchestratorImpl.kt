/*
 * Routes a chat session between a default client and an optional handoff-capable client, while
 * callers see one facade client. A StartChat event picks the backing client from the
 * DEFAULT_PROVIDER config and starts collecting that client's agent events into one shared flow.
 * It then forwards the start with the merged configs. On a handoff signal, the orchestrator ends
 * the handoff client's chat, switches to the default client, emits the default UI config and
 * restarts the chat there. Ending the chat, whether by the user or the agent, cancels the event
 * collectors, clears stored configs and resets the active client.
 */
package life.league.livechat.orchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Collections
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.HandoffCapableLiveChatClient
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.domain.mapper.toConfigMap
import life.league.livechat.domain.model.LiveChatUiConfig

/**
 * Utility class for interacting with live chat client implementations
 */
internal class LiveChatClientOrchestratorImpl(
    private val liveChatClient: LiveChatClient,
    private val handoffCapableLiveChatClient: HandoffCapableLiveChatClient?,
    private val coroutineScope: CoroutineScope
) : LiveChatClientOrchestrator {

    /**
     * Collector jobs for each client's agent events and for handoff signals, kept so they can be
     * cancelled later.
     */
    private var defaultClientEvents: Job? = null
    private var handoffCapableClientEvents: Job? = null
    private var handoffEventsJob: Job? = null
    /**
     * Written from collectors running on the coroutine scope and read by callers, so writes must
     * be visible across threads.
     */
    @Volatile
    private var activeLiveChatClient: LiveChatClient? = null
    private val orchestratorAgentEvents = MutableSharedFlow<AgentChatEvent>(replay = 0)
    /**
     * Configs accumulated for the current session. The map is synchronized because both the
     * handoff collector and user calls write it.
     */
    private val startChatConfigs: MutableMap<String, Any> = Collections.synchronizedMap(mutableMapOf())
    override var currentLiveChatClient: LiveChatClient = object : LiveChatClient {
        override val agentChatEvents: SharedFlow<AgentChatEvent>
            get() = orchestratorAgentEvents

        override fun handleUserChatEvents(event: UserChatEvent) {
            when (event) {
                is UserChatEvent.StartChat -> {
                    startListeningToEvents(event.config)
                    // Forwards the merged map rather than only the event's configs, so entries
                    // stored earlier in the session are included.
                    activeLiveChatClient?.handleUserChatEvents(
                        event.copy(config = startChatConfigs)
                    )
                }

                is UserChatEvent.EndChat -> {
                    // Captured first because stopListeningToEvents resets the active client. After
                    // a handoff, the default client would otherwise be swapped for the
                    // handoff-capable one before EndChat is delivered.
                    val endingClient = activeLiveChatClient
                    stopListeningToEvents()
                    endingClient?.handleUserChatEvents(event)
                }

                else -> activeLiveChatClient?.handleUserChatEvents(event)
            }
        }
    }

    companion object {
        private const val AI_DEFAULT_PROVIDER = "agent"
        private const val DEFAULT_PROVIDER_KEY = "DEFAULT_PROVIDER"

        fun getInstance(
            liveChatClient: LiveChatClient,
            handoffCapableLiveChatClient: HandoffCapableLiveChatClient?,
            coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
        ): LiveChatClientOrchestrator {
            return LiveChatClientOrchestratorImpl(
                liveChatClient,
                handoffCapableLiveChatClient,
                coroutineScope
            )
        }
    }

    /**
     * The default live chat client is not handoff-capable. In such scenarios we just forward the AgentChatEvents to any UI widget
     * actively listening.
     */
    private fun listenToClientEvents() {
        // Mirrors each default-client event into the shared flow. A ChatEnded event also tears the
        // session down.
        liveChatClient.agentChatEvents.onEach { event ->
            orchestratorAgentEvents.emit(event)
            if (event is AgentChatEvent.ChatEnded) {
                stopListeningToEvents()
            }
        }.launchIn(coroutineScope).run { defaultClientEvents = this }
    }

    /**
     * In the event that a client is handoff-capable, we start listening to its agentChatEvents to handle normal
     * use-cases
     */
    private fun listenToHandoffCapableClientEvents(client: HandoffCapableLiveChatClient) {
        client.agentChatEvents.onEach { event ->
            orchestratorAgentEvents.emit(event)
            if (event is AgentChatEvent.ChatEnded) {
                stopListeningToEvents()
            }
        }.launchIn(coroutineScope).run { handoffCapableClientEvents = this }
    }

    /**
     * In the event that a client is handoff-capable, we start listening to the handoffEvents. When an event is
     * emitted, we end the chat on the handoffCapableClient and redirect the events flow to the regular
     * non-handoff-capable client, then stop listening to further handoff events
     */
    private fun listenToHandoffEvents(client: HandoffCapableLiveChatClient) {
        handoffEventsJob?.cancel()
        // Ends the chat directly on the handoff client, bypassing the facade, so the stored
        // configs are not cleared.
        client.handoffEvents.onEach { event ->
            client.handleUserChatEvents(UserChatEvent.EndChat())
            activeLiveChatClient = liveChatClient
            listenToClientEvents()
            orchestratorAgentEvents.emit(
                AgentChatEvent.SetConfig(
                    configs = LiveChatUiConfig.DEFAULT.toConfigMap()
                ))
            // Handoff metadata is layered over the configs stored at start, and the result
            // restarts the chat on the default client.
            event.metadata?.let { startChatConfigs.putAll(it) }
            liveChatClient.handleUserChatEvents(UserChatEvent.StartChat(config = startChatConfigs))
            // Cancels this collector itself, so at most one handoff is handled per start.
            handoffEventsJob?.cancel()
        }.launchIn(coroutineScope).run { handoffEventsJob = this }
    }

    private fun startListeningToEvents(configs: Map<String, Any>? = null) {
        orchestratorAgentEvents.resetReplayCache()
        configs?.let {
            startChatConfigs.putAll(it)
        }
        // For example, DEFAULT_PROVIDER set to "agent" with a handoff-capable client present
        // starts that client plus handoff listening. Any other value, or no configs, uses the
        // default client.
        when (configs?.get(DEFAULT_PROVIDER_KEY)) {
            AI_DEFAULT_PROVIDER -> {
                activeLiveChatClient = handoffCapableLiveChatClient ?: liveChatClient
                handoffCapableLiveChatClient?.let {
                    listenToHandoffCapableClientEvents(it)
                    listenToHandoffEvents(it)
                } ?: listenToClientEvents()
            }

            else -> {
                activeLiveChatClient = liveChatClient
                listenToClientEvents()
            }
        }
    }

    private fun stopListeningToEvents() {
        defaultClientEvents?.cancel()
        handoffCapableClientEvents?.cancel()
        startChatConfigs.clear()
        // Leaves the handoff-capable client, or the default one when it is absent, active until
        // the next StartChat picks again.
        activeLiveChatClient = handoffCapableLiveChatClient ?: liveChatClient
    }
}
