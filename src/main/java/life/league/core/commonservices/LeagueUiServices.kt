package life.league.core.commonservices

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * errorUiProvider is a var, so it can be replaced at runtime.
 */
interface LeagueUiServices {
  /**
   * allows client os to set up the rendering pipeline for resources to be rendered along with the
   * available error context data
   */
  var errorUiProvider: (@Composable (LeagueErrorContext, Modifier) -> Unit)?
}
