/*
 * Builds the design-system button on top of Material's Button. The text overload lays out an
 * optional leading slot and a label, then hands them to the content overload. The content overload
 * applies the theme's shape, padding and flat elevation, and swaps the content for a spinner while
 * loading. Colors come from `style.buttonColors(enabled)` and an optional style border, both
 * resolved on each composition. The color factories map theme colors into Material `ButtonColors`,
 * and use the disabled colors only when `enabled` is false. The preview functions wrap the sample
 * layouts in a `GenesisTheme` for the given theme.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Content overload: the caller supplies the row content, and this function owns the loading state,
 * colors, border and padding.
 */
@Composable
fun GenesisButton(
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Primary,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Colors are resolved from the caller's `enabled` flag, not from the loading state. So a
    // loading button asks its style for the enabled palette, even though Material treats it as
    // disabled.
    val buttonColors = style.buttonColors(enabled)
    // Material receives `enabled && !isLoading`, so clicks are ignored while loading. The border
    // is dropped only when `enabled` is false, and `style.border` may itself be null, which gives
    // no border.
    Button(
        onClick = onClick,
        modifier = modifier.setTestTagId("GenesisButton"),
        enabled = enabled && !isLoading,
        elevation = noElevation(),
        shape = GenesisTheme.shapes.button,
        border = if (enabled) style.border?.invoke() else null,
        colors = buttonColors,
        contentPadding = PaddingValues(
            start = GenesisTheme.spacing.two,
            top = GenesisTheme.spacing.threeQuarters,
            end = GenesisTheme.spacing.two,
            bottom = GenesisTheme.spacing.threeQuarters
        ),
        content = {
            val contentColor by buttonColors.contentColor(true)
            // While loading, a progress indicator in the content color replaces the content
            Crossfade(targetState = isLoading) { loading ->
                if (loading) {
                    // The content color is read with `true`, so the spinner takes the enabled
                    // content color even though the Button is disabled while loading.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(24.dp)
                            .layoutDirection(LocalLayoutDirection.current),
                        color = contentColor
                    )
                } else {
                    // The caller's content runs with the RowScope of the Button's content lambda,
                    // because Crossfade's own lambda has no RowScope receiver.
                    content()
                }
            }
        }
    )
}

/**
 * Text overload: it only builds the row and passes every other argument unchanged to the content
 * overload. `text` defaults to empty, so a Text node is emitted even when only `textContent` is
 * given.
 */
@Composable
fun GenesisButton(
    modifier: Modifier = Modifier,
    text: String = "",
    textContent: @Composable (BoxScope.() -> Unit)? = null,
    style: ButtonStyle = ButtonStyle.Primary,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    arrangement: Arrangement.Horizontal = Arrangement.Start,
    onClick: () -> Unit
) {
    GenesisButton(
        modifier = modifier,
        style = style,
        isLoading = isLoading,
        enabled = enabled,
        onClick = onClick,
        content = {
            Row(
                horizontalArrangement = arrangement,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The half-spacing gap after the leading slot is added only when `textContent` is
                // present, so a text-only button has no leading space.
                if (textContent != null) {
                    Box {
                        textContent()
                    }
                    Spacer(Modifier.width(GenesisTheme.spacing.half))
                }
                // `color` defaults to `Unspecified`, in which case Material's Text falls back to
                // the content color the Button provides from its colors.
                Text(text = text, color = color, textAlign = textAlign)
            }
        }
    )
}

/**
 * Applies the requested theme before drawing the per-style samples, so the same samples can be
 * compared across themes.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisButtonPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        ButtonPreview(modifier = Modifier.padding(start = 16.dp, top = 16.dp))
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisDisabledAndCustomButtonPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        DisabledAndCustomButtonPreview(modifier = Modifier.padding(start = 16.dp, top = 16.dp))
    }
}

/**
 * Zero default, pressed and disabled elevation keeps the button flat in every state.
 */
