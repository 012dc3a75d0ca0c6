/*
 * Applies one frame of a decay animation to a scroll. It scrolls by the difference between the
 * animation's new value and the previous value held in lastValue. It writes the new value and
 * velocity back into the shared FloatRef holders, so the caller can read them after the animation
 * ends. The animation is cancelled when the scroll is not fully consumed, when there is no center
 * item, when a forward fling reaches the target, or when RequestSender.canContinue returns true.
 */
package motion

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

internal class DecayScrollLambda(
    private val lastValue: FloatRef,
    private val scrollableState: ScrollScope,
    private val velocity: FloatRef,
    private val snapper: RequestSender,
    private val isForward: Boolean,
    private val targetIndex: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(firstAnimationScope: AnimationScope<Float, AnimationVector1D>) {
        val driveAnimationScope = firstAnimationScope
        val value = driveAnimationScope.value
        // For example, a previous value of 100 and a current value of 130 give a 30px scroll
        // request.
        val delta = value - lastValue.element
        val consumed = scrollableState.scrollBy(delta)
        lastValue.element = driveAnimationScope.value
        velocity.element = driveAnimationScope.velocity
        // Stop when the list no longer consumes the scroll.
        if (abs(delta - consumed) > 0.5F) {
            driveAnimationScope.cancelAnimation()
        }
        val centerItem = snapper.layout.getCenterItem()
        if (centerItem == null) {
            driveAnimationScope.cancelAnimation()
        } else {
            val target = targetIndex

            if (driveAnimationScope.isRunning) {
                if (isForward) {
                    // Only forward flings are stopped here. With positive velocity the scroll
                    // stops one item before the target, and with negative velocity it stops on the
                    // target.
                    if (driveAnimationScope.velocity > 0 && centerItem.getIndex() == (target - 1)) {
                        driveAnimationScope.cancelAnimation()
                    } else if (driveAnimationScope.velocity < 0 && centerItem.getIndex() == target) {
                        driveAnimationScope.cancelAnimation()
                    }
                }
            }

            // isRunning is checked again so that canContinue is not called once a step above has
            // already cancelled.
            if (driveAnimationScope.isRunning &&
                RequestSender.canContinue(
                    snapper,
                    driveAnimationScope,
                    centerItem,
                    target,
                    scrollableState::scrollBy,
                )
            ) {
                driveAnimationScope.cancelAnimation()
            }
        }
    }
}
