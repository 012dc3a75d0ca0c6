/*
 * Renders one date question: a tappable cell showing the current answer or a placeholder, an
 * optional list of relative-date option cards, a picker dialog and an optional error line. The
 * only local state is whether the dialog is open. The date and which option is selected both come
 * from the caller. Every answer goes back through onAnswerChanged as an InputAnswer, and the
 * caller is expected to feed the new date or selection back in. Tapping the cell opens the dialog.
 * Confirming converts the picker's fields to a Joda LocalDate, reports it and then closes the
 * dialog. DATE_PICK shows a themed platform DatePicker, and every other input method shows a
 * month/year picker.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.DatePicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import java.util.Calendar
import java.util.Date
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPicker
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.commons.extension.formatLong
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@Composable
internal fun ActivityToolboxInputDateComponent(
  date: LocalDate?,
  label: String?,
  placeholder: String?,
  minDate: LocalDate?,
  maxDate: LocalDate?,
  options: List<InputDateComponent.DateOption>,
  inputMethod: InputDateComponent.InputMethod,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  isError: Boolean = false,
  errorMessage: String? = null,
) {
  // Remembered without a key, so it survives recompositions. The dialog always starts closed when
  // the component enters composition.
  val isDatePickerExpanded = remember { mutableStateOf(false) }

  Column(
      modifier = modifier.padding(bottom = GenesisTheme.spacing.one),
      verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
  ) {
    // The text is recomputed from date on every recomposition, so the cell updates only after the
    // caller passes the reported date back in.
    DatePickerCell(
        label = label,
        value = getInitialDateString(date, inputMethod, placeholder),
        isError = isError,
        enabled = enabled,
        onClick = { toggleExpanded(isDatePickerExpanded, enabled) }
    )

    // Option taps are dropped while disabled. The dialog path is gated when it opens, in
    // toggleExpanded, not when it answers.
    DateOptionSection(options) { answer ->
      forwardAnswerIfEnabled(enabled, onAnswerChanged, answer)
    }

    // Dismiss, cancel and confirm all close the dialog by flipping this flag through onDismiss.
    // That only closes it because the flag is true while the dialog is shown.
    if (isDatePickerExpanded.value) {
      DatePicker(
          date = date,
          minDate = minDate,
          maxDate = maxDate,
          inputMethod = inputMethod,
          onDismiss = { toggleExpandedState(isDatePickerExpanded) },
          onAnswerChanged = onAnswerChanged
      )
    }

    // The message is hidden while disabled. isError on its own only recolours the cell border.
    if (enabled && errorMessage != null) {
      InputErrorMessage(
          errorMessage = errorMessage,
          modifier = Modifier.padding(start = GenesisTheme.spacing.one)
      )
    }

    HalfVerticalSpacer()
  }
}

/*
  MARK: Default Behavior
 */

private fun toggleExpanded(state: MutableState<Boolean>, enabled: Boolean) {
  // DatePickerCell also passes a null onClick when disabled, so this is a second guard on the same
  // condition.
  if (enabled) {
    state.value = !state.value
  }
}

/**
 * An unconditional flip. It is only used as the dialog's dismiss callback, where the flag is true,
 * so it always closes the dialog.
 */
private fun toggleExpandedState(state: MutableState<Boolean>) {
  state.value = !state.value
}

private fun forwardAnswerIfEnabled(
  enabled: Boolean,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
  answer: InputDateComponent.InputAnswer,
) {
  if (enabled) {
    onAnswerChanged(answer)
  }
}

private fun applyContentDescription(
  contentDescription: String?,
  semanticsPropertyReceiver: SemanticsPropertyReceiver,
) {
  // A null label leaves the row's semantics untouched instead of setting an empty description.
  if (contentDescription != null) {
    semanticsPropertyReceiver.contentDescription = contentDescription
  }
}

private fun applyColumnCollectionSemantics(
  index: Int,
  semanticsPropertyReceiver: SemanticsPropertyReceiver,
) {
  // Gives each option card its position in a column collection so accessibility services can
  // announce the item's place in the list.
  semanticsPropertyReceiver.columnCollectionItemInfo(index)
}

private fun invokeOptionSelected(
  index: Int,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
) {
  // Reports the option's position in the list, not its text, value or unit, so the caller has to
  // map the index back to its own option list.
  onAnswerChanged(InputDateComponent.InputAnswer.OnOptionSelected(index))
}

/**
 * A no-op answer sink, used by the previews.
 */
private fun ignoreAnswer(ignored: InputDateComponent.InputAnswer) = Unit

