/*
 * Says whether a stack of choices allows one selection or many.
 */
package life.league.health.profile.assessment.ui.views

internal enum class StackSelection {
    MODE_SINGLE_SELECT,
    MODE_MULTI_SELECT,
}
