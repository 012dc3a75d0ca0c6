/*
 * Deep-link routes for the chat screens. Each object passes DeepLink a regex that accepts an
 * optional "/app" prefix before one of three base paths, and supplies a construct lambda that
 * builds its canonical path.
 */
package life.league.chat.contract

import life.league.core.navigation.DeepLink

sealed class ChatPaths(path: Regex) : DeepLink(path) {
    object OfflineSupport : ChatPaths(Regex("^(/app)?/(member/conversations|member/chat|messages)/offline_support/([^/^?]+)$")) {
        override val construct: () -> String = { "/member/chat/offline_support" }
        /**
         * Appends one segment; for example, "bot" gives "/member/chat/offline_support/bot", which
         * the regex above accepts.
         */
        fun construct(agentType: String): String = "${construct()}/$agentType"
    }
    object ChatHistory : ChatPaths(Regex("^(/app)?/(member/conversations|member/chat|messages)-history")) {
        override val construct: () -> String = { "/member/chat-history" }
    }
    /**
     * The final group accepts exactly one segment with no slash, caret or question mark. So
     * "/member/chat/offline_support" alone matches here, while paths with a segment after
     * offline_support match only OfflineSupport.
     */
    object SalesForceChatProvider : ChatPaths(Regex("^(/app)?/(member/conversations|member/chat|messages)/([^/^?]+)$")) {
        override val construct: () -> String = { "/member/conversations" }
        fun construct(agentType: String): String = "${construct()}/$agentType"
    }
}
