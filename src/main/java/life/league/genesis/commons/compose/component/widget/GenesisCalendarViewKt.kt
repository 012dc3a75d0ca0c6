/*
 * Draws a month-by-month date picker between two dates and reports taps to the caller. The caller
 * owns all selection state: the view only asks isSelected and isEnabled for each date and reports
 * taps through dateSelected. The top-level view shows a header with previous and next chevrons and
 * the month title, then a row of weekday labels, then a horizontal pager with one page per month.
 * Each page is a month grid built from week rows. Each week row places a date cell, or an empty
 * cell of the same size, under every weekday label. Two previews drive the view with single-select
 * and multi-select state kept in remembered variables.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.commons.extension.differenceInMonths
import life.league.genesis.commons.extension.get
import life.league.genesis.commons.extension.weekDays
import life.league.genesis.commons.extension.isSame
import life.league.genesis.commons.extension.maxWeeksInRange
import life.league.genesis.commons.extension.setWeek
import life.league.genesis.commons.extension.skipToNext
import life.league.genesis.commons.extension.skipToPrevious
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The pager's page index is the month offset from minDate. Page 0 is minDate's month and page
 * monthCount is the last month, so the header title, the chevron enabling and each page's month
 * all come from adding currentPage or index months to minDate.
 */
@OptIn(ExperimentalPagerApi::class)
@ExperimentalGenesisCalendarApi
@Composable
public fun GenesisCalendarView(
    modifier: Modifier = Modifier,
    monthModifier: Modifier = Modifier,
    minDate: Date,
    maxDate: Date,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit,
    pagerState: PagerState = rememberPagerState(),
) {
    // Scope in which the chevron clicks run the pager's page changes.
    val scope = rememberCoroutineScope()
    // Used as the index of the last page, so the pager gets monthCount + 1 pages and the next
    // chevron turns off on the page with this index.
    val monthCount = maxDate.differenceInMonths(minDate)
    // Passed to every month as its maxRow, so every page gets the same number of week rows and the
    // pager's height does not jump between months.
    val maxCol = maxWeeksInRange(minDate, maxDate)
    Column(
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Disabled on page 0, so the user cannot page before minDate's month.
            IconButton(
                onClick = { pagerState.skipToPrevious(scope) },
                modifier = Modifier
                    .setTestTagId(PREV_TAG)
                    .layoutDirection(LocalLayoutDirection.current),
                enabled = pagerState.currentPage != 0,
                content = {
                    `ComposableSingletons$GenesisCalendarViewKt`.previousChevron()
                },
            )
            // For example, with minDate in January 2022 and currentPage 3, the title formats April
            // 2022 as "April, 2022", with the first letter capitalised for the default locale.
            Text(
                text = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
                    .format(
                        Calendar.getInstance().apply {
                            time = minDate
                            // Calendar.add rolls the year over, so an offset of 13 from January
                            // 2022 gives February 2023.
                            add(Calendar.MONTH, pagerState.currentPage)
                        }.time,
                    )
                    .capitalizeFirstLetter(Locale.getDefault()),
                modifier = Modifier.weight(1f),
                color = GenesisTheme.colors.interactive.iconDefault,
                textAlign = TextAlign.Center,
            )
            // Disabled on the last page, whose index equals monthCount.
            IconButton(
                onClick = {
                    pagerState.skipToNext(scope)
                },
                modifier = Modifier
                    .setTestTagId(NEXT_TAG)
                    .layoutDirection(LocalLayoutDirection.current),
                enabled = pagerState.currentPage != monthCount,
                content = {
                    `ComposableSingletons$GenesisCalendarViewKt`.nextChevron()
                },
            )
        }

        // The weekday labels are cleared from the accessibility tree, so screen readers read each
        // date cell's full description instead of these abbreviations.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = GenesisTheme.spacing.oneAndHalf)
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Uses the same weekDays order as WeekView, so each label sits above its column.
            // The calendar only supplies a date on that weekday to format its short name.
            Calendar.getInstance().weekDays.forEach { weekDay ->
                val calendar = Calendar.getInstance().also { c ->
                    c[Calendar.DAY_OF_WEEK] = weekDay
                }
                // The "E" pattern gives the short weekday name, such as "Mon" in an English
                // locale, which is then upper-cased.
                CalendarColumnLabel(
                    SimpleDateFormat(
                        "E",
                        Locale.getDefault(),
                    ).format(calendar.time).uppercase(),
                )
            }
        }

        // Each page builds its own Calendar from minDate plus the page index, so pages do not
        // share a mutable Calendar.
        HorizontalPager(
            count = monthCount + 1,
            modifier = Modifier.wrapContentHeight(),
            state = pagerState,
        ) { index ->
            val monthCalendar by remember {
                // Kept in remembered state, so the page's Calendar is built once and not on every
                // recomposition.
                mutableStateOf(
                    Calendar.getInstance().apply {
                        time = minDate
                        add(Calendar.MONTH, index)
                    },
                )
            }
            // Calendar.MONTH is zero-based, so January is passed as 0. WeekView passes the same
            // value to setWeek and isSame.
            CalendarMonthView(
                modifier = monthModifier,
                year = monthCalendar.get(Calendar.YEAR),
                month = monthCalendar.get(Calendar.MONTH),
                maxRow = maxCol,
                isSelected = isSelected,
                isEnabled = isEnabled,
                dateSelected = dateSelected,
            )
        }
    }
}

