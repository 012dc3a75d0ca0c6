package life.league.livechat.contract

import kotlin.text.Regex
import life.league.core.navigation.DeepLink

sealed class LiveChatPaths(path: Regex) : DeepLink(path) {

    data object LiveChat : LiveChatPaths(
        Regex("^/live-chat"),
    ) {
        override val construct = { "/live-chat" }
    }

    data object FHIRQuestionnaireFlow : LiveChatPaths(
        Regex("^/fhirQuestionnaireFlow/([^/^?])+"),
    ) {
        override val construct: () -> String = { "/fhirQuestionnaireFlow" }
        fun construct(questionnaireId: String): String = "${construct()}/$questionnaireId"
    }
}
