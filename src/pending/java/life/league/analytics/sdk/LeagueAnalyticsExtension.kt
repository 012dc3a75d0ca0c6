package life.league.analytics.sdk

import ry.p_2
import java.io.IOException

fun Throwable.findHttpExceptionInCauseChain(): p_2? {
    var curr: Throwable? = this
    while (curr != null) {
        if (curr is p_2) return curr
        curr = curr.cause
    }
    return null
}

/**
 * An HTTP exception or IOException anywhere in the cause chain counts as retryable.
 */
fun Throwable.isAnalyticsBatchRetryable(): Boolean {
    if (this.findHttpExceptionInCauseChain() != null) return true
    var curr: Throwable? = this
    while (curr != null) {
        if (curr is IOException) return true
        curr = curr.cause
    }
    return false
}
