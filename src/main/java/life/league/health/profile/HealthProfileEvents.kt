/*
 * Events the health profile screen reacts to: no event yet, or navigation by slug or id.
 */
package life.league.health.profile

sealed class HealthProfileEvents() {
    object Uninitialized : HealthProfileEvents()
    data class NavigateToHealthNeed(val urlSlug: String) : HealthProfileEvents()
    data class NavigateToCareCollection(val id: String) : HealthProfileEvents()
}
