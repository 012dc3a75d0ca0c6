/*
 * Serializable record of a tenant string and an optional session, which defaults to null when the
 * input omits it.
 */
package chat.message

import kotlinx.serialization.Serializable

@Serializable
data class Token(
    val tenant : String,
    val session: String? = null
)