/**
 * Allows single selection: tapping a date replaces the remembered selectedDate and ignores the add
 * flag.
 */
@OptIn(ExperimentalGenesisCalendarApi::class)
@ExcludeFromGeneratedCoverageReport
@Composable
public fun SingleSelectGenesisCalendarViewPreview(
    theme: GDSTheme,
) {
    var selectedDate: Date? by remember { mutableStateOf(null) }
    // Month 0 is January, so the range starts at January 1, 2022.
    val calendar = Calendar.getInstance().also { it.set(2022, 0, 1) }

    GenesisTheme(
        theme = theme,
    ) {
        // The start date is taken before the two-year add, so minDate stays at 2022 while calendar
        // moves on to January 1, 2024 for maxDate.
        val minDate = calendar.time
        calendar.add(Calendar.YEAR, 2)
        // Only even days of the month are enabled, so odd days show as disabled and cannot be
        // tapped.
        GenesisCalendarPreview(
            minDate = minDate,
            maxDate = calendar.time,
            isSelected = { it == selectedDate },
            isEnabled = { it.get(Calendar.DATE) % 2 == 0 },
            modifier = Modifier,
            dateSelected = { date, _ ->
                selectedDate = date
            },
        )
    }
}

/**
 * Allows multi-selection: the add flag from the view decides whether the tapped date joins or
 * leaves the list.
 */
@OptIn(ExperimentalGenesisCalendarApi::class)
@ExcludeFromGeneratedCoverageReport
@Composable
public fun MultiSelectGenesisCalendarViewPreview(
    theme: GDSTheme,
) {
    // A new list is assigned on each change instead of changing the old one, so the state write
    // triggers recomposition.
    var selectedDates: List<Date> by remember { mutableStateOf(emptyList()) }
    val calendar = Calendar.getInstance().also { it.set(2022, 0, 1) }

    GenesisTheme(
        theme = theme,
    ) {
        val minDate = calendar.time
        calendar.add(Calendar.YEAR, 2)
        GenesisCalendarPreview(
            minDate = minDate,
            maxDate = calendar.time,
            isSelected = { it in selectedDates },
            isEnabled = { it.get(Calendar.DATE) % 2 == 0 },
            modifier = Modifier,
            dateSelected = { date, add ->
                selectedDates = if (add) selectedDates + date else selectedDates - date
            },
        )
    }
}

/**
 * A side length in dp shared by the label minimum width, the date cell and the empty cell, so all
 * columns line up.
 */
private const val minSize = 48

/**
 * Shows a weekday header, at least minSize dp wide so it matches the width of the date cells below
 * it.
 */
@Composable
public fun CalendarColumnLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.defaultMinSize(minWidth = minSize.dp),
        color = GenesisTheme.colors.interactive.actionPrimary,
        textAlign = TextAlign.Center,
        style = GenesisTheme.typography.overline,
    )
}

/**
 * The range 0..maxRow is inclusive, so maxRow + 1 week rows are drawn. The default of 5 gives 6
 * rows, which holds any month that spreads over six weeks.
 */
@Composable
public fun CalendarMonthView(
    modifier: Modifier = Modifier,
    year: Int,
    month: Int,
    maxRow: Int = 5,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit,
) {
    // Rows whose days all fall outside the month still render as rows of empty cells.
    Column(modifier = modifier) {
        (0..maxRow).forEach { row ->
            WeekView(
                year = year,
                month = month,
                row = row,
                isSelected = isSelected,
                isEnabled = isEnabled,
                dateSelected = dateSelected,
            )
        }
    }
}

