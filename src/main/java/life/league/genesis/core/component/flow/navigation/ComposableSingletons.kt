/*
 * Renders a private composable that stacks five GenesisFlowNavigation bars in a full-width column,
 * spaced by the theme's oneAndHalf spacing. The bars vary several things: the call-to-action
 * pairing (two labelled buttons, destructive plus icon-only, a single primary, a single loading
 * secondary), the optional title label, the progress bar, the divider side, the size and the
 * container width. Every CTA's onClick is an empty lambda, so the bars draw but do nothing on tap.
 */
package life.league.genesis.core.component.flow.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds no remembered state, so each recomposition rebuilds the plain CTA property objects from
 * scratch.
 */
@Composable
private fun flowNavigationPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
    ) {
        // The variable names follow the button style, not the slot. primaryBtn (PRIMARY, "Back")
        // goes into secondaryCTA below, and secondaryBtn (SECONDARY, "Done") goes into primaryCTA.
        val primaryBtn = GenesisFlowNavigationCTAProperties(
            label = "Back",
            style = GenesisButtonStyle.PRIMARY,
            onClick = {}
        )
        val secondaryBtn = GenesisFlowNavigationCTAProperties(
            label = "Done",
            style = GenesisButtonStyle.SECONDARY,
            onClick = {}
        )

        // Passes a long label together with both CTAs and puts the divider at the top; no progress
        // bar is given.
        GenesisFlowNavigation(
            label = "Long Label that should take space",
            backgroundColor = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            primaryCTA = secondaryBtn,
            secondaryCTA = primaryBtn,
            dividerPosition = GenesisFlowNavigationDividerPosition.Top

        )

        // Uses the destructive primary style and fills the primaryCTA slot of the next bar.
        val destructiveButton = GenesisFlowNavigationCTAProperties(
            label = "A Wrapping CTA",
            style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            onClick = {}
        )
        // The label is empty and iconOnly is true, so the arrowLeft drawable alone marks this
        // button.
        val iconOnlyBtn = GenesisFlowNavigationCTAProperties(
            label = "",
            style = GenesisButtonStyle.SECONDARY,
            icon = GenesisTheme.icons.`interface`.arrowLeft,
            iconOnly = true,
            onClick = {}
        )

        // Has no title label. It sets progress through both fillProgressPercentage = 0 and an
        // explicit GenesisProgressBarFillProperties(2, 0, 3), labelled "2 of 3", with the divider
        // at the bottom.
        GenesisFlowNavigation(
            backgroundColor = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            progressBarProperties = GenesisFlowNavigationProgressBarProperties(
                primaryLabel = "2 of 3",
                fillProgressPercentage = 0,
                fillProgressValue = GenesisProgressBarFillProperties(2, 0, 3)
            ),
            primaryCTA = destructiveButton,
            secondaryCTA = iconOnlyBtn,
            dividerPosition = GenesisFlowNavigationDividerPosition.Bottom

        )

        // No secondary (leading) button; the container uses Fixed(80.dp) instead of the default width.
        GenesisFlowNavigation(
            backgroundColor = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            primaryCTA = GenesisFlowNavigationCTAProperties(
                label = "Skip",
                style = GenesisButtonStyle.SECONDARY,
                onClick = {}
            ),
            progressBarProperties = GenesisFlowNavigationProgressBarProperties(
                primaryLabel = "50%",
                fillProgressPercentage = 50
            ),
            containerWidthProperties = GenesisFlowNavigationContainerWidthProperties.Fixed(80.dp)
        )

        // Compact size with a secondary (leading) button in its loading state.
        GenesisFlowNavigation(
            backgroundColor = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Compact,
            secondaryCTA =  GenesisFlowNavigationCTAProperties(
                label = "Done",
                style = GenesisButtonStyle.PRIMARY,
                loading = true,
                onClick = {}
            ),
            progressBarProperties = GenesisFlowNavigationProgressBarProperties(
                primaryLabel = "1 of 3",
                fillProgressPercentage = 10
            ),
        )

        // Has an empty label and two CTAs. Unlike the arrow button above, the secondary one pairs
        // the close icon with the text "Close" instead of being icon-only.
        GenesisFlowNavigation(
            label = "",
            backgroundColor = GenesisFlowNavigationBackground.Transparent,
            size = GenesisFlowNavigationSize.Standard,
            secondaryCTA = GenesisFlowNavigationCTAProperties(
                label = "Close",
                icon = GenesisTheme.icons.`interface`.close,
                style = GenesisButtonStyle.SECONDARY,
                onClick = {}
            ),
            primaryCTA = GenesisFlowNavigationCTAProperties(
                label = "Done",
                style = GenesisButtonStyle.PRIMARY,
                onClick = {}
            ),
        )
    }
}
