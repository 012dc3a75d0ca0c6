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

/**
 * Draws the app bar above content chosen by programsState. errorIcon is read from
 * Programs.component only when the caller omits it.
 */
@Composable
internal fun HealthProgramsGroupScreen(
    onCloseClick: () -> Unit,
    onHealthProgramClick: (HealthProgram) -> Unit,
    programsState: State<HealthProgramsCarousel>,
    modifier: Modifier = Modifier,
    errorIcon: Int = Programs.component.drawables.healthJourneyErrorIcon,
) {
    Column(modifier) {
        GenesisTopAppBar(
            title = { Text(text = stringResource(R.string.health_programs_group_app_bar_title)) },
            showLeadingIcon = true,
            onLeadingIconClicked = onCloseClick,
            elevation = 0,
        )
        // Failed gets ErrorScreen with just the icon, and the exception is not shown.
        // Uninitialized gets the same spinner as Loading.
        when (programsState) {
            is Failed -> ErrorScreen(Modifier, errorIcon)
            is Loaded -> {
                val healthProgramsCarousel = programsState.invoke()
                // weight(1f) gives the list the height left under the app bar in this Column.
                HealthProgramsList(
                    onHealthProgramClick = onHealthProgramClick,
                    title = healthProgramsCarousel.title,
                    description = healthProgramsCarousel.description,
                    healthPrograms = healthProgramsCarousel.programs,
                    modifier = Modifier
                        .weight(1f)
                )
            }
            is Loading, is Uninitialized -> GenesisCenteredIntermittentProgressBar()
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun HealthProgramsGroupScreenPreview() {
    GenesisTheme {
        // Renders the Loaded branch with an empty programs list.
        HealthProgramsGroupScreen(
            onCloseClick = {},
            onHealthProgramClick = {},
            programsState = Loaded(
                HealthProgramsCarousel(
                    title = "Programs",
                    description = "Programs description",
                    programs = emptyList(),
                )
            ),
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun HealthProgramsGroupScreenFailurePreview() {
    GenesisTheme {
        // Renders the Failed branch. The screen ignores the exception, so an empty one is enough.
        HealthProgramsGroupScreen(
            onCloseClick = {},
            onHealthProgramClick = {},
            programsState = Failed(Exception()),
        )
    }
}
