package life.league.genesis.commons.compose.component.pager

/**
 * Internal set of progress bar styles
 */
internal sealed class ProgressBarStyle {
    object Normal : ProgressBarStyle()
    /**
     * A data class, so styles with equal segment counts compare equal.
     */
    data class Segmented(val segments: Int) : ProgressBarStyle()
}
