/*
 * Shows a month-and-year picker card: a header with the current choice, a month list beside a year
 * list, and Cancel/OK buttons. GenesisMonthYearPicker holds the selected month and year as Compose
 * state. It works out the allowed year and month bounds from the optional min and max dates and
 * passes state, bounds and callbacks down through MonthYearPicker to Header, Body and Footer. The
 * lists report taps back up through callbacks, and Footer turns the final pair into a Date for the
 * caller.
 */
package life.league.genesis.commons.compose.component.input.monthYear

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import life.league.genesis.commons.R
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisMonthYearPicker(
    onDateSelected: (Date) -> Unit,
    onCancelClicked: () -> Unit,
    modifier: Modifier = Modifier,
    date: Date? = null,
    minDate: Date? = null,
    maxDate: Date? = null,
) {
    // These start at the full 1900–2100, January–December range and are narrowed below only when a
    // minDate or maxDate is given.
    var rangeMinYear = MIN_YEAR
    var rangeMaxYear = MAX_YEAR
    var rangeMinMonth = MIN_MONTH
    var rangeMaxMonth = MAX_MONTH

    // This one Calendar is reused in turn for minDate, maxDate and the initial date. Each use sets
    // time before reading, so the earlier values do not leak into the later ones.
    val calendar = Calendar.getInstance()
    minDate?.also {
        calendar.time = it
        rangeMinYear = calendar.get(Calendar.YEAR)
        rangeMinMonth = calendar.get(Calendar.MONTH)
    }
    maxDate?.also {
        calendar.time = it
        rangeMaxYear = calendar.get(Calendar.YEAR)
        rangeMaxMonth = calendar.get(Calendar.MONTH)
    }

    // The remember initializer runs only on first composition, so a later change to the date
    // parameter does not move the selection.
    var selectedYear by remember { mutableStateOf(date?.let { calendar.apply { time = it }.get(Calendar.YEAR) }) }
    val monthOptions = getMonthOptions()
    var selectedMonth by remember {
        mutableStateOf(
            date?.let { selectedDate ->
                calendar.time = selectedDate
                // The stored option is looked up by its zero-based Calendar month index. A date in
                // March (index 2) therefore selects the option with index 2.
                monthOptions.find { it.index == calendar.get(Calendar.MONTH) }
            }
        )
    }

    MonthYearPicker(
        modifier = modifier.setTestTagId("GenesisMonthYearPicker"),
        option = selectedMonth,
        year = selectedYear,
        minMonth = if (selectedYear == rangeMinYear) {
            rangeMinMonth
        } else {
            MIN_MONTH
        },
        maxMonth = if (selectedYear == rangeMaxYear) {
            rangeMaxMonth
        } else {
            MAX_MONTH
        },
        minYear = rangeMinYear,
        maxYear = rangeMaxYear,
        onYearSelected = { year ->
            selectedYear = year
            if (year == rangeMinYear) {
                // Changing the year can leave an earlier month choice out of range. With a March
                // 2020 minimum, January selected and 2020 then picked, 0 < 2 clears the month.
                // When minYear equals maxYear, both checks apply.
                if (selectedMonth != null && selectedMonth!!.index < rangeMinMonth) {
                    selectedMonth = null
                }
            }
            if (year == rangeMaxYear) {
                if (selectedMonth != null && selectedMonth!!.index > rangeMaxMonth) {
                    selectedMonth = null
                }
            }
        },
        onMonthSelected = { option ->
            selectedMonth = option
        },
        onCancelClicked = onCancelClicked,
        onDateSelected = onDateSelected
    )
}

/**
 * Shows a fixed title and the current choice as "month / year", with "-" for each part still
 * unset, e.g. "- / 2021".
 */
@Composable
private fun Header(
    option: MonthOption?,
    year: Int?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(GenesisTheme.colors.surface.backgroundSecondary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OneVerticalSpacer()
        GenesisHeadingText(
            text = stringResource(id = R.string.genesis_month_year_picker_header),
            style = GenesisHeadingTextStyle.LARGE
        )
        GenesisHeadingText(
            text = "${option?.name ?: "-"} / ${year ?: "-"}",
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier.setTestTagId("header - selected month and year")
        )
        OneVerticalSpacer()
    }
}

/**
 * Lays the month list and the year list side by side. It only forwards the bounds and callbacks
 * and keeps no state of its own.
 */
@Composable
private fun Body(
    onYearSelected: (Int) -> Unit,
    onMonthSelected: (MonthOption) -> Unit,
    option: MonthOption?,
    year: Int?,
    minMonth: Int,
    maxMonth: Int,
    minYear: Int,
    maxYear: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
    ) {
        MonthColumn(
            minMonth = minMonth,
            maxMonth = maxMonth,
            currentMonth = option,
            onMonthSelected = onMonthSelected
        )
        YearColumn(
            minYear = minYear,
            maxYear = maxYear,
            currentYear = year,
            onYearSelected = onYearSelected
        )
    }
}

