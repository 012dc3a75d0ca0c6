package life.league.albertahealth.features.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

data class Tuple7<T1, T2, T3, T4, T5, T6, T7>(
    val first: T1,
    val second: T2,
    val third: T3,
    val fourth: T4,
    val fifth: T5,
    val sixth: T6,
    val seventh: T7,
)

/**
 * Combines seven flows into one flow of their latest values, kept typed, since the library's
 * combine of more than five flows hands back an untyped array.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7> combineTuple(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
): Flow<Tuple7<T1, T2, T3, T4, T5, T6, T7>> =
    combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7) { values ->
        Tuple7(
            values[0] as T1,
            values[1] as T2,
            values[2] as T3,
            values[3] as T4,
            values[4] as T5,
            values[5] as T6,
            values[6] as T7,
        )
    }
