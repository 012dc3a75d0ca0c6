package app.ui.compose

import app.ui.compose.d1_2
import app.ui.compose.z5_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects anchor maps for [source] and settles it on the anchor picked from its current
 * offset, the offset of its current value and [threshold].
 */
class SnapEmitter(
    val source: z5_2,
    val threshold: Float,
) : FlowCollector<Map<Float, Any?>> {
    override suspend fun emit(value: Map<Float, Any?>) {
        // The `!!` throws if d1_2.p returns null for the current value, before any anchor is
        // looked at.
        val current = d1_2.p(value, source.c.value)!!
        val offset = source.e.value
        val thresholds = source.m.value
        val limit = source.n.g()
        // Nearest anchors at or below and at or above the offset, with a small tolerance.
        val below = value.keys.filter { it <= offset + 0.001 }.maxByOrNull { it }
        val above = value.keys.filter { it >= offset - 0.001 }.minByOrNull { it }
        // An offset within 0.001 of an anchor makes it both below and above, so one candidate is
        // left. An empty map leaves none, and the result falls back to current.
        val candidates = when {
            below == null -> listOfNotNull(above)
            above == null -> listOf(below)
            below == above -> listOf(below)
            else -> listOf(below, above)
        }
        val into = when (candidates.size) {
            1 -> candidates[0]
            2 -> {
                val lower = candidates[0]
                val upper = candidates[1]
                // From at or below the offset, upper wins if threshold reaches limit or the offset
                // is not under thresholds(lower, upper). Otherwise it needs threshold above -limit
                // and the offset past thresholds(upper, lower).
                val toUpper = if (current <= offset) {
                    threshold >= limit || !(offset < thresholds(lower, upper))
                } else {
                    !(threshold <= -limit) && offset > thresholds(upper, lower)
                }
                if (toUpper) upper else lower
            }
            else -> current
        }
        val chosen = value[into]
        // Without a mapped value that passes b_3, source is set back to current.
        if (chosen != null && source.b_3(chosen)) {
            z5_2.b(chosen, source)
        } else {
            source.a(current, source.a)
        }
    }
}
