package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import kotlin.jvm.internal.j_2
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsPageHeader {
  /**
   * Reads lambda131864663 only when this lambda runs, not when the object is built, so declaring
   * that lambda further down is fine.
   */
  internal val lambda2069640972: @Composable () -> Unit = @Composable {
    Column(modifier = Modifier.fillMaxWidth()) {
      val theme = GenesisTheme
      // Header whose trailing slot shows the nurse avatar row below.
      PageHeader(
        Modifier,
        125,
        theme.spacing.one,
        j_2.D(theme, currentComposer, 0),
        lambda131864663
      )
    }
  }
  /**
   * Text-only variant with named arguments. imageUrl is left empty.
   */
  internal val lambda148075722: @Composable () -> Unit = @Composable {
    Column {
      PageHeader(
        title = "Eye Strain",
        subtitle = "Earn XXX points",
        description = "Getting Your Eyes Checked",
        imageUrl = ""
      )
    }
  }
  /**
   * Same call as the first lambda without the trailing slot, so PageHeader's default or overload
   * for that slot applies.
   */
  internal val lambda115407953: @Composable () -> Unit = @Composable {
    Column(modifier = Modifier.fillMaxWidth()) {
      val theme = GenesisTheme
      PageHeader(
        Modifier,
        125,
        theme.spacing.one,
        j_2.D(theme, currentComposer, 0)
      )
    }
  }
  internal val lambda131864663: @Composable () -> Unit = @Composable {
    Row {
      // A null contentDescription marks the avatar as decorative for accessibility services. Crop
      // fills the bounds and may trim edges.
      Image(
        painter = painterResource(R.drawable.league_genesis_commons_theme_chat_with_nurse_avatar),
        contentDescription = null,
        modifier = Modifier.padding(GenesisTheme.spacing.two),
        contentScale = ContentScale.Crop
      )
    }
  }
  /**
   * The fourth argument here is a drawable resource id, not a value from j_2.D.
   */
  internal val lambda780416771: @Composable () -> Unit = @Composable {
    Column(modifier = Modifier.fillMaxWidth()) {
      PageHeader(
        Modifier,
        125,
        GenesisTheme.spacing.one,
        R.drawable.league_genesis_commons_stress_management_i
      )
    }
  }
  /**
   * Empty content. Invoking it emits nothing.
   */
  internal val lambda183294374: @Composable () -> Unit = @Composable {}
}
