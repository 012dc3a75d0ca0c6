/*
 * Maps configs to the UI config, dropping the questionnaire id and the message size limit.
 */
@file:JvmName("LiveChatConfigsKt")

package life.league.livechat.domain.model

fun LiveChatConfigs.toUiConfig(): LiveChatUiConfig = LiveChatUiConfig(
    incomingMessageStyle = incomingMessageStyle,
    disclaimerText = disclaimerText,
    keyboardMode = keyboardMode
)
