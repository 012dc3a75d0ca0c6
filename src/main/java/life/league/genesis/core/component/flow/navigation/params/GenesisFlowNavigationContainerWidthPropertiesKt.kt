/*
 * Turns a width choice into a Compose width modifier, clamping percentages and raising fixed
 * widths to the given minimum.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

private const val VALID_PERCENT_MIN_VAL = 0F
private const val VALID_PERCENT_MAX_VAL = 100F
fun Modifier.flowNavigationContainerWidth(
    props: GenesisFlowNavigationContainerWidthProperties,
    minWidth: Dp,
): Modifier {
    return when (props) {
        is GenesisFlowNavigationContainerWidthProperties.Percentage -> {
            // The value is clamped to 0..100, then divided by 100. For example, 150 becomes
            // fillMaxWidth(1f) and 40 becomes fillMaxWidth(0.4f).
            fillMaxWidth(
                (props.maxWidth.coerceIn(VALID_PERCENT_MIN_VAL, VALID_PERCENT_MAX_VAL)) / 100f
            )
        }
        is GenesisFlowNavigationContainerWidthProperties.Fixed -> {
            // A fixed width below minWidth is raised to minWidth. For example, 20.dp with a
            // minWidth of 48.dp yields width(48.dp).
            if (props.maxWidth < minWidth) {
                width(minWidth)
            } else {
                width(props.maxWidth)
            }
        }
        GenesisFlowNavigationContainerWidthProperties.Fill -> {
            fillMaxWidth()
        }
    }
}
