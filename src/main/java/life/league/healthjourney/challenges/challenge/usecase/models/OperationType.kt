/*
 * Two operation kinds, each carrying a lowercase text value.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

enum class OperationType(val text: String) {
    ADD("add"),
    REMOVE("remove")
}
