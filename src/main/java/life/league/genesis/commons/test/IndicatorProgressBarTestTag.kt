package life.league.genesis.commons.test

/**
 * Defines test tags used within the indicator progress bar's components.
 */
object IndicatorProgressBarTestTag {
    /**
     * This is a single tag for the whole bar, used in PascalCase form.
     */
    const val PROGRESS_BAR_COMPONENT = "ProgressBarComponent"
}
