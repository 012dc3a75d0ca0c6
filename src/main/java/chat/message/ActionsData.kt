/*
 * Serializable group of action entries under one id, with an optional parent whose own id may also
 * be null.
 */
package chat.message

import kotlinx.serialization.Serializable

@Serializable
data class ActionsData(
    val id: String,
    val parent: ParentData?,
    val actions: List<ActionItem>,
)
