package life.league.livechat.contract

data class LiveChatQuestionnaire(
    val question: String,
    val selectionType: ClarificationSelectionType,
    val options: List<String>,
    val textOption: String? = null,
)
