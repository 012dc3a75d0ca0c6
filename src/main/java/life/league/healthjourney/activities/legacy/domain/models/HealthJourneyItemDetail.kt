/*
 * Holds an activity as the UI sees it, Serializable with a fixed serialVersionUID so it can travel
 * as a navigation argument and through saved state. Its derived flags read raw strings:
 * isVerifiableActivity maps type through ActivityType.from, and isAutomaticMode compares the
 * campaign mode with CampaignMode. The nested progress classes and the Status and ActivityType
 * enums hold the wire strings that the plain String fields are compared with.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable
import java.util.Date

data class HealthJourneyItemDetail(
	val id: String = "",
	val name: String = "",
	val tagline: String = "",
	val description: String = "",
	val richTextDescription: String? = null,
	val references: String? = null,
	val iconUrl: String = "",
	val suggestionBanner: ActivityBanner? = null,
	val informationBanner: ActivityBanner? = null,
	val disclaimerBanner: ActivityBanner? = null,
	val cta: CTA = CTA(),
	val activityPoints: Int = 0,
	val pointsEarned: Int = 0,
	val canExpire: Boolean = false,
	val status: String = "",
	val completionDisabledTimerMs: Long? = null,
	val startDate: Date = Date(0),
	val endDate: Date = Date(0),
	val completeDate: Date? = null,
	val helpfulTips: List<HelpfulTip> = emptyList(),
	val type: String = "",
	val customFields: CustomFields? = null,
	val activityVerificationProgress: ActivityVerificationProgress? = null,
	val campaignInfo: CampaignInfo? = null,
	val activityTokens: Int = 0,
	val tokensEarned: Int? = null,
	val goalId: String = "",
	val isFotlActivity: Boolean = false,
) : Serializable {

	/**
	 * True only when type equals "healthJourney_verifiableActivity" ignoring case; any other or
	 * unknown type maps to another constant or UNKNOWN and gives false.
	 */
	val isVerifiableActivity: Boolean
		get() = ActivityType.from(type) == ActivityType.VERIFIABLE_ACTIVITY

	/**
	 * Compared ignoring case. When customFields or its campaignMode is null, the nullable-receiver
	 * equals returns false for any non-null mode string.
	 */
	val isAutomaticMode: Boolean
		get() = customFields?.campaignMode.equals(CampaignMode.AUTOMATIC.string, ignoreCase = true)

	/**
	 * A domain copy of the verification progress, separate from the response class of the same
	 * name, so values must be mapped between the two.
	 */
	data class ActivityVerificationProgress(
		val helpfulTipsCompletedStatus: Map<String, Boolean>? = null,
		val countProgress: Float = 0f,
	) : Serializable {
		companion object {
			private const val serialVersionUID: Long = 20006
		}
	}

	/**
	 * Wraps the progress returned after a save. Its default is an empty progress, which has no tip
	 * statuses and a countProgress of 0.
	 */
	data class ActivityVerificationProgressResponse(
		val activityVerificationProgressData: ActivityVerificationProgress = ActivityVerificationProgress(),
	) : Serializable {
		companion object {
			private const val serialVersionUID: Long = 20007
		}
	}

	/**
	 * status is a plain String; text holds the wire value, e.g. ACTIVE is "active".
	 */
	enum class Status(val text: String) {
		ACTIVE("active"),
		UPCOMING("upcoming"),
		EXPIRED("expired"),
		REMOVED("removed"),
		COMPLETED("completed")
	}

	/**
	 * text is the wire type string. Because UNKNOWN's text is empty, from("") finds UNKNOWN
	 * through the match itself, not through the fallback.
	 */
	enum class ActivityType(val text: String) {
		UNKNOWN(""),
		ACTION_CONTENT_ACTIVITY("healthJourney_actionContentActivity"),
		CARE_TEAM_CHAT_ACTIVITY("healthJourney_careTeamChatActivity"),
		MODULE_ACTIVITY("healthJourney_moduleActivity"),
		MARKETPLACE_ACTIVITY("healthJourney_marketplaceActivity"),
		LINK_OUT_CONTENT_ACTIVITY("healthJourney_linkOutContentActivity"),
		VERIFIABLE_ACTIVITY("healthJourney_verifiableActivity"),
		TOOLBOX_ACTIVITY("healthJourney_toolboxActivity");

		companion object {
			/**
			 * Case-insensitive; a type with no match gives UNKNOWN.
			 */
			fun from(type: String): ActivityType =
				values().firstOrNull { it.text.equals(type, ignoreCase = true) } ?: UNKNOWN
		}
	}

	companion object {
		private const val serialVersionUID: Long = 20005
	}
}
