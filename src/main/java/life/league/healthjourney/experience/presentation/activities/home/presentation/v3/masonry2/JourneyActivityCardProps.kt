/*
 * Gathers the data for an activity card node as Masonry node properties: campaign, dates, text,
 * points, required flag, progress entries and reward.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2

import java.util.Date

import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * Implementing MasonryNodeProperties lets this class serve as a node's properties; nullable fields
 * can be absent, and id defaults to an empty string but still accepts null.
 */
internal data class JourneyActivityCardProps(
    val id: String? = "",
    val campaign: JourneyActivityCardCampaign = JourneyActivityCardCampaign(),
    val canExpire: Boolean = false,
    val description: String? = null,
    val detailLevel: String = "",
    val endDate: Date? = null,
    val heading: String = "",
    val image: String? = null,
    val imageAltText: String? = null,
    val points: Int? = null,
    val pointsEarned: Int? = null,
    val priority: String = "",
    val required: Boolean? = null,
    val status: String = "",
    val startDate: Date? = null,
    val tagline: String? = null,
    val progress: List<JourneyActivityCardProgress>? = null,
    val type: String = "",
    val reward: ActivityRewardInfo? = null,
    val showEyebrowBackground: Boolean = false,
) : MasonryNodeProperties
