/*
 * Previews a search bar whose query changes go, through a function reference, to a handler with an
 * empty body.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.runtime.Composable

object ComposableSingletonsGenesisSearchBarKt {
  internal val searchBarPreview: @Composable () -> Unit = {
    GenesisSearchBar(
      onQueryChange = this::onSearchQueryChanged
    )
  }
  
  private fun onSearchQueryChanged(value: String) {
  }
}
