/*
 * Animates arbitrary content in by sliding it vertically while fading it in, and shows the effect
 * in two themed previews. The public composable passes its caller's modifier, timing, visibility
 * and offset to VerticalTranslateAnimation and nests FadeAnimation inside, so content is drawn
 * innermost. The previews build the same nesting by hand inside GenesisTheme, which lets them set
 * fromBelow, a parameter the wrapper does not expose.
 */
package life.league.genesis.commons.compose.animations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Wraps the fade inside the vertical translation and gives both the same duration and delay, so
 * they start and end together. Only the translation receives visible (as startAnimating) and offset.
 */
@Composable
fun FadeInVerticalTranslateAnimation(
    modifier: Modifier = Modifier,
    durationMillis: Int = 1000,
    delayMillis: Int = 0,
    visible: Boolean = true,
    offset: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    // With the defaults, the slide and fade both last 1000 ms, start at once and cover a 16 dp
    // offset.
    VerticalTranslateAnimation(
        modifier = modifier,
        durationMillis = durationMillis,
        delayMillis = delayMillis,
        startAnimating = visible,
        offset = offset,
    ) {
        FadeAnimation(
            durationMillis = durationMillis,
            delayMillis = delayMillis,
        ) {
            content()
        }
    }
}

/**
 * This is left out of generated coverage reports and takes the theme to render in as a parameter.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun TopToBottomFadeInAnimationPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        VerticalTranslateAnimation(
            modifier = Modifier,
            durationMillis = 1000,
            delayMillis = 0,
            offset = with(LocalDensity.current) {
                // Inside with(LocalDensity.current) the Float is read as pixels and converted to
                // Dp for the current screen, so at a density of 2.0 this offset is 25.dp.
                50f.toDp()
            },
            startAnimating = true,
            fromBelow = false,
        ) {
            FadeAnimation(
                durationMillis = 1000,
                delayMillis = 0,
            ) {
                GenesisHeadingText(
                    text = "Hello",
                    style = GenesisHeadingTextStyle.MEDIUM,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun BottomToTopFadeInAnimationPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        VerticalTranslateAnimation(
            modifier = Modifier,
            durationMillis = 1000,
            delayMillis = 0,
            offset = with(LocalDensity.current) {
                // This is 16 pixels, not the wrapper's 16.dp default, so at a density of 2.0 it
                // becomes 8.dp.
                16f.toDp()
            },
            startAnimating = true,
        ) {
            FadeAnimation(
                durationMillis = 1000,
                delayMillis = 0,
            ) {
                GenesisHeadingText(
                    text = "Hello",
                    style = GenesisHeadingTextStyle.MEDIUM,
                )
            }
        }
    }
}
