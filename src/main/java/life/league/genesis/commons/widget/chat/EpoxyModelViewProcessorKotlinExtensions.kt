/*
 * These helpers build an AgentTypingModel_ or a SystemChatMessageModel_, apply the caller's
 * initializer to it, and add the configured model to the ModelCollector.
 */
package life.league.genesis.commons.widget.chat

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.agentTyping(modelInitializer: AgentTypingModel_.() -> Unit) {
  add(AgentTypingModel_().apply(modelInitializer))
}

inline fun ModelCollector.systemChatMessage(modelInitializer: SystemChatMessageModel_.() -> Unit) {
  add(SystemChatMessageModel_().apply(modelInitializer))
}
