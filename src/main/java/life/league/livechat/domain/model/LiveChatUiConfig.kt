/*
 * Display-only subset of chat settings; DEFAULT is one shared instance built entirely from the
 * constructor defaults.
 */
package life.league.livechat.domain.model

data class LiveChatUiConfig(
    val incomingMessageStyle: IncomingMessageStyle = IncomingMessageStyle.DEFAULT,
    val disclaimerText: String = "",
    val keyboardMode: KeyboardMode = KeyboardMode.HIDE
) {
    companion object {
        val DEFAULT = LiveChatUiConfig()
    }
}
