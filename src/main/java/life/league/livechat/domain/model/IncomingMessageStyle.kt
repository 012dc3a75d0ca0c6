/*
 * Parses the incoming-message style from text; null or unknown values fall back to BUBBLE.
 */
package life.league.livechat.domain.model

enum class IncomingMessageStyle {
    BUBBLE,
    FLAT;

    companion object {
        val DEFAULT: IncomingMessageStyle = BUBBLE

        fun fromValue(value: String?): IncomingMessageStyle {
            // Matching is case-sensitive after trimming.
            return when (value?.trim()) {
                "flat" -> FLAT
                "bubble" -> BUBBLE
                else -> DEFAULT
            }
        }
    }
}
