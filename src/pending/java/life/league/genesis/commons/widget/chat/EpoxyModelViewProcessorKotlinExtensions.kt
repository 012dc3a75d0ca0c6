package life.league.genesis.commons.widget.chat

import com.airbnb.epoxy.n0_2

/**
 * The initializer runs on the new model before it is added.
 */
inline fun n0_2.agentTyping(modelInitializer: AgentTypingModel_.() -> Unit) {
  add(AgentTypingModel_().apply(modelInitializer))
}

inline fun n0_2.systemChatMessage(modelInitializer: SystemChatMessageModel_.() -> Unit) {
  add(SystemChatMessageModel_().apply(modelInitializer))
}
