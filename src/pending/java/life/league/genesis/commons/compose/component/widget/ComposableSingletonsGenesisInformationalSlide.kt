/*
 * Sample InformationalSlide filling the available space on a white rectangular background. Its
 * image slot takes a composable lambda, which is filled by the 240 dp placeholder avatar defined
 * alongside it. The onClick handler is empty.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R

internal object `ComposableSingletons$GenesisInformationalSlideKt` {

  /**
   * Fixed 240 dp size with an empty content description.
   */
  internal val informationalSlideAvatarPreview: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            id = R.drawable.league_genesis_commons_theme_avatar_placeholder,
        ),
        contentDescription = "",
        modifier = Modifier.size(240.dp),
    )
  }

  /**
   * Title, subtitle and description are AnnotatedStrings built from plain text, so they carry no
   * styling of their own. highlight is a plain string that appears word for word in the
   * description.
   */
  internal val informationalSlidePreview: @Composable () -> Unit = {
    InformationalSlide(
        modifier = Modifier.fillMaxSize().background(Color.White, RectangleShape),
        image = informationalSlideAvatarPreview,
        title = AnnotatedString("Body"),
        subtitle = AnnotatedString("2 Questions"),
        description = AnnotatedString("Things like your height, weight, and age help us assess your risk for serious conditions so we can recommend steps for preventive care."),
        highlight = "serious conditions",
        onClick = {},
    )
  }
}
