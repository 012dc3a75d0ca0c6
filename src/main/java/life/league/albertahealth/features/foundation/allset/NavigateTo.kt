/*
 * Destinations the all set step tells its caller to open.
 */
package life.league.albertahealth.features.foundation.allset

sealed interface NavigateTo {
    object Home : NavigateTo
    object Services : NavigateTo
}
