/*
 * Action implementation that carries an id and label plus a navigation type.
 */
package dfd.chat.model

data class Navigate(
    override val id: String,
    override val label: String,
    val type: NavigationType
) : Action
