/*
 * Renders design-time previews of GenesisFlowNavigation, where each private @Preview composable
 * stacks one or more bars inside a full-width Column, spaced by GenesisTheme.spacing.one. Every
 * bar is built from the same set of arguments: a background variant, a size, either progress bar
 * properties or a plain label, one or two CTA property objects, and a divider position. Each
 * preview changes only one or two of these at a time, so differences between bars can be traced to
 * those arguments. No state is shared, nothing in the file calls these functions, and every
 * onClick lambda is empty, so tapping a CTA in an interactive preview has no effect.
 */
package life.league.genesis.core.component.flow.navigation.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.flow.navigation.GenesisFlowNavigation
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.theme.GenesisTheme

/**
 * Compares the three GenesisFlowNavigationBackground values in one column. Secondary is also
 * paired with the Compact size, while Primary and Transparent use Standard, so the second bar
 * differs from the others in both background and size.
 */
@Preview(name = "Various Background Variants", showBackground = true)
@Composable
private fun previewBackgroundVariantsContent() {
    // Variations across multiple bars with different backgrounds
    Column(Modifier.fillMaxWidth()) {
        // Every preview in this file passes Bottom. Holding it in one local value means all bars
        // in a column place their divider the same way, leaving only the deliberately varied
        // arguments to differ.
        val dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
        // The white background lies behind all three bars, which gives the Transparent bar
        // something to show through. This preview sets no backgroundColor on its @Preview
        // annotation, unlike the later ones, which rely on the annotation's colour instead.
        Column(
            Modifier.background(Color.White).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // Bar 1: Primary Background, Standard Size
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Primary,
                size = GenesisFlowNavigationSize.Standard,
                progressBarProperties = GenesisFlowNavigationProgressBarProperties(primaryLabel = "Primary", fillProgressPercentage = 33),
                primaryCTA = GenesisFlowNavigationCTAProperties("Done", GenesisButtonStyle.SECONDARY, onClick = {}),
                dividerPosition = dividerPosition,
            )

            // Bar 2: Secondary Background, Compact Size
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Secondary,
                size = GenesisFlowNavigationSize.Compact,
                progressBarProperties = GenesisFlowNavigationProgressBarProperties(primaryLabel = "Secondary", fillProgressPercentage = 33),
                primaryCTA = GenesisFlowNavigationCTAProperties("Done", GenesisButtonStyle.SECONDARY, onClick = {}),
                dividerPosition = dividerPosition,
            )
            // Bar 3: Transparent Background, Standard Size
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                progressBarProperties = GenesisFlowNavigationProgressBarProperties(primaryLabel = "Default Transparent", fillProgressPercentage = 33),
                primaryCTA = GenesisFlowNavigationCTAProperties("Done", GenesisButtonStyle.SECONDARY, onClick = {}),
                dividerPosition = dividerPosition,
            )
        }
    }
}


/**
 * Shows one bar with both a progress bar and two CTAs. The label "1 of 3" agrees with a fill of
 * 33, since one step out of three is about 33 percent.
 */
@Preview(name = "Indexed Progress Bars with CTAs", showBackground = true, backgroundColor = 0xFF1A1A1A)
@Composable
private fun previewIndexedProgressContent() {
    // The outer Column only spans the width, and the inner Column adds the spacing. The same
    // nesting repeats in every preview, even where a single bar leaves spacedBy with nothing to
    // separate.
    Column(Modifier.fillMaxWidth()) {
        val dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
        // There is no background modifier here, so the Transparent bar is drawn directly over the
        // colour given in this preview's annotation.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // The style does not follow the slot: the primaryCTA uses SECONDARY and secondaryCTA
            // uses PRIMARY, the reverse of the loading preview below.
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                progressBarProperties = GenesisFlowNavigationProgressBarProperties(
                    primaryLabel = "1 of 3", fillProgressPercentage = 33,
                ),
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {},
                ),
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Back",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {},
                ),
                dividerPosition = dividerPosition,
            )
        }
    }
}

/**
 * All three progress bars in these previews use fillProgressPercentage 33 with their labels, so changes in
 * the bar itself can be compared across previews.
 */
@Preview(name = "Loading States", showBackground = true, backgroundColor = 0xFF1A1A1A)
@Composable
private fun previewLoadingStatesContent() {
    // The CTA styles here are the reverse of the indexed preview: primaryCTA is PRIMARY and
    // secondaryCTA is SECONDARY. Neither CTA sets the loading flag; that flag is set to true only
    // in the icons preview further down.
    Column(Modifier.fillMaxWidth()) {
        val dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
        // A single bar again, so the spacing between children has no visible effect. The Column is
        // kept for the same layout as the neighbouring previews.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // Only secondaryCTA is disabled, so an enabled and a disabled CTA appear side by side
            // in one bar.
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                progressBarProperties = GenesisFlowNavigationProgressBarProperties(
                    primaryLabel = "1 of 3", fillProgressPercentage = 33,
                ),
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Done",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {},
                ),
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Back",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {},
                    enabled = false,
                ),
                dividerPosition = dividerPosition,
            )
        }
    }
}

