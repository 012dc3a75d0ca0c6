/*
 * Serializable action entry holding an id, an optional label, an action type and an optional raw
 * JSON payload.
 */
package chat.message

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ActionItem(
    val id : String,
    val label : String?,
    val type : ActionType,
    val payload : JsonElement?
) {
    /**
     * Shorthand that makes a NAVIGATION action with no payload.
     */
    constructor(id: String, label: String?) : this(id, label, ActionType.NAVIGATION, null)
}
