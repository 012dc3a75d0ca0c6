/*
 * Provides private sample composables that render the group screen in fixed states: a loaded
 * carousel with one suggested program, and a failed load carrying an error message. Every callback
 * passed in has an empty body, so back and program taps do nothing here. Both screens use the same
 * error drawable as their icon.
 */
package life.league.healthjourney.programs.group

import androidx.compose.runtime.Composable
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramsCarousel

@Composable
private fun SuggestedProgramsContent() {
    // The program is given only a name, description and ten total days. Its other fields take the
    // HealthProgram constructor defaults.
    val successState = Loaded(
        data = HealthProgramsCarousel(
            title = "Suggested for you",
            description = "Based on your health profile answers",
            programs =
            listOf(
                HealthProgram(
                    name = "Reduce your risk of diabetes",
                    description =
                    "Take this program to learn about type 2 diabetes and how to reduce your risk of developing it.",
                    totalDays = 10,
                ),
            ),
        ),
    )
    HealthProgramsGroupScreen(
        onNavigateBack = ::onSuggestedAction,
        onProgramClick = ::onSuggestedProgramClick,
        state = successState,
        iconRes =
        R.drawable.league_health_journey_ic_error_league,
    )
}

private fun onSuggestedProgramClick(healthProgram: HealthProgram) {
}

private fun onSuggestedAction() {
}

@Composable
private fun ErrorContent() {
    // The type argument is written out because no data value exists to infer it from.
    val errorState = Failed<HealthProgramsCarousel>(
        errorMessage = "Error",
    )
    HealthProgramsGroupScreen(
        onNavigateBack = ::onErrorAction,
        onProgramClick = ::onErrorProgramClick,
        state = errorState,
        iconRes =
        R.drawable.league_health_journey_ic_error_league,
    )
}

private fun onErrorProgramClick(healthProgram: HealthProgram) {
}

private fun onErrorAction() {
}

@Composable
private fun EmptyContent() {
}
