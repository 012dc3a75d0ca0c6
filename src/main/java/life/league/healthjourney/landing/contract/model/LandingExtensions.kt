package life.league.healthjourney.landing.contract.model

/**
 * Extensions for the Landing module that can be used to customize its functionality.
 *
 * @property landingApiHeaders Optional provider of extra Masonry API headers.
 */
data class LandingExtensions(
    val landingApiHeaders: LandingMasonryApiHeaders? = null,
)
