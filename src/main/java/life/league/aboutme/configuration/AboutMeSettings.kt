package life.league.aboutme.configuration

import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import java.util.HashMap

/**
 * This contains bunch of UI Related configurations.
 */
data class AboutMeSettings(
    /**
     * Whether About Me views should display user banner image
     */
    val showUserBanner: Boolean = true,
    val showUserInitials: Boolean = false,
    val toolbarVisibility: AboutMeToolbarVisibility,
    val homeScreenTabsDistribution: GenesisTabDistribution = GenesisTabDistribution.DistributeEvenly,

    /**
     * A predicate to decide if the chevron in the points pill should be displayed or not.
     */
    val showPointsPillChevron: () -> Boolean = { false },

    /**
     * Provide custom masonry cards with extra logic to make request params.
     */
    val customMasonryRemoteParams: () -> HashMap<String, Any> = { HashMap() },
) {
    // The options flag becomes SHOW_WITH_OPTIONS or SHOW_WITH_NO_OPTIONS, so HIDDEN is
    // unreachable. The tab distribution and both lambdas keep their defaults.
    @Deprecated("Use the constructor taking toolbarVisibility")
    constructor(
        showUserBanner: Boolean = true,
        showUserInitials: Boolean = false,
        showOptionsMenu: Boolean = true,
    ) : this(
        showUserBanner,
        showUserInitials,
        if (showOptionsMenu) AboutMeToolbarVisibility.SHOW_WITH_OPTIONS else AboutMeToolbarVisibility.SHOW_WITH_NO_OPTIONS,
    )
}