/*
  MARK: Date Picker Components
 */

private fun invokeMonthYearDismiss(onDismiss: () -> Unit) {
  onDismiss()
}

private fun runDayPickerDismiss(onDismiss: () -> Unit) {
  onDismiss()
}

private fun runDayPickerCancel(onDismiss: () -> Unit) {
  onDismiss()
}

private fun onMonthYearDateSelected(
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
  onDismiss: () -> Unit,
  selectedDate: Date,
) {
  // Calendar.getInstance uses the default time zone. Calendar.MONTH is zero-based, so a March date
  // reads 2 and becomes month 3 for Joda.
  val calendar = Calendar.getInstance().apply { time = selectedDate }
  val genesisDate = LocalDate(
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH) + 1,
      calendar.get(Calendar.DAY_OF_MONTH),
  )
  // The answer is reported before the dialog is closed.
  onAnswerChanged(InputDateComponent.InputAnswer.OnDateChanged(genesisDate))
  onDismiss()
}

private fun notifyDatePicked(
  picker: DatePicker,
  onDismiss: () -> Unit,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
) {
  // The picker's month is zero-based: picking 15 March 2024 reads (2024, 2, 15) and becomes
  // LocalDate(2024, 3, 15). The picker's fields are read only at confirm time, so scrolling
  // without confirming reports nothing.
  val date = LocalDate(picker.year, picker.month + 1, picker.dayOfMonth)
  onAnswerChanged(InputDateComponent.InputAnswer.OnDateChanged(date))
  onDismiss()
}

private fun configureDatePicker(
  picker: DatePicker,
  date: LocalDate?,
  minDate: LocalDate?,
  maxDate: LocalDate?,
  context: Context,
): DatePicker {
  if (date != null) {
    // The reverse conversion, from Joda's 1–12 months to the picker's 0–11. January 2024 becomes
    // updateDate(2024, 0, d).
    picker.updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
  }
  if (minDate != null) {
    // Each bound is given to the picker as epoch milliseconds at the start of that day in the
    // default time zone.
    picker.minDate = minDate.toDateTimeAtStartOfDay().millis
  }
  if (maxDate != null) {
    picker.maxDate = maxDate.toDateTimeAtStartOfDay().millis
  }
  // Returns the same remembered instance, so the confirm button reads the view that AndroidView
  // actually shows.
  return picker
}

/*
  MARK: Date Option Sections
 */

@Composable
private fun renderDateOptionRadio(
  index: Int,
  option: InputDateComponent.DateOption,
  onClick: () -> Unit,
) {
  // The radio button and its card share one onClick, so tapping either reports the same index.
  GenesisRadioButton(
      labelText = option.text,
      modifier = Modifier.semantics(mergeDescendants = false) { applyColumnCollectionSemantics(index, this) },
      checked = option.isSelected,
      layout = GenesisRadioButtonLayout.Row,
      onClick = onClick
  )
}

@Composable
private fun DateOptionSection(
  options: List<InputDateComponent.DateOption>,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
) {
  // The separator text appears only when there is at least one option. An empty list renders
  // neither the separator nor any cards.
  if (options.isNotEmpty()) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
      GenesisText(
          text = stringResource(R.string.health_journey_activity_toolbox_date_component_relative_dates_separator)
      )
    }
  }

  options.forEachIndexed { index, option ->
    val onClick = { invokeOptionSelected(index, onAnswerChanged) }

    GenesisCard(
        onClick = onClick,
        colors = GenesisCardDefaults.colors(
            defaultBorderColor = if (option.isSelected) {
              GenesisTheme.colors.interactive.actionPrimary
            } else {
              GenesisTheme.colors.onSurface.borderSubdued
            }
        )
    ) {
      renderDateOptionRadio(index, option, onClick)
    }
  }
}

/*
  MARK: Date Picker
 */

@Composable
private fun DatePicker(
  date: LocalDate?,
  minDate: LocalDate?,
  maxDate: LocalDate?,
  inputMethod: InputDateComponent.InputMethod,
  onDismiss: () -> Unit,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Only DATE_PICK gets the day picker. MONTH_YEAR, and any other method, falls through to the
  // month/year dialog.
  if (inputMethod == InputDateComponent.InputMethod.DATE_PICK) {
    DayPickerDialog(
        onDismissRequest = onDismiss,
        date = date,
        minDate = minDate,
        maxDate = maxDate,
        modifier = modifier,
        onAnswerChanged = onAnswerChanged,
    )
  } else {
    MonthYearPickerDialog(
        onDismissRequest = onDismiss,
        date = date,
        minDate = minDate,
        maxDate = maxDate,
        onAnswerChanged = onAnswerChanged,
    )
  }
}