/**
 * Draws one week of the grid. setWeek places the remembered Calendar in row `row` of the given
 * month, and each weekday cell copies that Calendar and moves it to its own DAY_OF_WEEK.
 */
@Composable
private fun WeekView(
    year: Int,
    month: Int,
    row: Int,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit,
) {
    // This is remembered without keys, so a given WeekView keeps the week computed from the year,
    // month and row it first received.
    val calendar by remember { mutableStateOf(Calendar.getInstance().setWeek(year, month, row)) }
    // The click lambda reads the latest dateSelected, even if the caller passes a new lambda after
    // the cell was first composed.
    val currentDateSelected by rememberUpdatedState(dateSelected)
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The same weekDays order as the label row keeps each date under its weekday label.
        Calendar.getInstance().weekDays.forEach { day ->
            val weekDay by remember {
                // Each cell copies the week Calendar instead of changing it, so the cells do not
                // move one another's dates.
                mutableStateOf(
                    Calendar.getInstance().apply {
                        time = calendar.time
                        set(Calendar.DAY_OF_WEEK, day)
                    },
                )
            }
            // Days outside the displayed month keep their slot empty
            if (weekDay.isSame(year, month)) {
                // The cell asks the caller's isSelected for this date on every recomposition, so
                // selection changes made outside the view show up here.
                val selected = isSelected(weekDay.time)
                // The visible text is only the day number, such as "7". The spoken description
                // uses the full A11Y_DATE_FORMAT.
                CalendarDateText(
                    text = weekDay.get(Calendar.DATE).toString(),
                    contentDescription = SimpleDateFormat(
                        A11Y_DATE_FORMAT,
                        Locale.getDefault(),
                    ).format(weekDay.time),
                    enabled = isEnabled(weekDay.time),
                    selected = selected,
                    onClick = {
                        currentDateSelected(weekDay.time, !selected)
                    },
                )
            } else {
                // Fills the slot at the full cell size so later days keep their columns.
                Box(
                    modifier = Modifier.size(minSize.dp),
                )
            }
        }
    }
}

/**
 * Draws one date as a 48 dp circle. It is filled only when the date is both selected and enabled,
 * so a selected date that is disabled looks unselected.
 */
@Composable
private fun CalendarDateText(
    text: String,
    contentDescription: String? = null,
    enabled: Boolean = true,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The ripple radius of 24 dp is half of minSize, so the ripple fits inside the circular cell.
    Box(
        modifier = Modifier
            .size(minSize.dp)
            .background(
                color = if (selected && enabled) {
                    GenesisTheme.colors.interactive.actionPrimary
                } else {
                    Color.Transparent
                },
                shape = RoundedCornerShape(percent = 50),
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(radius = 24.dp),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            ),
    ) {
        // Enabled cells expose their description and selected state. Disabled cells clear their
        // semantics, so screen readers skip them.
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .then(
                    if (enabled) {
                        Modifier.semantics {
                            if (contentDescription != null) {
                                this.contentDescription = contentDescription
                            }
                            if (enabled) {
                                this.selected = selected
                            }
                        }
                    } else {
                        Modifier.clearAndSetSemantics { }
                    },
                ),
            color = if (!enabled) {
                GenesisTheme.colors.interactive.actionDisabled
            } else if (selected) {
                GenesisTheme.colors.interactive.iconDefault
            } else {
                GenesisTheme.colors.interactive.actionPrimary
            },
        )
    }
}

/**
 * Wraps the view for the previews with the default pagerState and monthModifier.
 */
@OptIn(ExperimentalGenesisCalendarApi::class)
@Composable
private fun GenesisCalendarPreview(
    modifier: Modifier = Modifier,
    minDate: Date,
    maxDate: Date,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit,
) {
    GenesisCalendarView(
        modifier = modifier,
        minDate = minDate,
        maxDate = maxDate,
        isSelected = isSelected,
        isEnabled = isEnabled,
        dateSelected = dateSelected,
    )
}

/**
 * Spoken description for a date cell, such as "Tuesday, Mar 1, 2022" in an English locale.
 */
private const val A11Y_DATE_FORMAT = "EEEE, MMM d, yyyy"
/**
 * Test tag set on the next-month chevron.
 */
public const val NEXT_TAG = "next"
/**
 * Test tag set on the previous-month chevron.
 */
public const val PREV_TAG = "prev"
