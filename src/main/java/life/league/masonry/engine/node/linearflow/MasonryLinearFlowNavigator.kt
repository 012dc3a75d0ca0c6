/*
 * Holds optional display settings for a linear flow's navigator bar, all defaulting to null; the
 * renderer swaps in lastStepTrailingButton for trailingButton on the final step.
 */
package life.league.masonry.engine.node.linearflow

data class MasonryLinearFlowNavigator(
    val backgroundColor: String? = null,
    val position: String? = null,
    val progressBar: MasonryLinearFlowNavigatorProgressBar? = null,
    val leadingButton: MasonryLinearFlowNavigatorButton? = null,
    val trailingButton: MasonryLinearFlowNavigatorButton? = null,
    val lastStepTrailingButton: MasonryLinearFlowNavigatorButton? = null,
    val size: String? = null,
    val accessibilityLabel: String? = null,
    val label: String? = null
)
