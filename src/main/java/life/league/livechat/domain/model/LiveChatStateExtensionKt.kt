@file:JvmName("LiveChatStateExtensionKt")

package life.league.livechat.domain.model

import life.league.livechat.contract.LiveChatState
import life.league.livechat.contract.LiveChatStatus

/** Whether the conversation is considered "active" (i.e. not not-started / not ended). */
fun LiveChatState.isChatActive(): Boolean =
    status != LiveChatStatus.NotStarted && status != LiveChatStatus.Ended
