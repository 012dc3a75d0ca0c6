/*
 * Keeps three stored composable lambdas that together build a sample IconText. The first draws a
 * small star icon, the second draws the label text, and the third passes both to IconText.
 */
package life.league.genesis.commons.compose.component.text

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsIconTextKt {
  /**
   * contentDescription is null, so accessibility services skip the icon; the meaning is carried by
   * the label lambda.
   */
  internal var `lambda$-177260651`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.league_genesis_commons_ic_star),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color(4292767506)
        )
  }

  /**
   * The text color comes from the theme's onSurface primary text color, copied into the bodyTwo
   * style.
   */
  internal var `lambda$-881123626`: @Composable () -> Unit = {
    Text(
        text = "Challenge",
        style = GenesisTheme.typography.bodyTwo.copy(
            color = GenesisTheme.colors.onSurface.textPrimary
        )
    )
  }

  /**
   * Arguments go by position: the icon lambda, the text lambda, a plain Modifier, then the string
   * "Challenge".
   */
  internal var `lambda$-1567759422`: @Composable () -> Unit = {
    val modifier = Modifier
    IconText(
        `lambda$-177260651`,
        `lambda$-881123626`,
        modifier,
        "Challenge"
    )
  }
}
