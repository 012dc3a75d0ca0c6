/*
 * Shows four ActionHeader variants in one Column padded by GenesisTheme's one-and-a-half spacing,
 * as a design preview. They cover a short title with description and action, a long wrapping
 * title, a header without description, and a header that draws an icon in place of action text.
 * Spacers of the same one-and-a-half size keep the variants apart, and drawActionHeaderIcon
 * supplies the icon for the last one.
 */
package life.league.healthjourney.programs.library.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

@Composable
fun previewActionHeaders() {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
        ActionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = "Title",
            description = "This is the description",
            actionText = "Action",
            onClick = { },
        )
        OneAndHalfVerticalSpacer()
        // Same as the first header but with a title long enough to wrap, so multi-line title
        // layout can be checked next to the single-line case.
        ActionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = "This Is a Long Title That Wraps Multiple Lines ",
            description = "This is the description",
            actionText = "Action",
            onClick = { },
        )
        OneAndHalfVerticalSpacer()
        // Leaves out description, so this header falls back to ActionHeader's default for it.
        ActionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = "Title",
            actionText = "Action",
            onClick = { },
        )
        OneAndHalfVerticalSpacer()
        // Passes drawActionIcon with no actionText or onClick, so this header depends on
        // ActionHeader's defaults for both.
        ActionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = "Title",
            description = "This is the description",
            drawActionIcon = { drawActionHeaderIcon() },
        )
    }
}

/**
 * As a BoxScope extension it only compiles inside a lambda with a BoxScope receiver, and the outer
 * Column gives only ColumnScope, so the drawActionIcon slot must provide that receiver.
 */
@Composable
fun BoxScope.drawActionHeaderIcon() {
    Image(
        painter = painterResource(R.drawable.league_health_journey_il_league_view_future_activities),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
