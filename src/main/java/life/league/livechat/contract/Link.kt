package life.league.livechat.contract

/**
 * Contract representing URL link with a label and open policy.
 *
 * Callers SHOULD NOT populate [value] with PII.
 *
 * @property value The URL link.
 * @property label The URL label.
 * @property openInBrowser Specifies whether a link should open in a browser on a platform.
 */
data class Link(
    val value: String,
    val label: String? = null,
    val openInBrowser: Boolean = false
)
