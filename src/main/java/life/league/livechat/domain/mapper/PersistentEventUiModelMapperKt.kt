/*
 * Replays an ordered list of persistent chat events into UI rows while tracking the chat UI config
 * that SetConfig events change along the way. mapToUiWithConfig walks the events in order and
 * folds each SetConfig into a running config, so every later message uses the style in force when
 * it arrived. It returns both the rows and the final config. The other functions are entry points:
 * one filters an event batch first, one keeps only the rows, and resolveActiveConfig computes the
 * final config without building rows.
 */
@file:JvmName("PersistentEventUiModelMapperKt")

package life.league.livechat.domain.mapper

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Message
import life.league.livechat.contract.PersistentChatEvent
import life.league.livechat.domain.model.LiveChatUiConfig
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.util.TimeFormatter

fun AgentChatEvent.EventBatch.mapPersistentEvents(
    userChatParticipant: ChatParticipant,
    timeFormatter: TimeFormatter,
    initialConfig: LiveChatUiConfig = LiveChatUiConfig.DEFAULT
): PersistentEventsUiMapping {
    return events
        .filterIsInstance<PersistentChatEvent>()
        .mapToUiWithConfig(userChatParticipant, timeFormatter, initialConfig)
}

fun List<PersistentChatEvent>.mapToUi(
    userChatParticipant: ChatParticipant,
    timeFormatter: TimeFormatter
): List<MessageUIModel> {
    // Starts from the DEFAULT config and drops the final config.
    return mapToUiWithConfig(userChatParticipant, timeFormatter).messages
}

fun List<PersistentChatEvent>.mapToUiWithConfig(
    userChatParticipant: ChatParticipant,
    timeFormatter: TimeFormatter,
    initialConfig: LiveChatUiConfig = LiveChatUiConfig.DEFAULT
): PersistentEventsUiMapping {
    // This is a var because the buildList lambda reassigns it. For events [agent Message A,
    // SetConfig{INCOMING_MESSAGE_STYLE: "flat"}, agent Message B], A uses initialConfig's style
    // and B uses IncomingMessageStyle.fromValue("flat").
    var activeConfig = initialConfig
    val messages = buildList<MessageUIModel> {
        this@mapToUiWithConfig.forEach { event ->
            when (event) {
                // A config event applies to the messages that follow it
                is AgentChatEvent.SetConfig -> {
                    // The event is merged onto the running config, so keys missing from it keep
                    // the values set by earlier SetConfig events.
                    activeConfig = event.configs.toLiveChatUiConfig(activeConfig)
                }

                is Message -> {
                    add(
                        element = event.map(
                            timeFormatter = timeFormatter,
                            userId = userChatParticipant.id,
                            activeConfig = activeConfig
                        )
                    )
                }

                is AgentChatEvent.ParticipantJoined -> {
                    // Join and leave rows show the participant's name as their text and have no
                    // timestamp.
                    add(
                        element = MessageUIModel(
                            eventId = event.eventId.orEmpty(),
                            message = event.chatParticipant.name,
                            timestamp = "",
                            chatEventUI = AgentChatEventUI.OnParticipantJoined
                        )
                    )
                }

                is AgentChatEvent.ParticipantLeft -> {
                    add(
                        element = MessageUIModel(
                            eventId = event.eventId.orEmpty(),
                            message = event.chatParticipant.name,
                            timestamp = "",
                            chatEventUI = AgentChatEventUI.OnParticipantLeft
                        )
                    )
                }

                else -> Unit
            }
        }
    }
    return PersistentEventsUiMapping(
        messages = messages,
        activeConfig = activeConfig
    )
}

fun List<PersistentChatEvent>.resolveActiveConfig(
    initialConfig: LiveChatUiConfig = LiveChatUiConfig.DEFAULT
): LiveChatUiConfig {
    // This follows the same config rule as mapToUiWithConfig, so for the same events and start
    // config it yields the same activeConfig.
    return fold(initialConfig) { activeConfig, event ->
        when (event) {
            is AgentChatEvent.SetConfig -> event.configs.toLiveChatUiConfig(activeConfig)
            else -> activeConfig
        }
    }
}
