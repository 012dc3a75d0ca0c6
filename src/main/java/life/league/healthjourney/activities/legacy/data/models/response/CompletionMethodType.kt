/*
 * Lists the four completion method kinds as lowercase enum constants.
 */
package life.league.healthjourney.activities.legacy.data.models.response

enum class CompletionMethodType {
    base,
    unsupported,
    step,
    counter
}
