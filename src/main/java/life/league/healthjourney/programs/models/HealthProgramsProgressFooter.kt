package life.league.healthjourney.programs.models

import kotlin.jvm.functions.Function3 as o_2

/**
 * Holds only the o_2 content; equality and copy come from the data class.
 */
data class HealthProgramsProgressFooter(
    val content: o_2<*, *, *, *>
)
