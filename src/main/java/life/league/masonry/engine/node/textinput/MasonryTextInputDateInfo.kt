/*
 * Carries optional lower and upper date bounds; null leaves that bound unset.
 */
package life.league.masonry.engine.node.textinput

import java.time.LocalDate

data class MasonryTextInputDateInfo(
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null,
)
