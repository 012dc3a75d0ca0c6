/*
 * Renders a sample ActivityToolboxFullPageHighlightComponent inside a Column, with a lorem ipsum
 * body and a link handler that does nothing.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink

/**
 * Ignores the link and returns Unit, so a link tap in the sample has no effect. It is passed as
 * ::onHtmlLinkClick.
 */
fun onHtmlLinkClick(link: GenesisHtmlLink) = Unit

@Composable
fun fullPageHighlightContent() {
    Column {
        ActivityToolboxFullPageHighlightComponent(
            "Heading Content",
            "Heading Content",
            "",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.",
            onHtmlLinkClick = ::onHtmlLinkClick
        )
    }
}
