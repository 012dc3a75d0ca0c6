@file:JvmName("FlowExtensionsKt")

package life.league.aboutme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combine 6 flow's
 */
inline fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    crossinline transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = combine(
    combine(flow, flow2, flow3) { a1, a2, a3 ->
        Triple(a1, a2, a3)
    },
    combine(flow4, flow5, flow6) { b1, b2, b3 ->
        Triple(b1, b2, b3)
    },
) { a, b ->
    transform(a.first, a.second, a.third, b.first, b.second, b.third)
}
