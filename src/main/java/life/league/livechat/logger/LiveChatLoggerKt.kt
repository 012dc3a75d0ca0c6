/*
 * Shared constants for live-chat logging: the fallback error text and the module name.
 */
@file:JvmName("LiveChatLoggerKt")

package life.league.livechat.logger

internal const val GENERIC_ERROR_MESSAGE = "Generic error from livechat module"
internal const val LIVE_CHAT_MODULE_NAME = "livechat"
