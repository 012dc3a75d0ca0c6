/*
 * Shows the empty state for the programs progress list when nothing has been started. A centered
 * message and hint sit over an illustration, framed by spacers and an inset divider inside a lazy
 * column.
 */
package life.league.healthjourney.programs.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateContentWidget
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.Programs

@Composable
internal fun EmptyProgressHealthProgramsScreen() {
    LazyColumn {
        item { TwoVerticalSpacer() }
        item {
            // fillParentMaxWidth exists only in a LazyItemScope, so this widget has to stay inside
            // an item block. The two TextAlign values center the two strings.
            GenesisEmptyStateContentWidget(
                stringResource(id = R.string.healthjourney_havent_started_programs),
                stringResource(id = R.string.healthjourney_tap_add_to_browse_programs),
                Modifier.fillParentMaxWidth(),
                TextAlign.Center,
                TextAlign.Center,
            ) {
                // With a null contentDescription, accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(id = Programs.component.drawables.healthProgramsNotEnrolled),
                    contentDescription = null,
                )
            }
        }
        item { OneVerticalSpacer() }
        // The divider is inset by the theme's oneAndHalf spacing rather than spanning the full
        // width.
        item {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            )
        }
        item { TwoVerticalSpacer() }
    }
}
