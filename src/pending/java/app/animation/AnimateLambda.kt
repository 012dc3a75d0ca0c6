/*
 * Runs one animation on an AnimatedValue as a suspend block. It seeds the value's velocity and
 * target, marks it running, and copies its current state into a MotionState that
 * AnimationUtils.animate drives frame by frame through a LambdaDispatch callback. The callback
 * shares a BooleanRef with this block, so the returned outcome says BoundReached when clamping
 * stopped the run and Finished otherwise.
 */
package app.animation

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class AnimateLambda(
    val animatable: AnimatedValue,
    val initialVelocity: Any?,
    val animation: TargetedAnimation,
    val startTimeNanos: Long,
    val block: ((Any?) -> Any?)?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        try {
            // initialVelocity goes through the value's own converter first, so the MotionState
            // built below already starts from that velocity.
            animatable.internalState.velocity = animatable.converter.toVector.invoke(initialVelocity) as ValueVector
            val target = animation.target
            animatable.targetState.value = target
            animatable.runningState.value = true
            val current = animatable.internalState
            val value = current.valueState.value
            val velocity = AnimationUtils.copyVector(current.velocity)
            val lastFrameTimeNanos = current.lastFrameTimeNanos
            val state = MotionState(
                current.converter,
                value,
                velocity,
                lastFrameTimeNanos,
                Long.MIN_VALUE,
                current.running
            )
            // set by the frame callback when a bound stopped the animation
            val clampingNeeded = Ref.BooleanRef()
            val frameCallback = LambdaDispatch(animatable, state, block, clampingNeeded, 0)
            // Suspends until the animation ends. Any frame along the way may set clampingNeeded.
            AnimationUtils.animate(state, animation, startTimeNanos, frameCallback)
            val endReason = if (clampingNeeded.element) {
                EndReason.BoundReached
            } else {
                EndReason.Finished
            }
            AnimatedValue.endAnimation(animatable)
            return AnimationOutcome(state, endReason)
        } catch (cancellation: CancellationException) {
            // endAnimation also runs when the animation is cancelled, and the exception is
            // rethrown so the calling coroutine still sees the cancellation.
            AnimatedValue.endAnimation(animatable)
            throw cancellation
        }
    }
}
