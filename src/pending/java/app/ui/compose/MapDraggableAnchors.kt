/*
 * Maps anchor keys to float positions. It answers which key lies nearest a given position in any
 * direction (a) or only on one side of it (b), and which position a key has (c). Both searches
 * scan entries in the map's iteration order and replace the current best only when a distance is
 * strictly smaller, so on a tie the earlier entry wins. Equality and hash depend only on the
 * wrapped map.
 */
package app.ui.compose

class MapDraggableAnchors(
    val a: Map<Any?, Float>,
) {

    /**
     * Returns the key nearest to position by absolute distance, or null for an empty map; e.g.
     * anchors {A=0, B=100} with position 60 give distances 60 and 40, so B.
     */
    fun a(position: Float): Any? {
        val iterator = a.entries.iterator()
        var best: Any?
        if (!iterator.hasNext()) {
            best = null
        } else {
            best = iterator.next()
            if (iterator.hasNext()) {
                var bestDistance = Math.abs(position - (best as Map.Entry<*, Number>).value.toFloat())
                do {
                    val next = iterator.next()
                    val candidate = next
                    val distance = Math.abs(position - (candidate as Map.Entry<*, Number>).value.toFloat())
                    if (java.lang.Float.compare(bestDistance, distance) > 0) {
                        best = next
                        bestDistance = distance
                    }
                } while (iterator.hasNext())
            }
        }
        val entry = best as Map.Entry<*, *>?
        if (entry != null) {
            return entry.key
        }
        return null
    }

    /**
     * With forward true only anchors at or above position count, otherwise only those at or below,
     * and an anchor on the wrong side gets infinite distance. Example with {A=0, B=100} and
     * position 60: forward gives A infinity and B 40, so B; backward gives A 60 and B infinity, so
     * A. If every anchor is on the wrong side, or the map holds one entry, the first entry's key
     * is returned anyway.
     */
    fun b(position: Float, forward: Boolean): Any? {
        val iterator = a.entries.iterator()
        var best: Any?
        if (!iterator.hasNext()) {
            best = null
        } else {
            best = iterator.next()
            if (iterator.hasNext()) {
                val firstValue = (best as Map.Entry<*, Number>).value.toFloat()
                var bestDistance: Float = if (forward) firstValue - position else position - firstValue
                if (bestDistance < 0.0f) {
                    bestDistance = Float.POSITIVE_INFINITY
                }
                do {
                    val next = iterator.next()
                    val candidate = next
                    val value = (candidate as Map.Entry<*, Number>).value.toFloat()
                    var distance: Float = if (forward) value - position else position - value
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY
                    }
                    if (java.lang.Float.compare(bestDistance, distance) > 0) {
                        best = next
                        bestDistance = distance
                    }
                } while (iterator.hasNext())
            }
        }
        val entry = best as Map.Entry<*, *>?
        if (entry != null) {
            return entry.key
        }
        return null
    }

    fun c(key: Any?): Float {
        val position = a[key]
        // A missing key yields NaN rather than an exception; since NaN is unequal to every value,
        // callers must test it with isNaN.
        if (position != null) {
            return position
        }
        return Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MapDraggableAnchors) {
            return false
        }
        val otherAnchors = other.a
        return this.a == otherAnchors
    }

    override fun hashCode(): Int {
        // Derived only from the map, which keeps it consistent with equals.
        return a.hashCode() * 31
    }

    override fun toString(): String {
        return s8.o0_2.q(StringBuilder("MapDraggableAnchors("), a, ')')
    }
}
