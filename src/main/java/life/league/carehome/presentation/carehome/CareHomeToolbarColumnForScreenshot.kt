/*
 * Lays out the care home toolbar title inside the given theme and sizes it from the width the
 * parent allows. BoxWithConstraints supplies maxWidth. careHomeToolbarColumnInsets turns that
 * width into horizontal padding and into the space to put above the title when it wraps.
 */
package life.league.carehome.presentation.carehome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.carehome.presentation.compponents.CareHomeTopAppBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme

/** Layout-only composable for screenshot tests (no ViewModel). */
@Composable
fun CareHomeToolbarColumnForScreenshot(
  title: String,
  modifier: Modifier = Modifier,
  theme: GDSTheme = createDefaultGDSTheme(),
) {
  GenesisTheme(theme = theme) {
    BoxWithConstraints(modifier) {
      // maxWidth can be infinite under unbounded constraints. The insets function then measures
      // the title against a 600 dp fallback width instead.
      val insets = careHomeToolbarColumnInsets(title = title, maxWidth = maxWidth)
      Column(
        modifier = Modifier.padding(insets.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // This height is zero for a single-line title, so the spacer only pushes a wrapped title
        // down.
        Spacer(modifier = Modifier.height(insets.spacingAboveTitle))
        CareHomeTopAppBar(title = title)
      }
    }
  }
}
