/*
 * Holds reusable composable lambdas as singleton values on an internal object, so the same
 * instances can be passed wherever a content slot is expected. One is an empty slot, one draws the
 * Programs component's checkmark drawable inside a RowScope, and one lays out a small logo beside
 * a caption in a padded, vertically centred row. All sizes and padding come from the Genesis theme
 * spacing.
 */
package life.league.healthjourney.programs.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.Programs

internal object ComposableSingletonsHealthProgramScreenKt {
    /**
     * A no-op slot that emits nothing, for a composable parameter that must be supplied when
     * nothing should render.
     */
    val emptyContent: @Composable () -> Unit = {}

    // Checkmark icon shown inside an icon banner row
    val programCheckmarkIcon: @Composable RowScope.() -> Unit = {
        Image(
            painterResource(Programs.component.drawables.healthJourneyProgramCheckmark),
            null,
        )
    }

    // Logo and caption naming the content provider
    val providerAttribution: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo gets a string content description, so accessibility services announce it,
            // and it is sized to one and a half spacing units.
            Image(
                painterResource(R.drawable.league_health_journey_programs_thebigknow),
                stringResource(R.string.healthjourney_provided_the_big_know),
                Modifier.size(GenesisTheme.spacing.oneAndHalf),
            )
            // The caption uses the small emphasized style with half-unit padding, and the Row
            // places it to the right of the logo.
            GenesisText(
                stringResource(R.string.healthjourney_provided_by_the_big_know),
                Modifier.padding(GenesisTheme.spacing.half),
                GenesisTextStyle.SMALL_EMPHASIZED,
            )
        }
    }
}
