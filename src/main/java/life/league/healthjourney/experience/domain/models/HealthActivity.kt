/*
 * Describes one health activity: its text, image, reward points and tokens (earnable versus
 * earned), start, end and completion dates, and optional status, type, campaign and progress.
 * Nested enums turn raw strings into values: Status matches names ignoring case, while Type
 * matches a fixed key string.
 */
package life.league.healthjourney.experience.domain.models

import java.util.Date

data class HealthActivity(
    val id: String,
    val name: String,
    val tagline: String,
    val shortDescription: String?,
    val description: String,
    val activityImage: String?,
    val earnablePoints: Int,
    val earnableTokens: Int,
    val pointsEarned: Int?,
    val tokensEarned: Int?,
    val detailLevel: DetailLevel,
    val priority: Priority,
    val canExpire: Boolean,
    val startDate: Date,
    val completeDate: Date?,
    val endDate: Date,
    val status: Status?,
    val type: Type?,
    val campaign: Campaign?,
    val progressData: ProgressData?,
    val required: Boolean,
    val activityRewardInfo: ActivityRewardInfo?,
) {
    enum class Status {
        ACTIVE, UPCOMING, EXPIRED, REMOVED, COMPLETED;

        companion object {
            fun from(str: String): Status? {
                // Compares lowercased names, so "Active" and "ACTIVE" both give ACTIVE; an
                // unrecognised string gives null rather than throwing.
                return entries.firstOrNull { it.name.lowercase() == str.lowercase() }
            }
        }
    }

    enum class Priority {
        LOW, MEDIUM, HIGH;
    }

    enum class Type(val value: String) {
        UNKNOWN(""),
        ACTION_CONTENT_ACTIVITY("healthJourney_actionContentActivity"),
        CARE_TEAM_CHAT_ACTIVITY("healthJourney_careTeamChatActivity"),
        MODULE_ACTIVITY("healthJourney_moduleActivity"),
        MARKETPLACE_ACTIVITY("healthJourney_marketplaceActivity"),
        LINK_OUT_CONTENT_ACTIVITY("healthJourney_linkOutContentActivity"),
        VERIFIABLE_ACTIVITY("healthJourney_verifiableActivity"),
        TOOLBOX_ACTIVITY("healthJourney_toolboxActivity");

        companion object {
            fun from(str: String): Type? {
                // The match is exact and case-sensitive against value, not name:
                // "healthJourney_moduleActivity" gives MODULE_ACTIVITY, while "MODULE_ACTIVITY"
                // gives null.
                return entries.firstOrNull { it.value == str }
            }
        }
    }

    enum class DetailLevel {
        SIMPLE,
        DETAILED,
        STANDARD
    }
}
