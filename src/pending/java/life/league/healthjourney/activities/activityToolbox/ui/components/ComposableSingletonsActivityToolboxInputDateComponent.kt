/*
 * Renders a sample DayPickerDialog with a fixed date and callbacks that do nothing. It also
 * defines a calendar icon composable for use inside a Row.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent
import org.joda.time.LocalDate

/**
 * Passed as the dialog's first callback, so calling it has no effect.
 */
fun noOpAction() {}

/**
 * The RowScope receiver limits calls to inside a Row. The icon has a null content description and
 * end padding of half the theme spacing.
 */
@Composable
fun RowScope.actionRowIconContent() = GenesisIcon(
    GenesisTheme.icons.descriptive.calendar,
    null,
    Modifier.padding(end = GenesisTheme.spacing.half)
)

@Composable
fun dayPickerContent() {
    // This one date is passed as the second argument, and it is also the receiver for the third
    // and fourth arguments.
    val date = LocalDate(2023, 5, 11)

    DayPickerDialog(
        ::noOpAction,
        date,
        date.m(),
        date.n(11),
        ::onAnswerSelected
    )
}

/**
 * Discards the selected answer, so choosing a day in the sample changes nothing.
 */
fun onAnswerSelected(it: InputDateComponent.InputAnswer) = Unit
