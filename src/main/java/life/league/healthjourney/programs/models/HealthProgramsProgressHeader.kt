package life.league.healthjourney.programs.models

import kotlin.jvm.functions.Function2 as n_2

/**
 * Holds only the n_2 content; equality and copy come from the data class.
 */
data class HealthProgramsProgressHeader(
    val content: n_2<*, *, *>
)
