/*
 * Exposes the live chat client that callers use, replaceable through a mutable property.
 */
package life.league.livechat.orchestrator

import life.league.livechat.contract.LiveChatClient

internal interface LiveChatClientOrchestrator {
    var currentLiveChatClient: LiveChatClient
}
