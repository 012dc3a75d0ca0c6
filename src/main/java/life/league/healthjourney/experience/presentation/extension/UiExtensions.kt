/*
 * Small Compose UI helpers: hosting journey content in a ComposeView through the traced Genesis
 * wrapper, picking the oldest of a set of dates, turning "x/y" progress text into spoken text, and
 * grouping activity rows by a date key. The grouped result is a map whose keys run newest first,
 * with a null key placed before all dates.
 */
package life.league.healthjourney.experience.presentation.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import java.util.Date
import java.util.SortedMap
import life.league.healthjourney.R
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.sentry.compose.setGenesisTracedContent

fun ComposeView.setJourneyExperienceContent(
    background: @Composable () -> Color = Experience.component.settings.colorOverrides.surfaceBackgroundColor,
    content: @Composable () -> Unit,
) {
    setContent {
        setGenesisTracedContent(
            observabilityTracer = Experience.component.observabilityTracer,
            background = background,
            content = content,
        )
    }
}

/**
 * Each null entry is ranked as time 0, so it usually wins; the element returned is then null, and
 * the elvis turns it into the current Date, as it also does for an empty set.
 */
fun Set<Date?>.getOldestDate(): Date = minByOrNull { it?.time ?: 0L } ?: Date()

@Composable
fun String.getProgressAccessibleText(fallback: String = this): String {
    return if (this.contains("/")) {
        // For "3/5" the slash becomes the spaced out-of string, giving "3 <out of> 5"; splitting
        // and rejoining collapses the double spaces left when the input was "3 / 5".
        val prefixText = this.replace("/", " ${stringResource(R.string.healthjourney_accessibility_out_of)} ")
        prefixText.split(' ').filter { it.isNotBlank() }
            .joinToString(" ")
    } else fallback
}

fun List<HealthActivityUiModel>.groupForHistoryList(
    groupingCriteria: (HealthActivityUiModel) -> Date
): SortedMap<Date, List<HealthActivityUiModel>> {
    // groupBy keeps each group's first-seen order, while toSortedMap orders only the keys, newest
    // first.
    return groupBy { groupingCriteria(it) }.toSortedMap(descendingDateComparator)
}

/**
 * Custom date sorting lambda, which sorts dates in DESC mode, placing null dates first
 */
private val descendingDateComparator = Comparator<Date?> { first, second ->
    when {
        first == null && second == null -> 0
        first == null -> -1
        second == null -> 1
        else -> first.compareTo(second) * -1
    }
}
