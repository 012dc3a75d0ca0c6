/*
 * Serializable wrapper around a single nullable id, which ActionsData uses for its parent.
 */
package chat.message

import kotlinx.serialization.Serializable

@Serializable
data class ParentData (
    val id: String?
)
