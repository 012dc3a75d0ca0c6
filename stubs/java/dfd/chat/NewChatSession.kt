package dfd.chat

import chat.ChatSession
import chat.ChatSessionContract

/**
 * Stand-in for the DFD chat SDK's session as the host app gets it from [chatbot.sdk.ChatbotSdk.createSession]: the
 * [ChatSession] of the tree, where a new chat starts on a fresh session, so the host first hears that the
 * session started ([ChatSession.resetSession] emits `SessionStarted`), as it does after a token update.
 */
internal class NewChatSession(private val session: ChatSession) : ChatSessionContract by session {

    override suspend fun newChat() {
        session.resetSession()
        session.newChat()
    }
}
