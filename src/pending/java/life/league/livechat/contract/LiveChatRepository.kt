package life.league.livechat.contract

import ro.ConfigFetchState2

interface LiveChatRepository {
    val chatState: ConfigFetchState2
    fun sendUserEvent(userChatEvent: UserChatEvent)
}
