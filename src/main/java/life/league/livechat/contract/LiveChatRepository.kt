package life.league.livechat.contract

import kotlinx.coroutines.flow.StateFlow

interface LiveChatRepository {
    val chatState: StateFlow<LiveChatState>
    fun sendUserEvent(userChatEvent: UserChatEvent)
}
