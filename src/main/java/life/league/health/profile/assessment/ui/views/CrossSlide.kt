/*
 * Slides between pieces of content picked by `currentKey`: on a key change the old item slides out
 * while the new one slides in. One shared transition drives every item. The `animations` list is
 * rebuilt on each key change, keeping outgoing keys, and pruned to the current key once the
 * transition settles.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer

private const val DEFAULT_TWEEN_ANIMATION_DURATION = 200
/**
 * Horizontal distance in pixels that an item not matching the target key animates toward.
 */
private const val DEFAULT_OFFSET = 1000f

@Suppress("UNCHECKED_CAST")
@Composable
fun <T> CrossSlide(
    currentKey: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Offset> = tween(DEFAULT_TWEEN_ANIMATION_DURATION),
    reverse: Boolean = false,
    content: @Composable (T) -> Unit
) {
    // Reversal flips the sides for both the entering and the leaving item.
    val direction = if (reverse) -1 else 1
    val animations = remember { mutableStateListOf<SlideInOutAnimationState<T>>() }
    val imageHolder = remember { MutableTransitionState(currentKey) }
    // Must be read before the assignment below, which overwrites `targetState`.
    val keyUnchanged = currentKey == imageHolder.targetState
    imageHolder.targetState = currentKey
    val transition = rememberTransition(imageHolder, label = "CrossSlide")
    // Rebuild the sliding items whenever the key changes (or on first composition)
    if (!keyUnchanged || animations.isEmpty()) {
        // Keeping the existing keys lets the outgoing item stay composed while it slides out; the
        // check avoids adding a duplicate.
        val list = animations.map { it.key }.toMutableList()
        if (!list.contains(currentKey)) {
            list.add(currentKey)
        }
        animations.clear()
        list.forEach { key ->
            animations.add(
                SlideInOutAnimationState(key) {
                    val offset by transition.animateOffset(
                        transitionSpec = { animationSpec },
                        targetValueByState = {
                            if (it == key) Offset.Zero else Offset(DEFAULT_OFFSET, DEFAULT_OFFSET)
                        }
                    )
                    Box(
                        modifier = modifier.graphicsLayer {
                            // With direction 1, the new key animates 1000 to 0 and enters from the
                            // right, while the old key animates 0 to 1000, is negated and exits to
                            // the left.
                            translationX =
                                if (transition.targetState == key) { 1 * offset.x * direction } else { -1 * offset.x * direction }
                        }
                    ) {
                        content.invoke(key as T)
                    }
                }
            )
        }
    } else if (imageHolder.currentState == imageHolder.targetState) {
        // Once the transition has settled, drop every item except the current one
        animations.removeAll { it.key != imageHolder.targetState }
    }
    Box(modifier = modifier) {
        animations.forEach { animation ->
            key(animation.key) {
                animation.content()
            }
        }
    }
}
