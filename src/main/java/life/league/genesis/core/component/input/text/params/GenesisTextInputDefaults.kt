/*
 * Holds the text input's default sizes, padding and theme colors, and draws its focus-dependent
 * border. BorderBox reads focus from the interaction source and passes it to the animation helpers
 * in GenesisTextInputDefaultsKt. Those helpers return an inner stroke, an outer stroke and two
 * corner radii. BorderBox then paints these on a content-free Box through border and
 * drawOuterBorder. The colors function fills a GenesisTextInputColors from GenesisTheme values,
 * and the unfocused and addon borders follow the given status unless the caller overrides them.
 */
package life.league.genesis.core.component.input.text.params

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.theme.GenesisTheme

@Suppress("MagicNumber")
object GenesisTextInputDefaults {

    private val MinWidth = 280.dp

    /**
     * With 12 dp of top and 12 dp of bottom padding, this minimum leaves 28 dp of height for the
     * content.
     */
    private val MinHeight = 52.dp

    /**
     * Length in milliseconds of each tween used by BorderBox's four focus animations.
     */
    private const val focusAnimationDuration = 200

    /**
     * Horizontal insets are 16 dp and vertical insets are 12 dp.
     */
    private val ContentPadding = PaddingValues(
        start = 16.dp,
        top = 12.dp,
        end = 16.dp,
        bottom = 12.dp
    )

    /**
     * These internal getters expose the private constants to the rest of the module without making
     * them public.
     */
    internal val contentPadding
        get() = ContentPadding

    internal val minHeight
        get() = MinHeight

    internal val minWidth
        get() = MinWidth

    /**
     * Draws two borders and no content. The inner border keeps its width while its color follows
     * focus, and the outer border grows from nothing to focusedBorderWidth when the field gains
     * focus. squareStart and squareEnd square off the corners on one or both sides.
     */
    @Composable
    internal fun BorderBox(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        shape: RoundedCornerShape,
        cornerSize: Dp,
        colors: TextInputColors,
        squareStart: Boolean = false,
        squareEnd: Boolean = false,
        focusedBorderWidth: Dp = 2.dp,
        unfocusedBorderWidth: Dp = 1.dp

    ) {
        // On focus, the outer ring animates from 0 dp and Color.Unspecified to focusedBorderWidth
        // (2 dp by default) in focusedOuterBorderColor. While the field is disabled, the helper
        // pins the ring to 0 dp, so no ring appears.
        val focusedOuterBorder = animateFocusedBorderStrokeAsState(
            enabled = enabled,
            isFocused = interactionSource.collectIsFocusedAsState().value,
            focusedBorderWidth,
            0.dp,
            colors.focusedOuterBorderColor().value,
            Color.Unspecified,
            focusAnimationDuration
        )

        // The inner border keeps the unfocused width in both states; only its color follows focus.
        val innerBorderStroke = animateFocusedBorderStrokeAsState(
            enabled = enabled,
            isFocused = interactionSource.collectIsFocusedAsState().value,
            focusedWidth = unfocusedBorderWidth,
            unfocusedWidth = unfocusedBorderWidth,
            focusedColor = colors.focusedBorderColor().value,
            unfocusedColor = colors.unfocusedBorderColor(enabled, isError).value,
            duration = focusAnimationDuration
        )
        // The focused radius is one dp smaller. For example, a cornerSize of 8 dp animates to 7 dp
        // on focus and back to 8 dp on blur, and it stays at 8 dp while the field is disabled.
        val animatedCornerSize = animateCornerSizeFocusedAsState(
            enabled = enabled,
            isFocused = interactionSource.collectIsFocusedAsState().value,
            focusedCornerSize = cornerSize - 1.dp,
            unfocusedCornerSize = cornerSize,
            duration = focusAnimationDuration
        )
        // Both targets are 0 dp, so this value is always 0 dp. applySize uses it as the radius for
        // squared sides.
        val animatedSquareCornerSize = animateCornerSizeFocusedAsState(
            enabled = enabled,
            isFocused = interactionSource.collectIsFocusedAsState().value,
            focusedCornerSize = 0.dp,
            unfocusedCornerSize = 0.dp,
            duration = focusAnimationDuration
        )

        // The inner border uses the animated shape. The outer border uses the fixed cornerSize and
        // a 0 dp square radius, and it reads its color back from the stroke through
        // BorderStroke.color.
        Box(
            Modifier
                .border(
                    border = innerBorderStroke.value,
                    shape = shape.applySize(
                        cornerSize = animatedCornerSize.value,
                        squareCornerSize = animatedSquareCornerSize.value,
                        squareStart = squareStart,
                        squareEnd = squareEnd
                    )
                ).drawOuterBorder(
                    focusedOuterBorder.value.color(),
                    focusedOuterBorder.value.width,
                    cornerSize,
                    squareRadius = 0.dp,
                    squareStart = squareStart,
                    squareEnd = squareEnd
                )
        )
    }

    /**
     * Builds the colors from theme defaults. The unfocused border and the addon border follow
     * status unless passed in. The selection background is actionPrimary at 20% alpha.
     */
    @Composable
    fun colors(
        status: GenesisInputStatus,
        textColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        disabledTextColor: Color = GenesisTheme.colors.onSurface.textSubdued,
        readOnlyTextColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        placeholderColor: Color = GenesisTheme.colors.onSurface.textSubdued,
        disabledPlaceholderColor: Color = GenesisTheme.colors.onSurface.textSubdued,
        backgroundColor: Color = GenesisTheme.colors.input.backgroundDefault,
        disabledBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
        readOnlyBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
        selectionColors: TextSelectionColors = TextSelectionColors(
            handleColor = GenesisTheme.colors.interactive.actionPrimary,
            backgroundColor = GenesisTheme.colors.interactive.actionPrimary.copy(
                alpha = 0.2f
            )
        ),
        cursorColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        addonBorderColor: Color = status.borderColor(),
        disabledAddonBorderColor: Color = GenesisTheme.colors.input.borderDisabled,
        addonBackgroundColor: Color = GenesisTheme.colors.surface.backgroundSecondary,
        disabledAddonBackgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
        focusedBorderColor: Color = GenesisTheme.colors.interactive.focusInner,
        focusedOuterBorderColor: Color = GenesisTheme.colors.interactive.focusInner,
        unfocusedBorderColor: Color = status.borderColor(),
        disabledBorderColor: Color = GenesisTheme.colors.input.borderDisabled,
    ): GenesisTextInputColors = GenesisTextInputColors(
        textColor = textColor,
        disabledTextColor = disabledTextColor,
        readOnlyTextColor = readOnlyTextColor,
        placeholderColor = placeholderColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledBackgroundColor,
        readOnlyBackgroundColor = readOnlyBackgroundColor,
        selectionColors = selectionColors,
        cursorColor = cursorColor,
        addonBorderColor = addonBorderColor,
        disabledAddonBorderColor = disabledAddonBorderColor,
        addonBackgroundColor = addonBackgroundColor,
        disabledAddonBackgroundColor = disabledAddonBackgroundColor,
        focusedBorderColor = focusedBorderColor,
        focusedOuterBorderColor = focusedOuterBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        disabledBorderColor = disabledBorderColor,
    )
}
