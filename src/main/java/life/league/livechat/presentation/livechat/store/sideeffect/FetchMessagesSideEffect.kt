/*
 * Starts or resumes a live chat when OnInit arrives. It then turns the provider's message stream
 * and the client's agent event stream into dispatched actions, message list updates and event
 * acknowledgements. Both streams are collected in the injected coroutineScope. activeConfig is
 * shared state: it is set from the loaded configs, from SetConfig events and from batch mapping,
 * and it is read whenever agent messages are mapped to UI models. On a fresh start, the error
 * status is cleared, messages are wiped, and both subscriptions are in place before the StartChat
 * event is sent.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import life.league.core.state.SideEffect
import life.league.fhirquestionnaireflow.presentation.mapper.toDomainModel
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.Chip
import life.league.livechat.contract.EventAcknowledgement
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.contract.Message
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.domain.mapper.map
import life.league.livechat.domain.mapper.mapPersistentEvents
import life.league.livechat.domain.mapper.mapToUI
import life.league.livechat.domain.mapper.resolveActiveConfig
import life.league.livechat.domain.mapper.toChatParticipantUI
import life.league.livechat.domain.mapper.toConfigMap
import life.league.livechat.domain.mapper.toLiveChatUiConfig
import life.league.livechat.domain.mapper.toUIModel
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.model.LiveChatUiConfig
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.domain.model.toUiConfig
import life.league.livechat.domain.usecase.GetConfigsUseCase
import life.league.livechat.domain.usecase.GetStartChatConfigUseCase
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.SuggestionEventUI
import life.league.livechat.presentation.livechat.model.WaitingRoomUI
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.livechat.store.extension.handleErrorReceived
import life.league.livechat.presentation.util.TimeFormatter
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * A message with null chips yields SuggestionEventUI.None, which replaces any suggestions
 * currently shown.
 */
internal fun MessageUIModel.getChipsSuggestion() = chips?.let {
    SuggestionEventUI.ShowSuggestions(it)
} ?: SuggestionEventUI.None

/**
 * Handles the participant-related agent events: waiting room, joined, left, typing and processing
 * state. Any other event type reaching it does nothing.
 */
internal fun AgentChatEvent.participantInteractions(
    dispatcher: (LiveChatAction) -> Unit,
    liveChatMessagesProvider: LiveChatMessagesProvider,
) {
    // The waiting-room entry is inserted as a message with the fixed id, empty text and an empty
    // timestamp. OnWaitingRoom then makes the reducer set isWaitingRoom and hide loading.
    if (this is AgentChatEvent.WaitingRoom) {
        liveChatMessagesProvider.updateMessage(
            MessageUIModel(
                eventId = EventIds.waitingRoomSent,
                message = "",
                chatEventUI = AgentChatEventUI.OnWaitingRoom,
                timestamp = "",
                waitingRoom = WaitingRoomUI(
                    eventId = EventIds.waitingRoomSent,
                    title = title,
                    description = description,
                ),
            )
        )
        dispatcher.invoke(LiveChatAction.OnWaitingRoom)
    } else if (this is AgentChatEvent.ParticipantJoined) {
        // A null eventId becomes an empty string, so several joined/left entries without ids all
        // carry the same empty id.
        liveChatMessagesProvider.updateMessage(
            MessageUIModel(
                eventId = eventId ?: "",
                message = chatParticipant.name,
                chatEventUI = AgentChatEventUI.OnParticipantJoined,
                timestamp = "",
            )
        )
        // When a participant joins, the waiting-room entry is removed from the message list.
        liveChatMessagesProvider.removeWaitingRoom()
    } else if (this is AgentChatEvent.ParticipantLeft) {
        liveChatMessagesProvider.updateMessage(
            MessageUIModel(
                eventId = eventId ?: "",
                message = chatParticipant.name,
                chatEventUI = AgentChatEventUI.OnParticipantLeft,
                timestamp = "",
            )
        )
    } else if (this is ParticipantTyping) {
        // Typing only dispatches an action and adds nothing to the message list; the reducer keeps
        // or clears typingParticipant based on isTyping.
        dispatcher.invoke(
            LiveChatAction.OnParticipantTyping(
                chatParticipant = this.participant.toChatParticipantUI(false),
                isTyping = isTyping,
            )
        )
    } else if (this is AgentChatEvent.AgentProcessingState) {
        dispatcher.invoke(
            LiveChatAction.OnAgentProcessing(
                label = this.label,
                isProcessing = this.isProcessing
            )
        )
        // Processing disables user input. For example, isProcessing = true dispatches isEnabled =
        // false, and the reducer then sets canSendMessage to false whatever the current text is.
        dispatcher.invoke(
            LiveChatAction.UserInteractionsStateChanged(
                isEnabled = !this.isProcessing
            )
        )
    }
}

