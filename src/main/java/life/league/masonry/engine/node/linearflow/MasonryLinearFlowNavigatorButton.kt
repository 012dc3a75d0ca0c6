/*
 * Holds the optional settings of one linear flow navigator button, each defaulting to null or
 * false; the renderer properties file turns them into Genesis button and CTA parameters.
 */
package life.league.masonry.engine.node.linearflow

data class MasonryLinearFlowNavigatorButton(
    val icon: String? = null,
    val label: String? = null,
    val hideLabel: Boolean = false,
    val priority: String? = null,
    val size: String? = null,
    val quiet: Boolean = false,
    val destructive: Boolean = false,
    val indicator: String? = null,
    val textAlign: String? = null,
    val fillWidth: Boolean = false,
    val disabled: Boolean = false,
)
