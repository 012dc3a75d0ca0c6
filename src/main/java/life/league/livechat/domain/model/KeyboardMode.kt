/*
 * Parses keyboard behaviour from text; only a trimmed "keepopen" yields KEEP_OPEN, anything else
 * including null gives HIDE.
 */
package life.league.livechat.domain.model

enum class KeyboardMode {
    HIDE,
    KEEP_OPEN;

    companion object {
        fun fromValue(value: String?): KeyboardMode = when (value?.trim()) {
            "keepopen" -> KEEP_OPEN
            "hide" -> HIDE
            else -> HIDE
        }
    }
}
