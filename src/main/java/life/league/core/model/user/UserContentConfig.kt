/*
 * Holds five optional strings, each null unless given when constructed.
 */
package life.league.core.model.user

data class UserContentConfig(
    val benefits: String? = null,
    val getCare: String? = null,
    val home: String? = null,
    val journey: String? = null,
    val support: String? = null
)
