/*
 * Renders the health programs group page as a column with a top app bar and a back action above a
 * body chosen by the load state of a HealthProgramsCarousel. A failed state shows the error screen
 * with the given icon. A loaded state passes the carousel's title, description and programs to
 * HealthProgramsList. A loading or uninitialized state shows a centered progress indicator. Two
 * previews render the loaded and failed cases.
 */
package life.league.healthjourney.programs.group

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.Programs
import life.league.healthjourney.programs.library.HealthProgramsList
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The screen holds no state of its own: the caller supplies the state and both callbacks. The
 * default icon is read from Programs.component on each call that omits iconRes.
 */
@Composable
internal fun HealthProgramsGroupScreen(
    onNavigateBack: () -> Unit,
    onProgramClick: (HealthProgram) -> Unit,
    state: State<HealthProgramsCarousel>,
    modifier: Modifier = Modifier,
    iconRes: Int = Programs.component.drawables.healthJourneyErrorIcon,
) {
    Column(modifier) {
        GenesisTopAppBar(
            title = { Text(text = stringResource(R.string.health_programs_group_app_bar_title)) },
            onNavigationClick = onNavigateBack,
            elevation = 0.dp,
        )
        // Only the body below the app bar depends on the state, so the back action remains
        // available while loading and after a failure.
        when (state) {
            is Failed -> ErrorScreen(Modifier, iconRes)
            is Loaded -> {
                // invoke() returns the carousel held by the Loaded state.
                val healthProgramsCarousel = state.invoke()
                // weight(1f) lets the list take all the column height left under the app bar.
                HealthProgramsList(
                    onHealthProgramClick = onProgramClick,
                    name = healthProgramsCarousel.title,
                    description = healthProgramsCarousel.description,
                    programs = healthProgramsCarousel.programs,
                    modifier = Modifier
                        .weight(1f)
                )
            }
            is Loading, is Uninitialized -> GenesisCenteredIntermittentProgressBar()
        }
    }
}

/**
 * The preview uses an empty program list, so it shows the loaded branch with a title and
 * description but no program entries.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun HealthProgramsGroupScreenPreview() {
    GenesisTheme {
        HealthProgramsGroupScreen(
            onNavigateBack = {},
            onProgramClick = {},
            state = Loaded(
                HealthProgramsCarousel(
                    title = "Programs",
                    description = "Programs description",
                    programs = emptyList(),
                )
            ),
        )
    }
}

/**
 * The failure's message and throwable are never passed to ErrorScreen, so the null message here
 * has no effect on what is drawn.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun HealthProgramsGroupScreenFailurePreview() {
    GenesisTheme {
        HealthProgramsGroupScreen(
            onNavigateBack = {},
            onProgramClick = {},
            state = Failed(errorMessage = null, throwable = Exception()),
        )
    }
}