@Composable
private fun noElevation() = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp)

/**
 * When `enabled` is true, the disabled slots receive the normal colors. Example: `enabled` = true
 * and loading, so Material disables the Button and picks the disabled background slot, which holds
 * `backgroundColor`, and the button keeps its primary look. When `enabled` is false, the input and
 * interactive theme colors are used instead.
 */
@Composable
fun primaryButtonColors(
    enabled: Boolean,
    backgroundColor: Color = GenesisTheme.colors.primary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.primary.textDefault,
    disabledBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor,
    contentColor,
    if (enabled) backgroundColor else disabledBackgroundColor,
    if (enabled) contentColor else disabledContentColor
)

/**
 * Same slot rule as the primary colors, with the secondary background and text colors from the
 * theme.
 */
@Composable
fun secondaryButtonColors(
    enabled: Boolean,
    backgroundColor: Color = GenesisTheme.colors.secondary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.secondary.textDefault,
    disabledBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor,
    contentColor,
    if (enabled) backgroundColor else disabledBackgroundColor,
    if (enabled) contentColor else disabledContentColor
)

/**
 * A thick stroke in the theme's secondary border color, read from the current `GenesisTheme` at
 * composition time.
 */
@Composable
fun secondaryBorder() = with(GenesisTheme) {
    border.stroke.thick(color = colors.secondary.borderDefault)
}

/**
 * Same slot rule, with the critical primary background and text colors.
 */
@Composable
fun dangerButtonColors(
    enabled: Boolean,
    backgroundColor: Color = GenesisTheme.colors.primary.backgroundCriticalDefault,
    contentColor: Color = GenesisTheme.colors.primary.textCriticalDefault,
    disabledBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor,
    contentColor,
    if (enabled) backgroundColor else disabledBackgroundColor,
    if (enabled) contentColor else disabledContentColor
)

/**
 * Same slot rule, with a tertiary background and the secondary text color. Here the text differs
 * from `minimalSecondaryButtonColors`, which uses the tertiary text color.
 */
@Composable
fun minimalButtonColors(
    enabled: Boolean,
    backgroundColor: Color = GenesisTheme.colors.tertiary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.secondary.textDefault,
    disabledBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor,
    contentColor,
    if (enabled) backgroundColor else disabledBackgroundColor,
    if (enabled) contentColor else disabledContentColor
)

/**
 * Same slot rule and tertiary background as the minimal colors, but with the tertiary text color.
 */
@Composable
fun minimalSecondaryButtonColors(
    enabled: Boolean,
    backgroundColor: Color = GenesisTheme.colors.tertiary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.tertiary.textDefault,
    disabledBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor,
    contentColor,
    if (enabled) backgroundColor else disabledBackgroundColor,
    if (enabled) contentColor else disabledContentColor
)

/**
 * Same slot rule, with a tertiary background and the critical on-surface text color.
 */
@Composable
fun dangerMinimalButtonColors(
    enabled: Boolean,
    backgroundColor: Color = GenesisTheme.colors.tertiary.backgroundDefault,
    contentColor: Color = GenesisTheme.colors.onSurface.textCritical,
    disabledBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    disabledContentColor: Color = GenesisTheme.colors.interactive.actionSubdued
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor,
    contentColor,
    if (enabled) backgroundColor else disabledBackgroundColor,
    if (enabled) contentColor else disabledContentColor
)

/**
 * One labelled and one loading button per [ButtonStyle].
 */
@Composable
private fun ButtonPreview(modifier: Modifier) = Box(modifier) {
    ComposableSingletonsGenesisButton.`lambda$1100767817`()
}

/**
 * A disabled button and a button with custom row content.
 */
@Composable
private fun DisabledAndCustomButtonPreview(modifier: Modifier) = Box(modifier) {
    ComposableSingletonsGenesisButton.`lambda$413041633`()
}
