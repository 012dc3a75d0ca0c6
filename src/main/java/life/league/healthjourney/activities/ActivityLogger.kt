/*
 * Sends activity-feature errors to the shared Log.e, labelling each one with a module name chosen
 * by a flag and with a fixed owning team.
 */
package life.league.healthjourney.activities

import life.league.core.util.Log

object ActivityLogger {

    private const val ACTIVITY_TOOLBOX_MODULE_NAME = "activityToolbox"
    private const val LEGACY_ACTIVITY_MODULE_NAME = "legacyActivity"
    private const val ACTIVITIES_OWNERSHIP_TEAM = "activities"

    const val JSON_API_ERROR = "jsonApiError"
    const val HTTP_ERROR_RESPONSE = "httpErrorResponse"
    const val ACTIVITY_ID_KEY = "activityId"
    const val HJ_ITEM_ID_KEY = "healthJourneyItemId"
    const val CAMPAIGN_ID_KEY = "campaignId"
    const val ACTIVITY_DEEPLINK_KEY = "deeplink"

    @JvmStatic
    fun e(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        metaData: Map<String, String> = emptyMap(),
        isLegacyActivity: Boolean = false
    ) {
        // The toolbox module name is the default, and only isLegacyActivity = true selects the
        // legacy name.
        val moduleName = if (isLegacyActivity) LEGACY_ACTIVITY_MODULE_NAME else ACTIVITY_TOOLBOX_MODULE_NAME

        // A blank message such as "  " becomes "Generic error from activityToolbox module", or
        // names legacyActivity when the flag is set.
        Log.e(
            tag,
            message.ifBlank { "Generic error from $moduleName module" },
            throwable,
            true,
            metaData,
            moduleName,
            ACTIVITIES_OWNERSHIP_TEAM,
        )
    }
}
