/*
 * Holds one key/value string pair; both fields default to empty when omitted.
 */
package life.league.masonry.contract.data

data class ActionParams(
    val key: String = "",
    val value: String = "",
)
