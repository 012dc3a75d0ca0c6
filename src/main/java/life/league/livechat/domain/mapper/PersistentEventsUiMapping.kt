/*
 * Pairs the rows built from persistent events with the config in force after the last event.
 */
package life.league.livechat.domain.mapper

import life.league.livechat.domain.model.LiveChatUiConfig
import life.league.livechat.presentation.livechat.model.MessageUIModel

data class PersistentEventsUiMapping(
    val messages: List<MessageUIModel>,
    val activeConfig: LiveChatUiConfig
)
