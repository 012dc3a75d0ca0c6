/*
 * Renders GenesisProgressBar with fixed sample inputs for the Compose preview pane, with one
 * top-level composable per aspect: value indicator placement, fill range, label placement, width
 * mode, long indicator text and size. Each function stacks its bars in a full-width Column, and
 * the bars render top to bottom in call order so variants can be compared one above another. No
 * state is shared between functions; each declares its own local percentage or inline values and
 * passes themedModifier(GenesisTheme) as the modifier of every bar. Two stacked @Preview
 * annotations give a light render and a night-mode render of the same function.
 */
package life.league.genesis.core.component.progressbar.preview

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthType
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.GenesisTheme

/**
 * The second annotation differs only by uiMode = UI_MODE_NIGHT_YES, so the pane shows this
 * function twice, once per mode.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun previewValueIndicatorPositions() {
    // Arrangement.Top adds no spacing between children, so bars sit directly one under another.
    // CenterHorizontally only changes bars narrower than the column, as in the width previews
    // below.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One local value feeds both bars, so the only differences between them are the indicator
        // position and the fill.
        val percentage = 100
        // The primary label requests TopLeading and the indicator labels request Top, so both
        // label groups ask for the same side of the bar.
        GenesisProgressBar(
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                secondaryLabel = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label",
                trailingLabel = "Trailing Label",
                labelPosition = GenesisProgressValueIndicatorPosition.Top
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Neutral,
            modifier = themedModifier(GenesisTheme)
        )
        // The labels match the bar above, but the indicator position changes to Bottom and the
        // fill to Brand. The primary label and the indicator labels now request opposite sides.
        GenesisProgressBar(
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                secondaryLabel = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label",
                trailingLabel = "Trailing Label",
                labelPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
    }
}

/**
 * Covers a bar whose value is given inside a custom range instead of through the plain percentage
 * argument.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun previewFillProperties() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Here percentage goes inside GenesisProgressBarFillProperties rather than as a direct
        // argument. 90 lies within the 50 to 100 span set by minValue and maxValue.
        GenesisProgressBar(
            fillProperties = GenesisProgressBarFillProperties(
                percentage = 90,
                minValue = 50,
                maxValue = 100,
            ),
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
        // Sets percentage equal to minValue (50), which is the lower boundary of the range, as an
        // edge case next to the mid-range bar above.
        GenesisProgressBar(
            fillProperties = GenesisProgressBarFillProperties(
                percentage = 50,
                minValue = 50,
                maxValue = 100,
            ),
            fill = GenesisProgressBarFill.Neutral,
            modifier = themedModifier(GenesisTheme)
        )
    }
}

/**
 * Steps through four GenesisProgressLabelPosition values. No value indicator properties are
 * passed, so only the primary and secondary labels are on show.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun previewLabelPositions() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shared by all four bars so that label position and fill are the only things that vary.
        val percentage = 90
        // TopLeading with Neutral fill. The two Top cases use Neutral and the two Bottom cases use
        // Brand.
        GenesisProgressBar(
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                secondaryLabel = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Neutral,
            modifier = themedModifier(GenesisTheme)
        )
        // TopCenter, which pairs with TopLeading above to contrast alignment on the same side.
        GenesisProgressBar(
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                secondaryLabel = "label",
                labelPosition = GenesisProgressLabelPosition.TopCenter
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Neutral,
            modifier = themedModifier(GenesisTheme)
        )
        // BottomLeading. The fill switches to Brand for the Bottom pair.
        GenesisProgressBar(
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                secondaryLabel = "label",
                labelPosition = GenesisProgressLabelPosition.BottomLeading
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
        // BottomCenter completes the four combinations of top or bottom with leading or center.
        GenesisProgressBar(
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                secondaryLabel = "label",
                labelPosition = GenesisProgressLabelPosition.BottomCenter
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
    }
}

/**
 * Shows one bar for each GenesisProgressBarWidthType, all at Medium size, so width handling is the
 * only variable.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun previewWidthTypes() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same value is used by all three bars, so fill length differs only through width
        // handling.
        val percentage = 40
        // Fixed type with width = 200. Because the column centres its children, a bar narrower
        // than the column appears centred.
        GenesisProgressBar(
            widthProperties = GenesisProgressBarWidthProperties(
                widthType = GenesisProgressBarWidthType.Fixed,
                width = 200,
            ),
            percentage = percentage,
            size = GenesisProgressBarSize.Medium,
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
        // Fill type leaves width to the default of GenesisProgressBarWidthProperties, since no
        // width argument is passed.
        GenesisProgressBar(
            widthProperties = GenesisProgressBarWidthProperties(
                widthType = GenesisProgressBarWidthType.Fill,
            ),
            percentage = percentage,
            size = GenesisProgressBarSize.Medium,
            fill = GenesisProgressBarFill.Neutral,
            modifier = themedModifier(GenesisTheme)
        )
        // The same width field carries 50 here and 200 in the Fixed case. The two cases differ
        // only by widthType and the number.
        GenesisProgressBar(
            widthProperties = GenesisProgressBarWidthProperties(
                widthType = GenesisProgressBarWidthType.Percentage,
                width = 50,
            ),
            percentage = percentage,
            size = GenesisProgressBarSize.Medium,
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
    }
}

/**
 * Checks how the leading and trailing indicator labels share a row when one or both texts are
 * long.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun previewLongValueIndicatorLabels() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Held at 100 for all three bars so that only the label text and position change.
        val percentage = 100
        // Only the leading label is long. The position is Top with Neutral fill.
        GenesisProgressBar(
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label which is very long should take more space",
                trailingLabel = "Trailing Label",
                labelPosition = GenesisProgressValueIndicatorPosition.Top
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Neutral,
            modifier = themedModifier(GenesisTheme)
        )
        // The opposite case: the trailing label is the long one and the position is Bottom.
        GenesisProgressBar(
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label",
                trailingLabel = "Trailing Label which is longer than leading should take available space",
                labelPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
        // Both labels are long at once. The leading label is the longer of the two.
        GenesisProgressBar(
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingLabel = "Leading Label when both are long very long should take more space",
                trailingLabel = "Trailing Label when both long",
                labelPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            percentage = percentage,
            fill = GenesisProgressBarFill.Brand,
            modifier = themedModifier(GenesisTheme)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun previewSizes() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shared by the three size variants so only size and fill differ.
        val percentage = 40
        // hasLiquidEffect is true on all three bars, covering Small, Medium and Large in that
        // order. The fill alternates Brand, Neutral, Brand.
        GenesisProgressBar(
            size = GenesisProgressBarSize.Small,
            percentage = percentage,
            fill = GenesisProgressBarFill.Brand,
            hasLiquidEffect = true,
            modifier = themedModifier(GenesisTheme)
        )
        GenesisProgressBar(
            size = GenesisProgressBarSize.Medium,
            percentage = percentage,
            fill = GenesisProgressBarFill.Neutral,
            hasLiquidEffect = true,
            modifier = themedModifier(GenesisTheme)
        )
        GenesisProgressBar(
            size = GenesisProgressBarSize.Large,
            percentage = percentage,
            fill = GenesisProgressBarFill.Brand,
            hasLiquidEffect = true,
            modifier = themedModifier(GenesisTheme)
        )
    }
}
