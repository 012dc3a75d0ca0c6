/*
 * Holds the fixed tag strings that UI tests use to find the date and time picker buttons, the
 * calendar icon and the picker dialogs.
 */
package life.league.dashboard.presentation.report

internal object DateAndTimePickerViewTestTags {
	const val OPEN_DATE_PICKER_BUTTON: String = "OPEN_DATE_PICKER_BUTTON"
	const val OPEN_TIME_PICKER_BUTTON: String = "OPEN_TIME_PICKER_BUTTON"
	const val CALENDAR_ICON: String = "CALENDAR_ICON"
	const val DATE_PICKER_DIALOG_VIEW: String = "DATE_PICKER_DIALOG_VIEW"
	const val TIME_PICKER_DIALOG_VIEW: String = "TIME_PICKER_DIALOG_VIEW"
}
