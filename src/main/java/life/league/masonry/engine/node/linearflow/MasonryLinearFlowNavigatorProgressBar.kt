/*
 * Holds the optional settings of the navigator's progress bar, each defaulting to null or false;
 * the renderer properties file maps them to Genesis progress bar parameters.
 */
package life.league.masonry.engine.node.linearflow

data class MasonryLinearFlowNavigatorProgressBar(
    val label: String? = null,
    val accessibilityLabel: String? = null,
    val labelPosition: String? = null,
    val leadingValue: String? = null,
    val trailingValue: String? = null,
    val valuePosition: String? = null,
    val stopIndicator: Boolean = false,
    val fillColor: String? = null,
    val height: String? = null,
    val width: String? = null,
)
