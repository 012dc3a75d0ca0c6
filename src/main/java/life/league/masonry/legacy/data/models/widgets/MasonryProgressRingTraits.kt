/*
 * Holds a progress ring's mobile traits, defaulting to a freshly built default instance.
 */
package life.league.masonry.legacy.data.models.widgets

data class MasonryProgressRingTraits(
    val mobileTraits: MasonryProgressRingMobileTraits = MasonryProgressRingMobileTraits()
) : MasonryWidgetRemoteTraits
