package life.league.healthjourney.programs.models

import kotlin.jvm.functions.Function2

/**
 * Holds only the Function2 content; equality and copy come from the data class.
 */
data class HealthProgramsProgressHeader(
    val content: Function2<*, *, *>
)
