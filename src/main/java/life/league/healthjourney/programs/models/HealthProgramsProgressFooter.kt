package life.league.healthjourney.programs.models

import kotlin.jvm.functions.Function3

/**
 * Holds only the Function3 content; equality and copy come from the data class.
 */
data class HealthProgramsProgressFooter(
    val content: Function3<*, *, *, *>
)
