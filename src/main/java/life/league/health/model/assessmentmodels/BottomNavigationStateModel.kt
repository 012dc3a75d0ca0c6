/*
 * Fixed set of seven bottom navigation states, ordered by declaration.
 */
package life.league.health.model.assessmentmodels

enum class BottomNavigationStateModel {
    HIDDEN,
    PREVIOUS_HIDDEN,
    NEXT,
    COMPLETE,
    BOTH_HIDDEN,
    NEXT_LOADING,
    COMPLETE_LOADING
}
