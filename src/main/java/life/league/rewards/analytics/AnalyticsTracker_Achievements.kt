package life.league.rewards.analytics

import life.league.analytics.About_meEvents
import life.league.analytics.RewardsEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Triggers when the achievement item in the about me achievement tab has been clicked
 */
fun AnalyticsTracker.trackAboutMeAchievementsTabAchievementClicked(
    achievementId: String,
    achievementName: String,
    achievementStatus: String
) {
    // The id and name lead, and the literal "achievement" fills the third slot before the status.
    val event = RewardsEvents.buttonClickedAboutMeAchievementsTabNavigateToAchievementItem(
        achievementId,
        achievementName,
        "achievement",
        achievementStatus
    )
    track(event)
}

/**
 * Triggers when the achievement celebration screen is visible to the user.
 */
fun AnalyticsTracker.trackAchievementCelebrationViewed(
    achievementId: String,
    achievementName: String
) {
    // Same payload as the detail screen load apart from screen_name, so changing one shape means
    // checking the other.
    val event = AnalyticsEventDataImpl(
        "screen loaded",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievement celebration",
            "sub_detail" to achievementName,
            "achievement_id" to achievementId
        )
    )
    track(event)
}

/**
 * Triggers when the achievement details screen is visible to the user.
 */
fun AnalyticsTracker.trackAchievementDetailsScreenLoaded(
    achievementId: String,
    achievementName: String
) {
    val event = AnalyticsEventDataImpl(
        "screen loaded",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievement detail",
            "sub_detail" to achievementName,
            "achievement_id" to achievementId
        )
    )
    track(event)
}

/**
 * This event triggers when the achievements screen is visible to the user
 */
fun AnalyticsTracker.trackAchievementsScreenLoaded() {
    val event = AnalyticsEventDataImpl(
        "screen loaded",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievements"
        )
    )
    track(event)
}

/**
 * This event triggers when the button to trigger the health campaign library screen is triggered
 */
fun AnalyticsTracker.trackProgramLibraryViewed(ctaText: String) {
    // ctaText goes into sub_detail unchanged, so separate button labels show up as separate
    // values.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievements",
            "detail" to "view health campaign library",
            "sub_detail" to ctaText
        )
    )
    track(event)
}

/**
 * Triggers when the "Back to Journey" option is selected by the user from the achievement
 * details screen.
 */
fun AnalyticsTracker.trackSelectBackToJourneyOptionFromAchievementDetails(
    achievementId: String,
    achievementName: String,
    isEarned: Boolean,
) {
    // Shares its payload with the close variant. Only the detail value differs.
    trackSelectOptionFromAchievementDetails(
        achievementId = achievementId,
        achievementName = achievementName,
        isEarned = isEarned,
        selection = AchievementsAnalytics.Params.ACHIEVEMENT_DETAIL_SELECTION_BACK_TO_JOURNEY
    )
}

/**
 * Triggers when the "Close" option is selected by the user from the achievement celebration screen.
 */
fun AnalyticsTracker.trackSelectCloseOptionFromAchievementCelebration(
    achievementId: String,
    achievementName: String,
) {
    // The detail value here matches the detail screen's back to journey text, so only screen_name
    // tells the two apart.
    trackSelectOptionFromAchievementCelebration(
        achievementId = achievementId,
        achievementName = achievementName,
        selection = AchievementsAnalytics.Params.ACHIEVEMENT_CELEBRATION_SELECTION_CLOSE
    )
}

/**
 * Triggers when the "Close" option is selected by the user from the achievement
 * details screen.
 */
fun AnalyticsTracker.trackSelectCloseOptionFromAchievementDetails(
    achievementId: String,
    achievementName: String,
    isEarned: Boolean,
) {
    trackSelectOptionFromAchievementDetails(
        achievementId = achievementId,
        achievementName = achievementName,
        isEarned = isEarned,
        selection = AchievementsAnalytics.Params.ACHIEVEMENT_DETAIL_SELECTION_CLOSE
    )
}

/**
 * Triggers when the "View Achievements" option is selected by the user from the achievement
 * celebration screen
 */
fun AnalyticsTracker.trackSelectViewAchievementsOptionFromAchievementCelebration(
    achievementId: String,
    achievementName: String,
) {
    trackSelectOptionFromAchievementCelebration(
        achievementId = achievementId,
        achievementName = achievementName,
        selection = AchievementsAnalytics.Params.ACHIEVEMENT_CELEBRATION_SELECTION_VIEW_ACHIEVEMENTS
    )
}

/**
 * Triggers when the achievement details are viewed by the user from the
 * achievement tab on the about me screen.
 */
fun AnalyticsTracker.trackViewAchievementDetails(
    achievementId: String,
    achievementName: String,
) {
    // Only the fourth and fifth arguments carry data, the achievement id and name. The rest are
    // passed as empty strings.
    val event = About_meEvents.buttonClickedAboutMeOverviewNavigateToAchievementsItem(
        "",
        "",
        "",
        achievementId,
        achievementName,
        ""
    )
    track(event)
}

/**
 * Triggers when the achievement details screen is viewed by the user from
 * the achievements screen.
 */
fun AnalyticsTracker.trackViewAchievementDetailsFromRecentlyEarnedSection(
    achievementId: String,
    achievementName: String,
) {
    // The id and name lead here. The three trailing arguments are left blank.
    val event = RewardsEvents.buttonClickedAboutMeAchievementsNavigateToAchievementItem(
        achievementId,
        achievementName,
        "",
        "",
        ""
    )
    track(event)
}

/**
 * Triggers when the achievements screen is viewed by the user from
 * the about me screen.
 */
fun AnalyticsTracker.trackViewAllAchievementsFromRecentlyEarnedSection() {
    // screen_name records health journey progress rather than achievements, even though
    // sub_product_area is achievements.
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "health journey progress",
            "detail" to "view all achievements"
        )
    )
    track(event)
}

/**
 * Shared builder for celebration screen clicks. Callers supply only the selection, which is sent
 * as detail.
 */
private fun AnalyticsTracker.trackSelectOptionFromAchievementCelebration(
    achievementId: String,
    achievementName: String,
    selection: String
) {
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievement celebration",
            "detail" to selection,
            "sub_detail" to achievementName,
            "achievement_id" to achievementId
        )
    )
    track(event)
}

/**
 * Shared builder for detail screen clicks. Unlike the celebration builder, it also sends is_earned
 * as a Boolean.
 */
private fun AnalyticsTracker.trackSelectOptionFromAchievementDetails(
    achievementId: String,
    achievementName: String,
    isEarned: Boolean,
    selection: String
) {
    val event = AnalyticsEventDataImpl(
        "button clicked",
        mapOf(
            "product_area" to "rewards",
            "sub_product_area" to "achievements",
            "screen_name" to "achievement detail",
            "detail" to selection,
            "sub_detail" to achievementName,
            "achievement_id" to achievementId,
            "is_earned" to isEarned
        )
    )
    track(event)
}
