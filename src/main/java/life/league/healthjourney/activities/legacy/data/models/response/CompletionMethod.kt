/*
 * Sealed set of completion shapes: plain text, text with steps, a counter whose text and type
 * default to empty, or Unsupported.
 */
package life.league.healthjourney.activities.legacy.data.models.response

sealed class CompletionMethod {
    data class Base(val text: String) : CompletionMethod()
    data class MultiStep(val text: String, val steps: List<String>) : CompletionMethod()
    data class CounterMultiStep(val text: String = "", val type: String = "", val counter: Counter) : CompletionMethod()
    object Unsupported : CompletionMethod()
}
