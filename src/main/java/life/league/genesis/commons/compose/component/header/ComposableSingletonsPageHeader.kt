/*
 * Holds composable lambdas that each render a sample PageHeader, or a slot for one, mostly inside
 * a Column. lambda2069640972 refers to lambda131864663, which is declared further down. This works
 * because the reference is read only when the outer lambda runs, after the object has initialised
 * all its vals.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import life.league.genesis.commons.compose.animations.defaultHeaderBackgroundColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsPageHeader {
  internal val lambda2069640972: @Composable () -> Unit = @Composable {
    Column(modifier = Modifier.fillMaxWidth()) {
      // The positional arguments must follow PageHeader's parameter order: modifier, 125, spacing,
      // background colour, then the slot content.
      val theme = GenesisTheme
      // Header whose trailing slot shows the nurse avatar row below.
      PageHeader(
        Modifier,
        125,
        theme.spacing.one,
        theme.defaultHeaderBackgroundColor(),
        lambda131864663
      )
    }
  }
  /**
   * Text-only variant with named arguments; the description goes in the content slot.
   */
  internal val lambda148075722: @Composable () -> Unit = @Composable {
    Column {
      PageHeader(
        titleText = "Eye Strain",
        subtitle = "Earn XXX points",
        content = { GenesisText(text = "Getting Your Eyes Checked") }
      )
    }
  }
  /**
   * This is the same call as lambda2069640972 without the fifth argument, so that slot falls back
   * to PageHeader's own default.
   */
  internal val lambda115407953: @Composable () -> Unit = @Composable {
    Column(modifier = Modifier.fillMaxWidth()) {
      val theme = GenesisTheme
      PageHeader(
        Modifier,
        125,
        theme.spacing.one,
        theme.defaultHeaderBackgroundColor()
      )
    }
  }
  /**
   * A null contentDescription gives the image no accessibility label, and Crop scales it to fill
   * its bounds while keeping its aspect ratio.
   */
  internal val lambda131864663: @Composable () -> Unit = @Composable {
    Row {
      Image(
        painter = painterResource(R.drawable.league_genesis_commons_theme_chat_with_nurse_avatar),
        contentDescription = null,
        modifier = Modifier.padding(GenesisTheme.spacing.two),
        contentScale = ContentScale.Crop
      )
    }
  }
  /**
   * The fourth argument here is a drawable resource id, not a background colour.
   */
  internal val lambda780416771: @Composable () -> Unit = @Composable {
    Column(modifier = Modifier.fillMaxWidth()) {
      // An Int in fourth place resolves to whichever PageHeader signature accepts it there; the
      // first three values match lambda115407953.
      PageHeader(
        Modifier,
        125,
        GenesisTheme.spacing.one,
        R.drawable.league_genesis_commons_stress_management_i
      )
    }
  }
  /**
   * An empty lambda: invoking it emits nothing.
   */
  internal val lambda183294374: @Composable () -> Unit = @Composable {}
}
