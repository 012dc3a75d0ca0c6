package life.league.rewards.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * triggers when the explore life market button is clicked
 */
fun AnalyticsTracker.trackExploreLifemarketButtonClicked() {
    trackExploreButtonClicked("lifemarket")
}

/**
 * triggers when the marketplace button is clicked
 */
fun AnalyticsTracker.trackExploreMarketplaceButtonClicked() {
    trackExploreButtonClicked("marketplace")
}

/**
 * Both explore buttons send the detail explore marketplace. Only sub_detail separates lifemarket
 * from marketplace.
 */
private fun AnalyticsTracker.trackExploreButtonClicked(option: String) {
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "points balance",
            "detail" to "explore marketplace",
            "sub_detail" to option
        )
    )
    track(event)
}

/**
 * triggers when the explore programs button is clicked
 */
fun AnalyticsTracker.trackExploreProgramsButtonClicked() {
    // Unlike the marketplace buttons, this sends no sub_detail.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "points balance",
            "detail" to "explore health campaigns",
        )
    )
    track(event)
}

/**
 * triggers when the point activity screen is visible to the user
 */
fun AnalyticsTracker.trackPointsActivityScreenViewed() {
    val event = AnalyticsEventDataImpl(
        "screen loaded",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "points activity"
        )
    )
    track(event)
}

/**
 * triggers when the points redeemed screen is visible to the user
 */
fun AnalyticsTracker.trackPointsRedeemedScreenViewed() {
    val event = AnalyticsEventDataImpl(
        "screen loaded",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "points redeemed"
        )
    )
    track(event)
}

/**
 * triggers when the points screen is visible to the user
 */
fun AnalyticsTracker.trackPointsScreenViewed() {
    val event = AnalyticsEventDataImpl(
        "screen loaded",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "points balance"
        )
    )
    track(event)
}

/**
 * triggers when the points worth button is clicked
 */
fun AnalyticsTracker.trackPointsWorthButtonClicked() {
    // The detail reward redemption tiers matches the screen_name sent by
    // trackRedemptionTiersScreenViewed.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "points balance",
            "detail" to "reward redemption tiers"
        )
    )
    track(event)
}

/**
 * triggers when the redeem points button is clicked
 */
fun AnalyticsTracker.trackRedeemPointsButtonClicked() {
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "points balance",
            "detail" to "redeem points"
        )
    )
    track(event)
}

/**
 * triggers when the cancel button on the confirm points redemption screen is clicked
 */
fun AnalyticsTracker.trackRedeemPointsCancellationButtonClicked() {
    // Cancel and confirm share screen_name, so detail alone tells them apart.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "confirm points redemption",
            "detail" to "cancel points redemption"
        )
    )
    track(event)
}


/**
 * triggers when the confirm button on the confirm points redemption screen is clicked
 */
fun AnalyticsTracker.trackRedeemPointsConfirmationButtonClicked(
    redemptionValue: Int,
    redeemedPoints: Int,
    currencyValue: String
) {
    // Both amounts stay Int in the map and the currency is a string. For example, redeeming 500
    // points for a value of 5 sends reward_points_redeemed 500 and reward_redemption_value 5.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "confirm points redemption",
            "detail" to "confirm points redemption",
            "reward_redemption_value" to redemptionValue,
            "reward_points_redeemed" to redeemedPoints,
            "reward_redemption_currency" to currencyValue
        )
    )
    track(event)
}


/**
 * triggers when the points redemption tiers page is visible to the user
 */
fun AnalyticsTracker.trackRedemptionTiersScreenViewed() {
    val event = AnalyticsEventDataImpl(
        "screen loaded",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "points",
            "screen_name" to "reward redemption tiers"
        )
    )
    track(event)
}
