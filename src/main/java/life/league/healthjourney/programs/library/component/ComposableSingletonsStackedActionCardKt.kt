/*
 * Builds a design preview of StackedActionCard: previewStackedActionCard shows one card with a
 * fixed title and a click handler that does nothing, and stackedActionCardContent fills its
 * content slot.
 */
package life.league.healthjourney.programs.library.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.healthjourney.R

@Composable
fun previewStackedActionCard() {
    Column {
        StackedActionCard(
            title = "Program Title",
            content = { stackedActionCardContent() },
            onClick = {}
        )
    }
}

/**
 * A ColumnScope extension, so it can only be called where a ColumnScope receiver is in scope; the
 * 24 dp image has no contentDescription, so accessibility services skip it.
 */
@Composable
fun ColumnScope.stackedActionCardContent() {
    Image(
        modifier = Modifier.size(24.dp),
        painter = painterResource(R.drawable.league_health_journey_il_league_view_future_activities),
        contentDescription = null,
    )
}