@Composable
private fun Footer(
    option: MonthOption?,
    year: Int?,
    onCancelClicked: () -> Unit,
    onDateSelected: (Date) -> Unit,
    modifier: Modifier = Modifier
) {
    // The spacers before and after the Row are emitted into the enclosing Column of
    // MonthYearPicker, so they space the footer from the body and from the card edge.
    OneVerticalSpacer()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End
    ) {
        GenesisButton(
            label = stringResource(id = R.string.genesis_cancel),
            style = GenesisButtonStyle.SECONDARY,
            onClick = { onCancelClicked() }
        )

        OneHorizontalSpacer()

        GenesisButton(
            label = stringResource(id = R.string.genesis_ok),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.setTestTagId("button - done"),
            onClick = {
                if (option == null || year == null) {
                    onCancelClicked()
                } else {
                    // First day of the selected month, at 00:00:00
                    val cal = Calendar.getInstance()
                    // Uses the default time zone. Year 2021 with index 5 gives 1 June 2021 at
                    // midnight local time.
                    cal.set(year, option.index, 1, 0, 0, 0)
                    // set(year, month, day, hour, minute, second) leaves milliseconds untouched,
                    // so without this line they would keep the value from getInstance().
                    cal.set(Calendar.MILLISECOND, 0)
                    onDateSelected(cal.time)
                }
            }
        )
    }
    OneVerticalSpacer()
}

@Composable
internal fun CellOption(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Selection takes priority over disabled styling, so a selected month that is out of range
    // still shows in the brand colour.
    val color = when {
        selected -> GenesisTheme.colors.decorative.brandPrimaryDefault
        enabled.not() -> GenesisTheme.colors.onSurface.textSubdued
        else -> GenesisTheme.colors.onSurface.textPrimary
    }

    GenesisText(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = GenesisTheme.spacing.half)
            .clickable(role = Role.Button) {
                // A disabled cell stays clickable for the modifier. Only the callback is
                // suppressed, so the tap is swallowed rather than passed on.
                if (enabled) {
                    onClick()
                }
            },
        textStyle = TextStyle(color = color, textAlign = TextAlign.Center)
    )
}

/**
 * Takes half the row's width and leaves the rest to YearColumn. Months whose index falls outside
 * minMonth..maxMonth are shown but disabled.
 */
@Composable
private fun MonthColumn(
    minMonth: Int,
    maxMonth: Int,
    currentMonth: MonthOption?,
    onMonthSelected: (MonthOption) -> Unit
) {
    val state = rememberLazyListState()
    val months = getMonthOptions()

    LazyColumn(
        modifier = Modifier
            .fillMaxHeight(0.85f)
            .fillMaxWidth(0.5f),
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selection is compared by index, not by object, so a freshly built option list still
        // matches the remembered option.
        items(months) { month ->
            CellOption(
                text = month.name,
                selected = currentMonth != null && month.index == currentMonth.index,
                onClick = { onMonthSelected(month) },
                enabled = month.index in minMonth..maxMonth
            )
        }
    }
}

/**
 * Years are never disabled here because the list contains only minYear..maxYear. The default
 * bounds give 201 entries.
 */
@Composable
private fun YearColumn(
    minYear: Int,
    maxYear: Int,
    currentYear: Int?,
    onYearSelected: (Int) -> Unit
) {
    val state = rememberLazyListState()
    // If minYear exceeds maxYear, for example a maxDate earlier than minDate, this range is empty
    // and no years are listed.
    val years = IntRange(minYear, maxYear).toList()

    LazyColumn(
        modifier = Modifier
            .fillMaxHeight(0.85f)
            .fillMaxWidth(),
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(years) { year ->
            CellOption(
                text = year.toString(),
                selected = currentYear != null && year == currentYear,
                onClick = { onYearSelected(year) }
            )
        }
    }
}

/**
 * Stacks Header, Body and Footer in a card and passes the same option and year to all three, so
 * the header text, list highlights and OK result always agree.
 */
@Composable
private fun MonthYearPicker(
    option: MonthOption?,
    year: Int?,
    minMonth: Int,
    maxMonth: Int,
    minYear: Int,
    maxYear: Int,
    onYearSelected: (Int) -> Unit,
    onMonthSelected: (MonthOption) -> Unit,
    onCancelClicked: () -> Unit,
    onDateSelected: (Date) -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.wrapContentSize()
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header(
                option = option,
                year = year
            )

            Body(
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
                onYearSelected = onYearSelected,
                onMonthSelected = onMonthSelected,
                option = option,
                year = year,
                minMonth = minMonth,
                maxMonth = maxMonth,
                minYear = minYear,
                maxYear = maxYear
            )

            Footer(
                option = option,
                year = year,
                onCancelClicked = onCancelClicked,
                onDateSelected = onDateSelected
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisMonthYearPicker(theme: GDSTheme) {
    val calendar = Calendar.getInstance()
    // Calendar months are zero-based, so month 10 here is November, shown as the preselected month
    // in the preview.
    calendar.set(2020, 10, 23)

    GenesisTheme(theme = theme) {
        Surface {
            GenesisMonthYearPicker(
                onDateSelected = {},
                onCancelClicked = {},
                date = calendar.time,
            )
        }
    }
}

/**
 * MIN_MONTH and MAX_MONTH are Calendar's zero-based January and December, matching the indices
 * given to MonthOption.
 */
private const val MIN_MONTH = Calendar.JANUARY
private const val MAX_MONTH = Calendar.DECEMBER
private const val MIN_YEAR = 1900
private const val MAX_YEAR = 2100

/**
 * Builds short month names for the current default locale on every call. Each option's index is
 * its position in the DateFormatSymbols array, which lines up with Calendar month numbers.
 */
fun getMonthOptions(): List<MonthOption> {
    val locale = Locale.getDefault()
    val months = DateFormatSymbols(locale).shortMonths
    return months.mapIndexed { index, s -> MonthOption(index, s) }
}
