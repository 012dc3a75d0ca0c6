package life.league.healthjourney.programs.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.programs.library.component.HealthProgramCard
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthPrograms

@Composable
private fun HealthProgramCategoryScreen(
    onNavigationClick: () -> Unit,
    onHealthProgramClick: (HealthProgram) -> Unit,
    state: State<HealthPrograms>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        GenesisTopAppBar(
            title = { },
            showNavigationIcon = true,
            onBackClick = onNavigationClick,
            navigationIconRes = 0
        )

        // Loading and Uninitialized both show the spinner, while Failed leaves the area below the
        // app bar empty. On Loaded, weight(1f) gives the list the height left under the app bar.
        when (state) {
            is Loaded -> HealthProgramsList(
                onHealthProgramClick = onHealthProgramClick,
                name = state().name,
                description = state().description,
                programs = state().programs,
                modifier = Modifier.weight(1f)
            )
            is Loading, is Uninitialized -> GenesisCenteredIntermittentProgressBar()
            is Failed -> { }
        }
    }
}

/**
 * Shows an optional name and description header above a scrolling list of program cards.
 */
@Composable
fun HealthProgramsList(
    onHealthProgramClick: (HealthProgram) -> Unit,
    name: String?,
    description: String?,
    programs: List<HealthProgram>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    ) {
        // The header and its spacers appear only when name or description is present. With both
        // null, the list starts right at the top.
        if (name != null || description != null) {
            OneAndHalfVerticalSpacer()

            if (name != null) {
                GenesisHeadingText(
                    text = name,
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.half)
                )
            }

            if (description != null){
                GenesisParagraphText(description, style = GenesisParagraphTextStyle.BASE_SUBTLE)
            }

            ThreeVerticalSpacer()
        }

        // Navigation-bar insets are applied as content padding, so the last card can scroll clear
        // of the system bar instead of sitting under it.
        LazyColumn(
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // Every card, including the last, gets the same bottom padding.
            items(programs) {
                HealthProgramCard(
                    healthProgram = it,
                    onClick = { onHealthProgramClick(it) },
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.twoAndHalf)
                )
            }
        }
    }
}
