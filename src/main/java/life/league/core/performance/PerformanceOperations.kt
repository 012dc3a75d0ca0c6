/*
 * Holds a shared constant naming the full-display UI load operation.
 */
package life.league.core.performance

object PerformanceOperations {
    const val FULL_DISPLAY = "league.ui.load.full_display"
}