/**
 * containerWidthProperties is the only setting in this file that limits the bar's width; every other
 * preview lets it fill the full width.
 */
@Preview(name = "Container Width - Percentage", showBackground = true, backgroundColor = 0xFF1A1A1A)
@Composable
private fun previewContainerWidthContent() {
    // Story: Demonstrate using containerWidthProperties for percentage-based layout.
    Column(Modifier.fillMaxWidth()) {
        val dividerPosition = GenesisFlowNavigationDividerPosition.Bottom
        // The parent Column fills the preview width, which gives the bar's percentage width
        // setting a full-width row to be measured against and narrower than.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // Apart from the progress label text, this bar matches the one in the indexed preview,
            // so any layout difference between the two comes from containerWidthProperties alone.
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                progressBarProperties = GenesisFlowNavigationProgressBarProperties(
                    primaryLabel = "Label", fillProgressPercentage = 33,
                ),
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Done",
                    style = GenesisButtonStyle.SECONDARY,
                    onClick = {},
                ),
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Back",
                    style = GenesisButtonStyle.PRIMARY,
                    onClick = {},
                ),
                dividerPosition = dividerPosition,
                containerWidthProperties = GenesisFlowNavigationContainerWidthProperties.Percentage(50f), // 50% width
            )
        }
    }
}


/**
 * All three bars pass label instead of progressBarProperties, each with the same empty string, so
 * the only thing that differs between them is their CTAs.
 */
@Preview(name = "CTAs with Icons", showBackground = true, backgroundColor = 0xFF1A1A1A)
@Composable
private fun previewCtaIconsContent() {
    // Story: Demonstrate CTAs with icons
    Column(Modifier.fillMaxWidth()) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // Unlike the earlier previews, dividerPosition is declared inside the inner Column
            // here. It is still a single value shared by all three bars below it.
            val dividerPosition = GenesisFlowNavigationDividerPosition.Bottom

            // The first bar uses a destructive style in each slot, with no icon and no loading, so
            // it serves as the baseline for the icon and loading bars that follow. Both the slot
            // and the quiet style vary here, not just one of them.
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                label = "",
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Done",
                    style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
                    onClick = {},
                ),
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Back",
                    style = GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE,
                    onClick = {},
                ),
                dividerPosition = dividerPosition,
            )

            // Story: CTAs with icons (the CTA's one icon slot)
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                label = "",
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "",
                    style = GenesisButtonStyle.PRIMARY,
                    icon = GenesisTheme.icons.`interface`.arrowLeft,
                    iconOnly = true,
                    onClick = {},
                ),
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Close",
                    style = GenesisButtonStyle.SECONDARY_DESTRUCTIVE,
                    icon = GenesisTheme.icons.`interface`.close,
                    onClick = {},
                ),
                dividerPosition = dividerPosition,
            )

            // Story: CTAs with loading state
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                label = "",
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Loading",
                    style = GenesisButtonStyle.PRIMARY,
                    loading = true,
                    onClick = {},
                ),
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    label = "Close",
                    style = GenesisButtonStyle.SECONDARY,
                    loading = true,
                    onClick = {},
                ),
                dividerPosition = dividerPosition,
            )
        }
    }
}


/**
 * Both bars pass the same long label and no progress bar, so the size (Standard versus Compact)
 * and the background (Transparent versus Secondary) are what set them apart. Comparing the two
 * shows how the label shares room with two CTAs in each size.
 */
@Preview(name = "Long Labels", showBackground = true, backgroundColor = 0xFF1A1A1A)
@Composable
private fun previewLongLabelsContent() {
    // Story: Demonstrate handling of long labels
    Column(Modifier.fillMaxWidth()) {
        // Each bar lists style before label in its CTA properties. Because every argument is
        // named, this order has no effect on the result.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            // Declared inside the inner Column, as in the icons preview, and shared by both bars
            // below. Changing it here moves the divider on both long-label bars together.
            val dividerPosition = GenesisFlowNavigationDividerPosition.Bottom

            // Story: Long label without progress bar
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Transparent,
                size = GenesisFlowNavigationSize.Standard,
                label = "Long Label that should take space",
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    style = GenesisButtonStyle.SECONDARY,
                    label = "Done",
                    onClick = {},
                ),
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    style = GenesisButtonStyle.PRIMARY,
                    label = "Back",
                    onClick = {},
                ),
                dividerPosition = dividerPosition,
            )

            // Story: Long label with compact size
            GenesisFlowNavigation(
                backgroundColor = GenesisFlowNavigationBackground.Secondary,
                size = GenesisFlowNavigationSize.Compact,
                label = "Long Label that should take space",
                primaryCTA = GenesisFlowNavigationCTAProperties(
                    style = GenesisButtonStyle.SECONDARY,
                    label = "Done",
                    onClick = {},
                ),
                secondaryCTA = GenesisFlowNavigationCTAProperties(
                    style = GenesisButtonStyle.PRIMARY,
                    label = "Back",
                    onClick = {},
                ),
                dividerPosition = dividerPosition,
            )
        }
    }
}
