/*
 * Draws an entry point card: a clickable GenesisCard in the secondary colour that holds a 24 by 24
 * dp image above the title, centred. It reads only imageUrl, imageContentDescription and title
 * from the Masonry micro card properties. Tags from EntryPointCardViewTestTags mark the card,
 * image and title for UI tests.
 */
package life.league.healthjourney.landing.presentation.components.entrypointcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.node.properties.MasonryMicroCardRendererProperties

@Composable
fun EntryPointCardView(uiModel: MasonryMicroCardRendererProperties, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, and full width plus the card test tag are
    // added after it.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .testTag(EntryPointCardViewTestTags.CARD),
        onClick = onClick,
        color = GenesisCardColor.Secondary,
    ) {
        // The Box fills the card width, so the Column's Center alignment centres the image and
        // title horizontally within the card.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.align(Alignment.Center),
            ) {
                GenesisImage(
                    uiModel.imageUrl,
                    modifier = Modifier.testTag(EntryPointCardViewTestTags.IMAGE),
                    properties = GenesisImageProperties(
                        imageContentDescription = uiModel.imageContentDescription,
                        imageSize = DpSize(24.dp, 24.dp),
                    ),
                )
                // A half-size vertical gap separates the icon from the title.
                HalfVerticalSpacer()
                // The title uses the theme's buttonTwo style.
                GenesisText(
                    text = uiModel.title,
                    modifier = Modifier.testTag(EntryPointCardViewTestTags.TITLE),
                    textStyle = GenesisTheme.typography.buttonTwo,
                )
            }
        }
    }
}
