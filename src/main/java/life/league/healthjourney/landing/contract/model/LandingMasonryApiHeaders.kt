/*
 * Supplies a lambda that yields extra Masonry API headers, or null.
 */
package life.league.healthjourney.landing.contract.model

interface LandingMasonryApiHeaders {
    val masonryApiHeaders: () -> Map<String, String>?
}
