/*
 * Defines two previews of StickyFooter that share the same block of two full-width buttons and
 * differ only in the body: the first stacks seven headings, the second a single one. Each passes
 * the button column as the first argument and the headings as the trailing lambda, and all spacing
 * comes from GenesisTheme.spacing.one, so both previews follow theme changes.
 */
package life.league.genesis.commons.compose.component.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

//region Sample One
@Preview("Generic Sticky Footer")
@Composable
fun SampleOne() {
    // The buttons are the first argument and the headings the trailing lambda; the two slots are
    // told apart only by position, so their order matters.
    StickyFooter(
        {
            // Padding and spacedBy both use spacing.one, so the gap between the buttons equals the
            // inset around them.
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            ) {
                // Each button fills the column width, so both get the same width whatever their
                // label length; onClick does nothing in this preview.
                GenesisButton(
                    label = "Primary Button",
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {}
                )

                GenesisButton(
                    label = "Secondary Button",
                    style = GenesisButtonStyle.SECONDARY,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {}
                )
            }
        },
    ) {
        // The body column uses the same padding and spacing as the button column, so both regions
        // share one inset.
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            GenesisHeadingText(
                text = "Heading One",
                style = GenesisHeadingTextStyle.XX_LARGE,
            )
            GenesisHeadingText(
                text = "Heading Two",
                style = GenesisHeadingTextStyle.X_LARGE,
            )
            GenesisHeadingText(
                text = "Heading Three",
                style = GenesisHeadingTextStyle.LARGE,
            )
            GenesisHeadingText(
                text = "Heading Four",
                style = GenesisHeadingTextStyle.MEDIUM,
            )
            // The next three headings repeat the first three texts and styles, making the body
            // seven headings tall, far longer than the body in SampleTwo.
            GenesisHeadingText(
                text = "Heading One",
                style = GenesisHeadingTextStyle.XX_LARGE,
            )
            GenesisHeadingText(
                text = "Heading Two",
                style = GenesisHeadingTextStyle.X_LARGE,
            )
            GenesisHeadingText(
                text = "Heading Three",
                style = GenesisHeadingTextStyle.LARGE,
            )
        }
    }
}
//endregion


//region Sample Two
@Preview("Generic Sticky Footer w Header Example")
@Composable
fun SampleTwo() {
    // Same footer buttons as SampleOne; only the body differs.
    StickyFooter(
        {
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            ) {
                GenesisButton(
                    label = "Primary Button",
                    style = GenesisButtonStyle.PRIMARY,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {}
                )

                GenesisButton(
                    label = "Secondary Button",
                    style = GenesisButtonStyle.SECONDARY,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {}
                )
            }
        },
    ) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // A single heading here, against seven in SampleOne.
            GenesisHeadingText(
                text = "Heading One",
                style = GenesisHeadingTextStyle.XX_LARGE,
            )
        }
    }
}
//endregion
