package dfd.chat.model

/**
 * The generated equals, hashCode and copy are unchanged; only toString is overridden.
 */
data class Link(
    override val id: String,
    override val label: String,
    val link: String
) : Action {
    // Printed under the name "Link"
    override fun toString(): String = "Link(id=$id, label=$label, link=$link)"
}
