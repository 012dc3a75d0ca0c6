package life.league.genesis.core.component.bar

import life.league.genesis.core.component.bar.params.GenesisTopAppBarScrollBehavior
import life.league.genesis.core.component.bar.params.settleAppBar

/**
 * Settles the top app bar's state with the given velocity once dragging stops,
 * using the behavior's fling and snap animation specs.
 */
internal suspend fun settleTopAppBar(
    scrollBehavior: GenesisTopAppBarScrollBehavior,
    velocity: Float
) {
    // apply lets state and both animation specs be read straight off the behavior.
    scrollBehavior.apply {
        settleAppBar(
            state,
            velocity,
            flingAnimationSpec,
            snapAnimationSpec
        )
    }
}