@Composable
private fun DatePickerCell(
  label: String?,
  value: String,
  isError: Boolean,
  enabled: Boolean,
  onClick: () -> Unit,
) {
  // mergeDescendants = false keeps the label as the row's own description without folding in its
  // children.
  val rowModifier = Modifier.semantics(mergeDescendants = false) { applyContentDescription(label, this) }

  // When disabled, onClick is null, so the row does not respond to taps.
  ActionRow(
      text = value,
      modifier = rowModifier,
      border = GenesisTheme.border.stroke.thick(
          color = when {
            // The critical colour depends on isError alone, whether or not the cell is enabled.
            !isError -> GenesisTheme.colors.onSurface.borderSubdued
            else -> GenesisTheme.colors.onSurface.textCritical
          }
      ),
      shape = GenesisTheme.shapes.small,
      onClick = if (enabled) onClick else null
  )
}

@Composable
private fun DayPickerDialog(
  onDismissRequest: () -> Unit,
  date: LocalDate?,
  minDate: LocalDate?,
  maxDate: LocalDate?,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
  modifier: Modifier = Modifier
) {
  val context = LocalContext.current

  // The first wrapper applies the design system's current theme style. The second wrapper layers
  // LegacyDatePickerTheme on top, so its attributes override the base theme. Each wrapper is
  // rebuilt only when the wrapper under it changes.
  val contextThemeWrapper = remember(context) {
    val theme = GDSCommonsEngine.theme
    ContextThemeWrapper(context, theme.style)
  }

  val datePickerContext = remember(contextThemeWrapper) {
    ContextThemeWrapper(contextThemeWrapper, R.style.LegacyDatePickerTheme)
  }

  // The picker is created outside AndroidView so the confirm button can read its fields. A new
  // context creates a fresh picker, which loses any unconfirmed scrolling.
  val picker = remember(datePickerContext) { DatePicker(datePickerContext) }

  // A back press or an outside tap closes the dialog without reporting an answer.
  Dialog(onDismissRequest = { runDayPickerDismiss(onDismissRequest) }) {
    GenesisCard {
      Column {
        // AndroidView runs its factory only once per view instance, so changes to date or bounds
        // while the dialog is open are not applied to the picker.
        AndroidView(
            factory = { configureDatePicker(picker, date, minDate, maxDate, it) },
            modifier = modifier
        )

        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.End
        ) {
          // Cancel closes the dialog without reporting an answer.
          GenesisButton(
              label = stringResource(R.string.health_journey_activity_toolbox_date_picker_negative_cta),
              style = GenesisButtonStyle.SECONDARY,
              onClick = { runDayPickerCancel(onDismissRequest) },
          )

          OneHorizontalSpacer()

          // Confirm reports the picker's date and then closes the dialog, through
          // notifyDatePicked.
          GenesisButton(
              label = stringResource(R.string.health_journey_activity_toolbox_date_picker_positive_cta),
              style = GenesisButtonStyle.PRIMARY,
              onClick = { notifyDatePicked(picker, onDismissRequest, onAnswerChanged) }
          )
        }
      }
    }
  }
}

@Composable
private fun MonthYearPickerDialog(
  onDismissRequest: () -> Unit,
  date: LocalDate?,
  minDate: LocalDate?,
  maxDate: LocalDate?,
  onAnswerChanged: (InputDateComponent.InputAnswer) -> Unit,
) {
  // A back press or an outside tap closes the dialog without reporting an answer. The picker's own
  // cancel button calls onDismissRequest directly.
  Dialog(onDismissRequest = { invokeMonthYearDismiss(onDismissRequest) }) {
    // Joda dates are turned into java.util.Date values for the picker. The Date it selects comes
    // back through onMonthYearDateSelected, which rebuilds a LocalDate.
    GenesisMonthYearPicker(
        onDateSelected = { selectedDate ->
          onMonthYearDateSelected(onAnswerChanged, onDismissRequest, selectedDate)
        },
        onCancelClicked = onDismissRequest,
        date = date?.toDate(),
        minDate = minDate?.toDate(),
        maxDate = maxDate?.toDate()
    )
  }
}

/*
  MARK: Preview
 */

