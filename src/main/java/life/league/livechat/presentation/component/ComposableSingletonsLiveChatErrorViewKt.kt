/*
 * Holds a stored composable lambda that shows the error view in a padded, full-width column.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * count = 20 is the only input passed to the error view. Padding and alignment come from the
 * wrapping column.
 */
internal val errorViewLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = { LiveChatErrorView(count = 20) },
    )
}
