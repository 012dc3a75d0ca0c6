package life.league.genesis.core.component.bar.params

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * How the top app bar reacts to content scrolling under it. Connect [nestedScrollConnection] to
 * the scrolling content with Modifier.nestedScroll.
 */
@Stable
interface GenesisTopAppBarScrollBehavior {
    val state: TopAppBarState
    val isPinned: Boolean
    val snapAnimationSpec: AnimationSpec<Float>?
    val flingAnimationSpec: DecayAnimationSpec<Float>?
    val nestedScrollConnection: NestedScrollConnection
}

/**
 * A behavior backed by one of material3's top app bar scroll behaviors.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class MaterialTopAppBarScrollBehavior(
    private val behavior: TopAppBarScrollBehavior,
) : GenesisTopAppBarScrollBehavior {
    override val state: TopAppBarState
        get() = behavior.state
    override val isPinned: Boolean
        get() = behavior.isPinned
    override val snapAnimationSpec: AnimationSpec<Float>?
        get() = behavior.snapAnimationSpec
    override val flingAnimationSpec: DecayAnimationSpec<Float>?
        get() = behavior.flingAnimationSpec
    override val nestedScrollConnection: NestedScrollConnection
        get() = behavior.nestedScrollConnection
}

/** Creates and remembers the scroll state of a top app bar. */
@Composable
fun rememberGenesisTopAppBarState(
    initialHeightOffsetLimit: Float = -Float.MAX_VALUE,
    initialHeightOffset: Float = 0f,
    initialContentOffset: Float = 0f,
): TopAppBarState = rememberTopAppBarState(initialHeightOffsetLimit, initialHeightOffset, initialContentOffset)

/**
 * Settles the bar after a drag or fling: the remaining velocity first flings the height offset,
 * then a bar left part way is snapped fully open or collapsed, whichever is nearer. Returns the
 * velocity the fling did not use.
 */
internal suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?,
): Velocity {
    // A bar fully open or fully collapsed needs no settling.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        return Velocity.Zero
    }
    var remainingVelocity = velocity
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        var lastValue = 0f
        AnimationState(initialValue = 0f, initialVelocity = velocity).animateDecay(flingAnimationSpec) {
            val delta = value - lastValue
            val initialHeightOffset = state.heightOffset
            state.heightOffset = initialHeightOffset + delta
            val consumed = abs(initialHeightOffset - state.heightOffset)
            lastValue = value
            remainingVelocity = this.velocity
            // The bar reached one of its limits, so the rest of the fling is not ours.
            if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
        }
    }
    if (snapAnimationSpec != null) {
        if (state.heightOffset < 0 && state.heightOffset > state.heightOffsetLimit) {
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
                animationSpec = snapAnimationSpec,
            ) { state.heightOffset = value }
        }
    }
    return Velocity(0f, remainingVelocity)
}
