package life.league.livechat.contract

import kotlin.text.Regex as PathPattern
import life.league.core.navigation.DeepLink

sealed class LiveChatPaths(path: PathPattern) : DeepLink(path) {

    data object LiveChat : LiveChatPaths(
        PathPattern("^/live-chat"),
    ) {
        override val construct = { "/live-chat" }
    }

    data object FHIRQuestionnaireFlow : LiveChatPaths(
        PathPattern("^/fhirQuestionnaireFlow/([^/^?])+"),
    ) {
        override val construct: () -> String = { "/fhirQuestionnaireFlow" }
        fun construct(questionnaireId: String): String = "${construct()}/$questionnaireId"
    }
}
