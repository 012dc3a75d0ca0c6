/*
 * Decides whether a failed analytics batch may be retried by walking a throwable's cause chain.
 * The batch counts as retryable if any HttpException or IOException appears anywhere in that
 * chain.
 */
package life.league.analytics.sdk

import retrofit2.HttpException
import java.io.IOException

fun Throwable.findHttpExceptionInCauseChain(): HttpException? {
    var curr: Throwable? = this
    while (curr != null) {
        if (curr is HttpException) return curr
        curr = curr.cause
    }
    return null
}

fun Throwable.isAnalyticsBatchRetryable(): Boolean {
    // Any HTTP error counts here, whatever its status code.
    if (this.findHttpExceptionInCauseChain() != null) return true
    var curr: Throwable? = this
    while (curr != null) {
        if (curr is IOException) return true
        curr = curr.cause
    }
    return false
}
