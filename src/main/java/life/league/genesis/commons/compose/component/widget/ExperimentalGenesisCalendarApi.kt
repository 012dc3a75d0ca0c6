/*
 * Marks calendar APIs that callers must opt into, and keeps the marker in compiled classes.
 */
package life.league.genesis.commons.compose.component.widget

@RequiresOptIn(
    "This is an experimental calendar component. " +
            "Therefore, its behavior may change at any time."
)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalGenesisCalendarApi
