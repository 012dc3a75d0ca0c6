package life.league.livechat.contract

/** Chat events that are kept in the chat state's event list. */
sealed interface PersistentChatEvent
