/*
 * Animates a predictive-back progress value to zero, suspending until the animation ends or is
 * cancelled.
 */
package life.league.genesis.core.component.modal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animatePredictiveBackProgressToZero(
    predictiveBackProgress: Animatable<Float, AnimationVector1D>,
) {
    // No animationSpec is given, so animateTo uses its default spring.
    predictiveBackProgress.animateTo(
        targetValue = 0f,
    )
}
