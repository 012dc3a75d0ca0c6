/*
 * Tab layout modes: Scroll or Fixed, each a singleton object.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

sealed interface TabsScrollState {
    object Scroll: TabsScrollState
    object Fixed: TabsScrollState
}
