package life.league.genesis.commons.compose.component.text

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.QuarterHorizontalSpacer

/**
 * An icon followed by its text on one row, vertically centred, a quarter spacing apart. With a
 * [contentDescription] the row is read as one node with that description.
 */
@Composable
fun IconText(
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = contentDescription != null) {
            contentDescription?.let { this.contentDescription = it }
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        QuarterHorizontalSpacer()
        text()
    }
}
