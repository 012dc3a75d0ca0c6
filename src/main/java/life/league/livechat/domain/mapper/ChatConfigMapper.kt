/*
 * Lists the three string keys used in the chat UI settings map.
 */
package life.league.livechat.domain.mapper

enum class ChatConfigMapper(val key: String) {
    INCOMING_MESSAGE_STYLE("INCOMING_MESSAGE_STYLE"),
    DISCLAIMER_TEXT("DISCLAIMER_TEXT"),
    KEYBOARD_MODE("KEYBOARD_MODE")
}
