/*
 * Holds one MasonryActionResult together with the ChainedActionTrigger it belongs to.
 */
package life.league.masonry.engine.core.action

data class ChainedActionResult(
    val trigger: ChainedActionTrigger,
    val result: MasonryActionResult
)
