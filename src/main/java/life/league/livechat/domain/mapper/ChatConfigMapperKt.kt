/*
 * Converts chat UI settings to and from a string map keyed by ChatConfigMapper keys. toConfigMap
 * writes all three settings, turning each enum into a lowercase string. toLiveChatUiConfig reads a
 * map back by merging it onto a current config, so a setting changes only when its key is in the
 * map. resolveConfig applies that merge rule to each of the three settings.
 */
@file:JvmName("ChatConfigMapperKt")

package life.league.livechat.domain.mapper

import life.league.livechat.domain.model.IncomingMessageStyle
import life.league.livechat.domain.model.KeyboardMode
import life.league.livechat.domain.model.LiveChatUiConfig

// Transforms the value when the key is present, otherwise keeps the current value.
private fun <T> Map<String, String>.resolveConfig(
    key: String,
    currentValue: T,
    transform: (String?) -> T
): T {
    // The rule tests for the key rather than for a non-null value, so a present key always
    // replaces the current value. The transform still receives a nullable String and decides the
    // fallback.
    return if (containsKey(key)) {
        transform(this[key])
    } else {
        currentValue
    }
}

/**
 * Every key is written, so reading this map back with toLiveChatUiConfig replaces all three
 * settings of whatever current config is passed.
 */
fun LiveChatUiConfig.toConfigMap(): Map<String, String> {
    return mapOf(
        ChatConfigMapper.INCOMING_MESSAGE_STYLE.key to incomingMessageStyle.toConfigValue(),
        ChatConfigMapper.DISCLAIMER_TEXT.key to disclaimerText,
        ChatConfigMapper.KEYBOARD_MODE.key to keyboardMode.toConfigValue()
    )
}

/**
 * For example, a map holding only DISCLAIMER_TEXT keeps currentConfig's incomingMessageStyle and
 * keyboardMode and takes the new disclaimer text.
 */
fun Map<String, String>.toLiveChatUiConfig(
    currentConfig: LiveChatUiConfig = LiveChatUiConfig.DEFAULT
): LiveChatUiConfig {
    return LiveChatUiConfig(
        incomingMessageStyle = resolveConfig(
            key = ChatConfigMapper.INCOMING_MESSAGE_STYLE.key,
            currentValue = currentConfig.incomingMessageStyle
        ) { config ->
            IncomingMessageStyle.fromValue(config)
        },
        disclaimerText = resolveConfig(
            key = ChatConfigMapper.DISCLAIMER_TEXT.key,
            currentValue = currentConfig.disclaimerText
        ) {
            // A present key with a null value becomes an empty disclaimer rather than keeping the
            // current text.
            it ?: ""
        },
        keyboardMode = resolveConfig(
            key = ChatConfigMapper.KEYBOARD_MODE.key,
            currentValue = currentConfig.keyboardMode
        ) { config ->
            KeyboardMode.fromValue(config)
        }
    )
}

private fun IncomingMessageStyle.toConfigValue(): String {
    return when (this) {
        // These strings are the values toConfigMap writes under INCOMING_MESSAGE_STYLE.
        IncomingMessageStyle.BUBBLE -> "bubble"
        IncomingMessageStyle.FLAT -> "flat"
    }
}

private fun KeyboardMode.toConfigValue(): String {
    return when (this) {
        KeyboardMode.HIDE -> "hide"
        // The written value has no separator between the two words.
        KeyboardMode.KEEP_OPEN -> "keepopen"
    }
}
