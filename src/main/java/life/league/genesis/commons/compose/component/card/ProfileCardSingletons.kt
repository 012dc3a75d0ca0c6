/*
 * Builds a sample layout of two ProfileCard instances with fixed title and body text, on a
 * secondary card-surface background. Each card is handed a ColumnScope lambda as its image
 * content: the first gets a 98 dp square placeholder avatar, and the second gets an empty slot.
 * The cards also differ in padding and in whether a secondary button is set.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The avatar is decorative: a null contentDescription keeps it out of accessibility reading, and
 * equal 98 dp width and height keep it square.
 */
internal val lambda1503964682: @Composable ColumnScope.() -> Unit = {
  Image(
        painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
        contentDescription = null,
        modifier = Modifier.width(98.dp).height(98.dp),
      )
}

/**
 * Emits nothing, so the second card renders with no image content.
 */
internal val lambda711313683: @Composable ColumnScope.() -> Unit = {

}

internal val lambda1599933371: @Composable () -> Unit = {
  Column(modifier = Modifier.background(GenesisTheme.colors.surface.cardSecondary)) {
    ProfileCard(
          modifier = Modifier.padding(GenesisTheme.spacing.two),
          title = "Profile Card",
          body =  "In publishing and graphic design, Lorem ipsum is a placeholder text commonly used to demonstrate the visual form of a document or a typeface without relying on meaningful content. Lorem ipsum may be used as a placeholder before final copy is available.",
          imageContent = lambda1503964682,
          primaryButtonText = "Primary",
          primaryButtonClick = {},
          secondaryButtonText = "Secondary",
          secondaryButtonClick = {},
        )
    OneVerticalSpacer()
    // Passes only the primary button text and click, so the secondary button parameters fall back
    // to ProfileCard's defaults.
    ProfileCard(
          modifier = Modifier.padding(GenesisTheme.spacing.one),
          title = "Profile Card",
          body =  "In publishing and graphic design, Lorem ipsum is a placeholder text commonly used to demonstrate the visual form of a document or a typeface without relying on meaningful content. Lorem ipsum may be used as a placeholder before final copy is available.",
          imageContent = lambda711313683,
          primaryButtonText = "Card CTA",
          primaryButtonClick = {},
        )
  }
}
