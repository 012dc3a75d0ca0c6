/*
 * Pairs a key with the composable content that is shown for it.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable

internal data class SlideInOutAnimationState<T>(
    val key: T,
    val content: @Composable () -> Unit,
)
