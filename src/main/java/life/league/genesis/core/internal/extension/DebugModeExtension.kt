/*
 * Draws debug inspector decorations on a composable when the debug manager holds an inspector
 * configuration. The public modifier picks one of two border styles: a path-based outer border
 * drawn by debugOuterBorder, or a standard rectangle border. It then adds a composed draw layer
 * that can fill the bounds with the inspector background color and paint a name label in the
 * top-left corner. All drawing happens after the content, so the decorations overlay it.
 */
package life.league.genesis.core.internal.extension

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.draw.path.addRoundRectPath
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.manager.GDSDebugManager

public fun Modifier.debugWithGenesisCoreInspector(
    name: String,
    expandBorder: Boolean = false,
    hideLabel: Boolean = false,
    hideBackgroundColor: Boolean = false
): Modifier {
    // With no debug config or no inspector, the receiver is returned unchanged and nothing is
    // added.
    val inspectorConfig = GDSDebugManager.debugConfig?.inspector ?: return this
    // The two thenIf calls take opposite conditions, so exactly one border style applies.
    return this.then(
        Modifier
            .thenIf(expandBorder) {
                // The border width doubles as the extra offset passed to the path builder.
                debugOuterBorder(
                    borderColor = inspectorConfig.borderColor,
                    backgroundColor = inspectorConfig.backgroundColor,
                    width = inspectorConfig.borderWidth,
                    extraOffset = inspectorConfig.borderWidth,
                    hideBackgroundColor = hideBackgroundColor
                )
            }
            .thenIf(!expandBorder) {
                border(
                    width = inspectorConfig.borderWidth,
                    color = inspectorConfig.borderColor,
                    shape = RectangleShape
                )
            }.then(
                Modifier.composed {
                    // composed is needed here because rememberTextMeasurer and the theme lookup
                    // must run in composition.
                    val textMeasurer = rememberTextMeasurer()
                    val labelTextStyle = GenesisTheme.typography.label.copy(
                        background = inspectorConfig.labelBackgroundColor,
                        color = inspectorConfig.labelTextColor
                    )
                    drawWithContent {
                        drawContent()
                        // Expanded mode fills its background inside debugOuterBorder, so this fill
                        // covers only the plain-border case.
                        if (!expandBorder && !hideBackgroundColor) {
                            drawRect(
                                color = inspectorConfig.backgroundColor,
                                size = size
                            )
                        }
                        if (!hideLabel) {
                            // For example, "GenesisButton" becomes " Button "; the surrounding
                            // spaces widen the label background past the text.
                            val labelValue = " ${name.replace("Genesis", "")} "
                            val debugLabel = AnnotatedString(labelValue)
                            drawText(
                                textMeasurer = textMeasurer,
                                text = debugLabel,
                                style = labelTextStyle
                            )
                        }
                    }
                }
            )
    )
}

private fun Modifier.debugOuterBorder(
    borderColor: Color,
    backgroundColor: Color,
    width: Dp,
    extraOffset: Dp = 0.dp,
    hideBackgroundColor: Boolean = false
): Modifier {
    return drawWithContent {
        drawContent()
        //draw a border around the content
        drawPath(
            path = addRoundRectPath(
                size.width,
                size.height,
                width.toPx(),
                extraOffset.toPx(),
                0.dp.toPx(),
                0.dp.toPx(),
                false,
                false
            ),
            color = borderColor,
            style = Stroke(
                width = width.toPx()
            )
        )
        // Drawn after the border path, so the fill sits over both the content and the border.
        if (!hideBackgroundColor) {
            //draw a background color on top
            drawPath(
                path = addRoundRectPath(
                    size.width,
                    size.height,
                    width.toPx(),
                    extraOffset.toPx(),
                    0.dp.toPx(),
                    0.dp.toPx(),
                    false,
                    false
                ),
                color = backgroundColor
            )
        }
    }
}
