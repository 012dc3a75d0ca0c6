/*
 * Closed set of carousel moves: one step forward or one step back.
 */
package life.league.livechat.navigation

sealed class CarouselNavigation {
    object Next : CarouselNavigation()
    object Previous : CarouselNavigation()
}
