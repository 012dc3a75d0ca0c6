/*
 * Holds the display settings for one progress bar on a composable card; every field has a default,
 * so a partly specified bar still constructs.
 */
package life.league.masonry.engine.node.composablecard

/**
 * No range is enforced here, so fillProgressPercentage and the min and max values pass through as
 * given.
 */
data class MasonryComposableCardProgressBar(
    val fillProgressPercentage: Int = 0,
    val leadingValue: String? = null,
    val trailingValue: String? = null,
    val valueIndicatorPosition: String? = null,
    val fill: String? = null,
    val accessibilityLabel: String? = null,
    val label: String? = null,
    val labelPosition: String? = null,
    val height: String? = null,
    val stopIndicator: Boolean = false,
    val minProgressValue: Int? = null,
    val maxProgressValue: Int? = null,
)
