package life.league.albertahealth.features.navhost.provider

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes

/**
 * Used for navigation to model tab items in the bottom tab bar.
 */
data class TabNavItem(
    @StringRes val labelStringResId: Int,
    @DrawableRes val unselectedIconResId: Int,
    @DrawableRes val selectedIconResId: Int = unselectedIconResId,
    @IdRes val destinationId: Int, // A tab's primary destinationId.
    val extras: Map<String, Any> = emptyMap(), // navArgs passed in during navigation to top level destinations.
    private val extraDestinationIds: Set<Int> = emptySet(), // Extra destination ids that are known to the tab.
) {
    /**
     * Built once per item, so the primary id is always present, and an id listed in both places
     * counts once.
     */
    private val allDestinationIds: Set<Int> = setOf(destinationId) + extraDestinationIds
    /**
     * The primary destinationId returns false here unless it is also listed as an extra.
     */
    fun isExtraDestination(destinationId: Int): Boolean = extraDestinationIds.any { it == destinationId }
    /**
     * The tab bar is hidden on any destination of this tab that is not listed.
     */
    fun shouldShowBottomTabBar(destinationId: Int): Boolean = allDestinationIds.any { it == destinationId }
}
