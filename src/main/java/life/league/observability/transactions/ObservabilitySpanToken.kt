/*
 * A handle to a span by id, with a finished flag that can only be set and a settable tracer id.
 */
package life.league.observability.transactions

open class ObservabilitySpanToken(val spanId: String) {
    var isFinished = false
        private set

    var tracerId: String = ""

    fun setFinished() {
        isFinished = true
    }

    companion object {
        @JvmStatic
        val EMPTY = ObservabilitySpanToken("")
    }
}
