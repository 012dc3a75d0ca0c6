/*
 * Reveals a string one character at a time by placing each character in its own Text inside a Row
 * and wrapping it in FadeAnimation. The vertical variant also wraps it in
 * VerticalTranslateAnimation, starting from below at the given distance. Both split durationMillis
 * evenly across the characters to stagger each one's start. Each character's animation then runs
 * for one share plus 500 ms, so neighbouring characters overlap. The previews render each variant
 * under every theme the provider supplies, in dark and light mode.
 */
package life.league.genesis.commons.compose.animations

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun FadingText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    durationMillis: Int = 1000,
) {
    val chars = text.toCharArray()
    // coerceAtLeast(1) keeps an empty string from dividing by zero, and the Row then stays empty.
    // Integer division drops the remainder: for the 18-character preview text, 1000 / 18 gives 55
    // ms, so the last character starts at 17 * 55 = 935 ms and finishes at 935 + 555 = 1490 ms.
    val delay = durationMillis / chars.size.coerceAtLeast(1)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Character i starts at i * delay. Each character is a separate Text, so style, color and
        // textAlign are applied per character rather than to the whole string.
        chars.forEachIndexed { index, char ->
            FadeAnimation(
                durationMillis = delay + 500,
                delayMillis = index * delay,
            ) {
                Text(
                    text = "$char",
                    modifier = Modifier.padding(0.dp),
                    color = color,
                    textAlign = textAlign,
                    style = style,
                )
            }
        }
    }
}

@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES, backgroundColor = 0xFF000000)
@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
@ExcludeFromGeneratedCoverageReport
fun FadingTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        FadingText(
            text = "Text Animation...!",
            style = GenesisTheme.typography.headingTwo.copy(
                color = GenesisTheme.colors.onSurface.textSubdued
            ),
        )
    }
}

@Composable
fun VerticalFadingText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    durationMillis: Int = 1000,
    distance: Dp = 16.dp,
) {
    val chars = text.toCharArray()
    // Start offset of the current character; shared with the nested content lambdas.
    var currentDelay = 0
    // Same even split as FadingText, including the guard against empty text.
    val delay = durationMillis / chars.size.coerceAtLeast(1)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // currentDelay is passed to VerticalTranslateAnimation before the increment below, so the
        // first character starts at 0.
        chars.forEach { char ->
            VerticalTranslateAnimation(
                durationMillis = delay + 500,
                delayMillis = currentDelay,
                fromBelow = true,
                offset = distance,
            ) {
                FadeAnimation(
                    durationMillis = delay + 500,
                    delayMillis = currentDelay,
                ) {
                    Text(
                        text = "$char",
                        modifier = Modifier.padding(0.dp),
                        color = color,
                        textAlign = textAlign,
                        style = style,
                    )
                }
            }
            // Advancing after each character gives character i a start of i * delay, matching
            // FadingText's index * delay.
            currentDelay += delay
        }
    }
}

@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES, backgroundColor = 0xFF000000)
@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
@ExcludeFromGeneratedCoverageReport
fun VerticalFadingTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The newline is just one more character in the Row. That makes 19 characters, so each
        // share is 1000 / 19 = 52 ms.
        VerticalFadingText(
            text = "Text Animation\n...!",
            color = GenesisTheme.colors.onSurface.textSubdued
        )
    }
}
