/*
 * Draws an assessment's bottom bar: a divider above a row holding a back button and either a Next
 * or a Complete button, chosen from a single BottomNavigationStateModel value. The model is first
 * turned into a BottomBarVisibility of five flags, and the layout reads only those flags. Clicks
 * go straight to the three callbacks the caller passes in, so this composable keeps no state of
 * its own.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.NextButton
import life.league.genesis.commons.compose.component.button.PreviousButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.assessmentmodels.BottomNavigationStateModel

@Composable
fun AssessmentBottomNavigationBar(
    modifier: Modifier = Modifier,
    model: BottomNavigationStateModel,
    onNextButtonClick: () -> Unit,
    onPreviousClick: () -> Unit,
    onCompleteClick: () -> Unit,
) {

    // Each model value maps to exactly one flag set, and no value turns on both Next and Complete.
    // To add a state, give it a branch here; the when must stay exhaustive.
    val navigationBarVisibility =
        when (model) {
            // Despite the name, HIDDEN keeps the back button and hides only the forward buttons;
            // BOTH_HIDDEN is the state that hides everything.
            BottomNavigationStateModel.HIDDEN ->
                BottomBarVisibility(
                    isPreviousButtonVisible = true,
                    isNextButtonVisible = false,
                    isCompleteButtonVisible = false,
                    isLoading = false,
                    isCompleteLoading = false
                )

            BottomNavigationStateModel.NEXT ->
                BottomBarVisibility(
                    isPreviousButtonVisible = true,
                    isNextButtonVisible = true,
                    isCompleteButtonVisible = false,
                    isLoading = false,
                    isCompleteLoading = false
                )

            BottomNavigationStateModel.COMPLETE ->
                BottomBarVisibility(
                    isPreviousButtonVisible = true,
                    isNextButtonVisible = false,
                    isCompleteButtonVisible = true,
                    isLoading = false,
                    isCompleteLoading = false
                )

            // NEXT_LOADING shows Next with its spinner. isLoading drives only Next, and
            // isCompleteLoading drives only Complete.
            BottomNavigationStateModel.NEXT_LOADING ->
                BottomBarVisibility(
                    isPreviousButtonVisible = true,
                    isNextButtonVisible = true,
                    isCompleteButtonVisible = false,
                    isLoading = true,
                    isCompleteLoading = false
                )

            // COMPLETE_LOADING mirrors NEXT_LOADING for the Complete button, with the back button
            // still shown.
            BottomNavigationStateModel.COMPLETE_LOADING ->
                BottomBarVisibility(
                    isPreviousButtonVisible = true,
                    isNextButtonVisible = false,
                    isCompleteButtonVisible = true,
                    isLoading = false,
                    isCompleteLoading = true
                )

            // PREVIOUS_HIDDEN hides the back button but keeps Next, which stays pinned right
            // because the back button still takes up its slot.
            BottomNavigationStateModel.PREVIOUS_HIDDEN ->
                BottomBarVisibility(
                    isPreviousButtonVisible = false,
                    isNextButtonVisible = true,
                    isCompleteButtonVisible = false,
                    isLoading = false,
                    isCompleteLoading = false
                )

            // BOTH_HIDDEN leaves only the divider and an empty back-button slot, so the bar keeps
            // its height.
            BottomNavigationStateModel.BOTH_HIDDEN ->
                BottomBarVisibility(
                    isPreviousButtonVisible = false,
                    isNextButtonVisible = false,
                    isCompleteButtonVisible = false,
                    isLoading = false,
                    isCompleteLoading = false
                )
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.half),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The back button is always composed. When hidden it gets alpha 0 and enabled=false,
            // so it still holds its 56dp slot. This lets SpaceBetween keep the forward button at
            // the right edge; removing it instead would slide Next or Complete to the start.
            PreviousButton(
                modifier = Modifier
                    .size(56.dp)
                    .alpha(if (navigationBarVisibility.isPreviousButtonVisible) ALPHA_FULL else INVISIBLE)
                    .testTag("assessment_screen_back_button"),
                enabled = navigationBarVisibility.isPreviousButtonVisible,
                onClick = onPreviousClick,
            )

            // Next and Complete are removed from composition when hidden rather than faded, since
            // only one of them can ever occupy the right slot.
            if (navigationBarVisibility.isNextButtonVisible) {
                NextButton(
                    onClick = onNextButtonClick,
                    modifier = Modifier
                        .size(56.dp)
                        .testTag("assessment_screen_next_button"),
                    loading = navigationBarVisibility.isLoading,
                    contentDescription = stringResource(R.string.hp_button_loading_description_loading_next_page)
                )
            }
            // Complete is shorter (48dp) than the 56dp round buttons, and with verticalAlignment
            // Top it lines up with their top edge rather than centring.
            if (navigationBarVisibility.isCompleteButtonVisible) {
                GenesisButton(
                    modifier = Modifier
                        .height(48.dp)
                        .testTag("assessment_screen_complete_button"),
                    text = stringResource(R.string.hp_complete),
                    style = ButtonStyle.Primary,
                    isLoading = navigationBarVisibility.isCompleteLoading,
                    onClick = onCompleteClick
                )
            }
        }
    }
}

/**
 * These alpha values only fade the back button; they do not affect its enabled state.
 */
private const val ALPHA_FULL = 1F
private const val INVISIBLE = 0F
