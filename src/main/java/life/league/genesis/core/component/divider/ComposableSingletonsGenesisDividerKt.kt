/*
 * Builds a single column of sample layouts for GenesisDivider: default horizontal dividers between
 * text rows, vertical dividers between heading links in a row, and color, thickness and padding
 * variants. PreviewGenesisDivider wraps this function in GenesisTheme, which supplies every
 * GenesisTheme spacing, color and typography value read here.
 */
package life.league.genesis.core.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Must run inside GenesisTheme, as PreviewGenesisDivider arranges, because every sample reads
 * theme values.
 */
@Composable
internal fun renderSamples() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text("Horizontal Divider")
        GenesisDivider()
        HalfVerticalSpacer()
        Text("Maine")
        // The vertical padding is passed as the divider's modifier, so it adds space above and
        // below the line between list items.
        GenesisDivider(Modifier.padding(vertical = GenesisTheme.spacing.one))
        Text("Maryland")
        GenesisDivider(Modifier.padding(vertical = GenesisTheme.spacing.one))
        Text("Massachusetts")
        GenesisDivider(Modifier.padding(vertical = GenesisTheme.spacing.one))
        Text("Michigan")
        GenesisDivider(Modifier.padding(vertical = GenesisTheme.spacing.one))
        Text("Minnesota")
        GenesisDivider(Modifier.padding(horizontal = 16.dp))

        HalfVerticalSpacer()
        Text("Vertical Divider")
        GenesisDivider()
        HalfVerticalSpacer()

        // The intrinsic minimum height caps the row at its tallest heading. The vertical dividers
        // use fillMaxHeight, so without this cap they would stretch to the column's full available
        // height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenesisHeadingText(
                text = "Link 1",
                style = GenesisHeadingTextStyle.LARGE,
                textStyle = GenesisTheme.typography.headingFour.copy(
                    color = GenesisTheme.colors.onSurface.textCritical
                )
            )
            // The vertical orientation swaps the sizing to fillMaxHeight plus a width of the given
            // thickness.
            GenesisDivider(orientation = GenesisOrientation.VERTICAL)
            GenesisHeadingText(
                text = "Link 2",
                style = GenesisHeadingTextStyle.LARGE,
                textStyle = GenesisTheme.typography.headingFour.copy(
                    color = GenesisTheme.colors.onSurface.textCritical
                )
            )
            GenesisDivider(orientation = GenesisOrientation.VERTICAL)
            GenesisHeadingText(
                text = "Link 3",
                style = GenesisHeadingTextStyle.LARGE,
                textStyle = GenesisTheme.typography.headingFour.copy(
                    color = GenesisTheme.colors.onSurface.textCritical
                )
            )
        }

        HalfVerticalSpacer()
        Text("Customizations")

        Text("Color")
        // GenesisDivider applies the caller's modifier again after its own borderSubdued
        // background, so this background is drawn on top and sets the visible color.
        GenesisDivider(Modifier.background(GenesisTheme.colors.onSurface.textCritical))

        Text("Thickness")
        // The default thickness is also spacing.quarter, so this sample draws the same thickness
        // as the default.
        GenesisDivider(thickness = GenesisTheme.spacing.quarter)

        Text("Padding")
        GenesisDivider(
            Modifier.padding(horizontal = GenesisTheme.spacing.two),
            thickness = GenesisTheme.spacing.quarter
        )

    }
}
