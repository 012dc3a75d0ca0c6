/*
 * Wraps AnimatedContent around an integer step so that content slides horizontally in the
 * direction the value moved. The slide direction is chosen again on each change by comparing the
 * new value with the previous one.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HorizontallyAnimatedContent(
    targetState: Int,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedContentScope.(targetState: Int) -> Unit,
) = AnimatedContent(
    label = "HorizontallyAnimatedContent",
    targetState = targetState,
    transitionSpec = {
        // Slide towards the start when moving forward, towards the end when moving back
        if (targetState > initialState) {
            // Going from 1 to 2, for example, the new content enters from the end edge and the old
            // content leaves toward the start.
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) using
                    // clip = false lets content draw outside the container while its size animates
                    // between states.
                    SizeTransform(clip = false)
        } else {
            // Going from 2 to 1, for example, takes this branch and mirrors the slide.
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) using
                    SizeTransform(clip = false)
        }
    },
    content = content,
    modifier = modifier
)
