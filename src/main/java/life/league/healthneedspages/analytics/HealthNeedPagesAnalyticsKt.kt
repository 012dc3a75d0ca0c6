/*
 * Sends health need analytics through AnalyticsTracker by filling the HealthNeedPagesAnalytics
 * templates with String.format. The event category, or the viewed page name, carries the health
 * need name, so events for different needs stay apart.
 */
@file:JvmName("HealthNeedPagesAnalyticsKt")

package life.league.healthneedspages.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.healthneedspages.analytics.HealthNeedPagesAnalytics.Actions
import life.league.healthneedspages.analytics.HealthNeedPagesAnalytics.Categories
import life.league.healthneedspages.analytics.HealthNeedPagesAnalytics.Pages
import life.league.healthneedspages.models.HealthNeedRecommendation

/**
 * Only the category varies here and the action is fixed text, e.g. name "Diabetes" gives category
 * "Health Needs - Diabetes".
 */
fun AnalyticsTracker.trackHealthNeedChatWithCareTeam(healthNeedName: String) =
    trackEvent(
        category = String.format(Categories.HEALTH_NEEDS, healthNeedName),
        action = Actions.CHAT_WITH_CARE_TEAM
    )

fun AnalyticsTracker.trackSelectRecommendedHealthSolution(
    healthNeedName: String,
    recommendation: HealthNeedRecommendation,
    rank: Int,
    healthNeedId: String
) {
    // These four keys are sent as properties, so the need's id appears only here while its name
    // appears only in the category.
    val additionalProperties = mapOf(
        "rank" to rank,
        "solution_type" to recommendation.type,
        "solution_id" to recommendation.id,
        "health_need_id" to healthNeedId
    )
    // The action embeds the type, e.g. type "program" gives "Select Recommended Health Solution -
    // program". The event label is the title, not recommendation.id.
    trackEvent(
        category = String.format(Categories.HEALTH_NEEDS, healthNeedName),
        action = String.format(
            Actions.SELECT_RECOMMENDED_HEALTH_SOLUTION,
            recommendation.type
        ),
        label = recommendation.title,
        properties = additionalProperties
    )
}

/**
 * The page name follows the category pattern, e.g. name "Diabetes" gives "Health Needs -
 * Diabetes".
 */
fun AnalyticsTracker.viewHealthNeed(healthNeedName: String) =
    viewScreen(String.format(Pages.HEALTH_NEEDS, healthNeedName))