@Composable
private fun renderPreviewDateOptions(options: List<InputDateComponent.DateOption>) {
  val placeholder: String? = "Select date"
  // The options are remembered so the preview keeps a stable list. Answers are ignored, so taps
  // never change the selection here.
  val component = remember {
    mutableStateOf(options)
  }
  ActivityToolboxInputDateComponent(
      date = null,
      label = "",
      placeholder = placeholder,
      minDate = null,
      maxDate = null,
      options = component.value,
      inputMethod = InputDateComponent.InputMethod.DATE_PICK,
      onAnswerChanged = { ignoreAnswer(it) },
      modifier = Modifier.padding(16.dp),
      isError = false,
      errorMessage = null
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewInputDateComponent(theme: GDSTheme) {
  // The "1 year ago" option is preselected so the preview shows the highlighted border.
  val options = listOf(
      InputDateComponent.DateOption(text = "3 months ago", value = 3, unit = InputDateComponent.DateOptionUnit.MONTH, isSelected = false),
      InputDateComponent.DateOption(text = "6 months ago", value = 6, unit = InputDateComponent.DateOptionUnit.MONTH, isSelected = false),
      InputDateComponent.DateOption(text = "1 year ago", value = 1, unit = InputDateComponent.DateOptionUnit.YEAR, isSelected = true),
      InputDateComponent.DateOption(text = "2 years ago", value = 2, unit = InputDateComponent.DateOptionUnit.YEAR, isSelected = false),
      InputDateComponent.DateOption(text = "I don't remember", value = 0, unit = InputDateComponent.DateOptionUnit.NO_ANSWER, isSelected = false),
  )
  GenesisTheme(theme) {
    renderPreviewDateOptions(options)
  }
}

@Composable
private fun renderPreviewWithErrorContent(options: List<InputDateComponent.DateOption>) {
  val placeholder: String? = "Select date"
  val component = remember {
    mutableStateOf(options)
  }
  // errorMessage is set while isError stays false, so the message appears under a cell with the
  // normal border.
  ActivityToolboxInputDateComponent(
      date = null,
      label = "",
      placeholder = placeholder,
      minDate = null,
      maxDate = null,
      options = component.value,
      inputMethod = InputDateComponent.InputMethod.MONTH_YEAR,
      onAnswerChanged = { ignoreAnswer(it) },
      modifier = Modifier.padding(16.dp),
      isError = false,
      errorMessage = "Pick a date"
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewInputDateComponentWithError(theme: GDSTheme) {
  val options = listOf(
      InputDateComponent.DateOption(text = "3 months ago", value = 3, unit = InputDateComponent.DateOptionUnit.MONTH, isSelected = false),
      InputDateComponent.DateOption(text = "6 months ago", value = 6, unit = InputDateComponent.DateOptionUnit.MONTH, isSelected = false),
      InputDateComponent.DateOption(text = "1 year ago", value = 1, unit = InputDateComponent.DateOptionUnit.YEAR, isSelected = false),
      InputDateComponent.DateOption(text = "2 years ago", value = 2, unit = InputDateComponent.DateOptionUnit.YEAR, isSelected = false),
      InputDateComponent.DateOption(text = "I don't remember", value = 0, unit = InputDateComponent.DateOptionUnit.NO_ANSWER, isSelected = false),
  )
  GenesisTheme(theme) {
    renderPreviewWithErrorContent(options)
  }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewDayPickerDialog(theme: GDSTheme) {
  // A fixed initial date, so the picker always opens on 1 January 2024.
  val initialDate = LocalDate(2024, 1, 1)
  val onDismissRequest = {}
  val onAnswerChanged = { answer: InputDateComponent.InputAnswer -> }
  val modifier = Modifier

  GenesisTheme(theme) {
    DayPickerDialog(
        onDismissRequest = onDismissRequest,
        date = initialDate,
        minDate = null,
        maxDate = null,
        onAnswerChanged = onAnswerChanged,
        modifier = modifier
    )
  }
}

/*
  MARK: Helpers
 */

private fun getInitialDateString(
  date: LocalDate?,
  inputMethod: InputDateComponent.InputMethod,
  placeholder: String?,
): String {
  // With no date, the cell shows the placeholder, or an empty string if there is no placeholder.
  if (date == null) return placeholder.orEmpty()
  if (inputMethod != InputDateComponent.InputMethod.DATE_PICK) {
    // Joda's "MMM Y" prints the short month and the year of the era in the default locale, so
    // LocalDate(2024, 3, 15) prints "Mar 2024" in English.
    return DateTimeFormat.forPattern("MMM Y").print(date)
  }
  // DATE_PICK dates go through the design system's long format. If that yields null, the cell
  // shows an empty string.
  return date.toDate().formatLong().orEmpty()
}
