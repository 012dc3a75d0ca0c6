/*
 * Holds a reusable composable lambda that draws the chat history icon with a localized string
 * resource next to the drawable.
 */
package life.league.carehome.presentation.carehome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.care_home.R
import life.league.genesis.core.component.icon.GenesisIcon

internal val chatHistoryIcon: @Composable () -> Unit = {
  GenesisIcon(
    R.drawable.ic_chat_history,
    stringResource(R.string.care_home_view_chat_history),
  )
}
