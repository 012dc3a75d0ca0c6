/*
 * Live chat settings where every field has a default, giving bubble style, empty disclaimer and
 * HIDE keyboard when unset.
 */
package life.league.livechat.domain.model

data class LiveChatConfigs(
    val firstQuestionnaireId: String? = null,
    val messageMaximumSize: Int? = null,
    val incomingMessageStyle: IncomingMessageStyle = IncomingMessageStyle.DEFAULT,
    val disclaimerText: String = "",
    val keyboardMode: KeyboardMode = KeyboardMode.HIDE
)
