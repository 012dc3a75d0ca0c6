/*
 * Constant string tags for the month-year picker's done button and its selected month-and-year
 * header.
 */
package life.league.genesis.commons.compose.component.input.monthYear

public object GenesisMonthYearPickerTestTags {
    public const val DONE_BUTTON: String = "button - done"
    public const val HEADER_MONTH_YEAR: String = "header - selected month and year"
}
