/*
 * Callback for a retry request, which can be supplied as a lambda.
 */
package life.league.albertahealth.features.util

fun interface OnRetryClickListener {
    fun onRetryClicked()
}