/**
 * Side effect that runs only on OnInit. It owns activeConfig and launches long-lived collectors in
 * coroutineScope that keep dispatching after invoke returns.
 */
internal class FetchMessagesSideEffect(
    private val liveChatClient: LiveChatClient,
    private val coroutineScope: CoroutineScope,
    private val timeFormatter: TimeFormatter,
    private val getStartChatConfigUseCase: GetStartChatConfigUseCase,
    private val getConfigsUseCase: GetConfigsUseCase,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val liveChatRepository: LiveChatRepository,
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase
) : SideEffect<LiveChatState, LiveChatAction> {

    private companion object {
        const val TAG = "FetchMessagesSideEffect"
    }

    /**
     * The active UI config, resolved from the loaded configs and from SetConfig events.
     * Used when mapping agent events to UI models.
     */
    private var activeConfig: LiveChatUiConfig = LiveChatUiConfig.DEFAULT

    /**
     * Only OnInit is handled. Each OnInit launches new collectors, so repeated OnInit actions add
     * further subscriptions.
     */
    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        when (action) {
            is LiveChatAction.OnInit -> {
                // If the repository reports no active chat, a new chat is started; activeConfig is
                // reset first so the previous chat's config is not reused.
                if (!liveChatRepository.chatState.value.isChatActive()) {
                    activeConfig = LiveChatUiConfig.DEFAULT
                    startChat(action, dispatcher)
                } else {
                    // Chat already active: derive activeConfig from the event history and resubscribe.
                    val events = liveChatRepository.chatState.value.events
                    // For a resumed chat, the config is rebuilt by replaying the stored events on
                    // top of the first configs outcome; that outcome falls back to DEFAULT on
                    // failure.
                    activeConfig = events.resolveActiveConfig(getInitialActiveConfig())
                    dispatcher(LiveChatAction.UpdateChatConfig(activeConfig.toConfigMap()))

                    // Resuming skips clearing messages and sending StartChat; it only resubscribes
                    // and restores any stored suggestion chips.
                    subscribeToMessages(dispatcher)
                    subscribeToAgentChatEvents(dispatcher)
                    setSuggestionChips(liveChatRepository.chatState.value.chips, dispatcher)
                }
            }
            else -> {}
        }
    }

    /**
     * Reads the first configs outcome and maps it to a UI config,
     * falling back to the default config on failure.
     */
    private suspend fun getInitialActiveConfig(): LiveChatUiConfig =
        when (val result = getConfigsUseCase().first()) {
            is Success -> result.response.toUiConfig()
            is Failure -> LiveChatUiConfig.DEFAULT
        }

    /**
     * combine calls the lambda once both flows have emitted, and again on each later emission of
     * either, with the latest outcome of each. collect suspends until both flows complete.
     */
    private suspend fun startChat(
        action: LiveChatAction.OnInit,
        dispatcher: (LiveChatAction) -> Unit
    ) {
        combine(
            getStartChatConfigUseCase(action.answers.map { it.toDomainModel() }),
            getConfigsUseCase()
        ) { startChatOutcome, configOutcome ->
            setStartChat(startChatOutcome, dispatcher)
            // Configs are applied after the start-chat outcome is handled in each combined
            // emission.
            setConfigs(configOutcome, dispatcher)
        }.collect()
    }

    private fun setConfigs(
        configOutcome: Outcome<LiveChatConfigs>,
        dispatcher: (LiveChatAction) -> Unit
    ) {
        when (configOutcome) {
            is Success -> {
                // activeConfig is updated before SetConfigs is dispatched, so agent events mapped
                // afterwards use the loaded config. On failure the failure is only logged and
                // activeConfig keeps its current value.
                activeConfig = configOutcome.response.toUiConfig()
                dispatcher(LiveChatAction.SetConfigs(configOutcome.response))
            }
            is Failure -> LiveChatLogger.e(
                TAG,
                "Live Chat configs Failure",
                configOutcome.throwable
            )
        }
    }

    private fun setStartChat(
        startChatOutcome: Outcome<HashMap<String, Any>>,
        dispatcher: (LiveChatAction) -> Unit
    ) {
        when (startChatOutcome) {
            is Success -> {
                // On success, the error status is cleared and stale messages are wiped before
                // subscribing. The StartChat event is sent last, with the config map returned by
                // the use case.
                dispatcher(LiveChatAction.SetErrorStatus(LiveChatStatusError.None))
                liveChatMessagesProvider.clearMessages()
                subscribeToMessages(dispatcher)
                subscribeToAgentChatEvents(dispatcher)
                sendStartChatEvent(startChatOutcome.response)
            }
            is Failure -> {
                // A failed start shows the full-screen error with its default arguments and
                // subscribes to nothing.
                dispatcher(LiveChatAction.SetErrorStatus(LiveChatStatusError.FullScreenError()))
                LiveChatLogger.e(TAG, "Start Chat Failure", startChatOutcome.throwable)
            }
        }
    }

    private fun sendStartChatEvent(startChatConfig: HashMap<String, Any>) {
        sendUserEventUseCase(UserChatEvent.StartChat(config = startChatConfig))
    }

    private fun subscribeToMessages(dispatcher: (LiveChatAction) -> Unit) {
        // Each list emitted by the provider is dispatched as OnNewMessage, which the reducer uses
        // to replace the messages and clear any snackbar error.
        liveChatMessagesProvider.getMessages()
            .onEach { dispatcher(LiveChatAction.OnNewMessage(it)) }
            .launchIn(coroutineScope)
    }

    private fun subscribeToAgentChatEvents(dispatcher: (LiveChatAction) -> Unit) {
        // Events are mapped one at a time inside onEach, so a slow mapping, such as fetching the
        // user participant for a batch, delays the events after it.
        liveChatClient.agentChatEvents.onEach { agentEvent ->
            mapAgentEvent(agentEvent, dispatcher)
        }.launchIn(coroutineScope)
    }

    private suspend fun mapAgentEvent(
        agentEvent: AgentChatEvent,
        dispatcher: (LiveChatAction) -> Unit
    ) {
        // Each agent event type has its own branch; ChatReconnecting is deliberately a no-op.
        when (agentEvent) {
            is AgentChatEvent.EventBatch -> {
                // Batch mapping needs the current user participant and the active config. It
                // returns the mapped messages and the config as resolved from within the batch,
                // which then becomes the new activeConfig.
                val participant = getUserChatParticipantUseCase()
                val result = agentEvent.mapPersistentEvents(participant, timeFormatter, activeConfig)
                activeConfig = result.activeConfig

                // Set suggestions based on the first mapped message.
                result.messages.firstOrNull()?.let { lastMessage ->
                    dispatcher(LiveChatAction.OnSetSuggestion(lastMessage.getChipsSuggestion()))
                }

                // Only the first SetConfig in the batch is dispatched as UpdateChatConfig; the
                // full config resolution already happened in mapPersistentEvents.
                agentEvent.events.filterIsInstance<AgentChatEvent.SetConfig>()
                    .firstOrNull()
                    ?.let { dispatcher(LiveChatAction.UpdateChatConfig(it.configs)) }

                // The whole mapped batch goes to the provider in one call, after suggestions and
                // config are dispatched.
                liveChatMessagesProvider.updateMessages(result.messages)

                // Acknowledge all message events in the batch.
                // A batch can contain multiple persistable messages; eventId is nullable
                // in the model, so filter out null values before sending acknowledgements.
                agentEvent.events.filterIsInstance<Message>().forEach { message ->
                    message.eventId?.let { eventId ->
                        sendUserEventUseCase(EventAcknowledgement(eventId))
                    }
                }

                // Only the first AgentProcessingState in the batch is applied, so the batch's
                // processing flag and input enablement come from that event.
                agentEvent.events.filterIsInstance<AgentChatEvent.AgentProcessingState>()
                    .firstOrNull()
                    ?.let { it.participantInteractions(dispatcher, liveChatMessagesProvider) }
            }

            is Message -> {
                // A single message is mapped with a null userId, using the config active at this
                // moment.
                val lastMessageMapped = agentEvent.map(
                    timeFormatter = timeFormatter,
                    userId = null,
                    activeConfig = activeConfig
                )
                dispatcher(LiveChatAction.OnSetSuggestion(lastMessageMapped.getChipsSuggestion()))
                liveChatMessagesProvider.updateMessage(lastMessageMapped)
                // The acknowledgement is sent with the message id, or with an empty string when
                // the id is null.
                sendUserEventUseCase(EventAcknowledgement(agentEvent.eventId.orEmpty()))
            }

            is AgentChatEvent.ChatStarted -> {
                // The chat-start timestamp is the device's current time at the moment the event is
                // handled, formatted by timeFormatter.
                dispatcher(LiveChatAction.ShowTimeStampStartedChat(timeFormatter.getFormattedCurrentTime()))
            }

            is AgentChatEvent.SetConfig -> {
                // Update activeConfig so later events are mapped with the new config.
                activeConfig = agentEvent.configs.toLiveChatUiConfig(activeConfig)
                // Besides updating activeConfig, the raw configs are dispatched so the state
                // reflects them too.
                dispatcher(LiveChatAction.UpdateChatConfig(agentEvent.configs))
            }

            is AgentChatEvent.TransferRequested -> {
                val messageUIModel = agentEvent.mapToUI()
                liveChatMessagesProvider.updateMessage(messageUIModel)
            }

            is AgentChatEvent.ChatEnded -> {
                // Chat end is reported as an error status: ChatUnavailable gives a full-screen
                // error and any other reason gives ChatClosed.
                dispatcher(agentEvent.getChatEndedAction())
            }

            is ParticipantTyping, is AgentChatEvent.WaitingRoom,
            is AgentChatEvent.ParticipantLeft, is AgentChatEvent.ParticipantJoined -> {
                agentEvent.participantInteractions(
                    dispatcher,
                    liveChatMessagesProvider
                )
            }

            is AgentChatEvent.ErrorReceived -> {
                // Error handling, including any message list changes, is delegated to
                // handleErrorReceived.
                agentEvent.handleErrorReceived(dispatcher, liveChatMessagesProvider)
            }

            is EventAcknowledgement -> {
                // An acknowledgement from the agent side marks the message with that id as
                // Delivered.
                liveChatMessagesProvider.updateMessageState(
                    agentEvent.eventId,
                    MessageState.Delivered
                )
            }

            is AgentChatEvent.ChatReconnecting -> {}

            is AgentChatEvent.AgentProcessingState -> {
                agentEvent.participantInteractions(
                    dispatcher,
                    liveChatMessagesProvider
                )
            }
        }
    }

    /**
     * ChatUnavailable passes its own title and message to the full-screen error; every other
     * reason maps to ChatClosed.
     */
    private fun AgentChatEvent.ChatEnded.getChatEndedAction(): LiveChatAction.SetErrorStatus {
        return when (reason) {
            is ChatEndedReason.ChatUnavailable -> LiveChatAction.SetErrorStatus(
                LiveChatStatusError.FullScreenError(
                    (reason as ChatEndedReason.ChatUnavailable).errorTitle,
                    (reason as ChatEndedReason.ChatUnavailable).errorMessage
                )
            )

            else -> {
                LiveChatAction.SetErrorStatus(LiveChatStatusError.ChatClosed)
            }
        }
    }

    private fun setSuggestionChips(
        chips: List<Chip>?,
        dispatcher: (LiveChatAction) -> Unit
    ) {
        // Null chips dispatch nothing, so existing suggestions stay as they are; an empty list
        // dispatches ShowSuggestions with no chips.
        if (chips != null) {
            val chipsSuggestion = chips.map { it.toUIModel() }
            dispatcher(LiveChatAction.OnSetSuggestion(SuggestionEventUI.ShowSuggestions(chipsSuggestion)))
        }
    }
}
