/*
 * Sends the analytics events for the health program library, its categories and carousels, program
 * details, the program-limit banner and the fine-print modal. Most functions build a "screen
 * loaded" or "button clicked" event from a literal map under product_area "health journey". The
 * enroll and leave actions instead use JourneyEvents factory methods. Fine-print clicks go through
 * the private trackHealthGoalEvent, which adds its own sub_product_area and screen_name. For
 * program objects, several functions turn the optional active count into an
 * is_active_health_campaign flag. Every function makes one track call and keeps no state.
 */
package life.league.healthjourney.programs.analytics

import life.league.analytics.JourneyEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import life.league.healthjourney.programs.models.HealthProgramsCategory

internal fun AnalyticsTracker.viewHealthProgramLibrary(
    activeOptInCampaignLimitInfo: ActiveOptInCampaignLimitInfo?
) {
    track(
        AnalyticsEventDataImpl(
            "screen loaded",
            mutableMapOf<String, Any?>(
                "product_area" to "health journey",
                "screen_name" to "health campaign library",
            ).apply {
                // When the limit info is null, both count keys are left out of the map rather than
                // sent as null. For example, 2 enrolled programs against a limit of 3 adds
                // num_health_campaign_active=2 and num_health_campaign_limit=3.
                activeOptInCampaignLimitInfo?.let {
                    this += "num_health_campaign_active" to it.numberOfEnrolledPrograms
                    this += "num_health_campaign_limit" to it.maxProgramsLimit
                }
            }
        )
    )
}

internal fun AnalyticsTracker.viewHealthProgramLibraryCategory(healthPrograms: HealthPrograms) {
    track(
        AnalyticsEventDataImpl(
            "screen loaded",
            mutableMapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign category",
                "health_campaign_category" to healthPrograms.name,
            )
        )
    )
}

/**
 * Uses the same count keys as the library screen. Both parameters are non-null Ints here, so the
 * keys are always present.
 */
internal fun AnalyticsTracker.viewHealthProgramLimitReached(
    numberOfActivePrograms: Int,
    healthCampaignLimit: Int,
) {
    track(
        AnalyticsEventDataImpl(
            "screen loaded",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign limit banner",
                "num_health_campaign_active" to numberOfActivePrograms,
                "num_health_campaign_limit" to healthCampaignLimit,
            )
        )
    )
}

/**
 * Builds the enroll event with a JourneyEvents factory method instead of a literal map. Only the
 * details' id and name are passed; the other three arguments are given as empty strings.
 */
internal fun AnalyticsTracker.trackEnrollInProgram(healthProgramDetails: HealthProgramDetails) {
    track(
        JourneyEvents.buttonClickedHealthCampaignDetailEnrollInHealthCampaign(
            "",
            healthProgramDetails.id,
            healthProgramDetails.name,
            "",
            "",
        )
    )
}

/**
 * Leave-button counterpart of trackEnrollInProgram, with the same argument layout.
 */
internal fun AnalyticsTracker.trackLeaveProgram(healthProgramDetails: HealthProgramDetails) {
    track(
        JourneyEvents.buttonClickedHealthCampaignDetailRemoveHealthCampaign(
            "",
            healthProgramDetails.id,
            healthProgramDetails.name,
            "",
            "",
        )
    )
}

/**
 * Goes through trackHealthGoalEvent, so unlike the other events in this file it reports
 * sub_product_area "health goals". The detail is built from the header: for example, header
 * "Rules" gives detail "View Modal - Rules".
 */
internal fun AnalyticsTracker.trackFinePrint(header: String) {
    trackHealthGoalEvent(
        action = "View Modal - $header"
    )
}

/**
 * First of two overloads, chosen by argument type. This one reports the category screen with the
 * category name. The HealthProgramsCarousel overload reports the carousel screen with the carousel
 * title.
 */
internal fun AnalyticsTracker.trackHealthProgramLibraryCategoryClose(
    healthPrograms: HealthPrograms
) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mutableMapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign category",
                "detail" to "close",
                "health_campaign_category" to healthPrograms.name,
            )
        )
    )
}

internal fun AnalyticsTracker.trackHealthProgramSelect(
    healthProgram: HealthProgram
) {
    // A null activityStatusCounts or a null active count both fall back to 0, which makes
    // is_active_health_campaign false. An active count of 2 makes it true.
    val activeProgramCount = healthProgram.activityStatusCounts?.active ?: 0

    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign category",
                "detail" to "view health campaign",
                "health_campaign_name" to healthProgram.name,
                "health_campaign_id" to healthProgram.id,
                "health_campaign_type" to healthProgram.campaignType,
                "is_active_health_campaign" to (activeProgramCount > 0),
            )
        )
    )
}

/**
 * Same payload as trackHealthProgramSelect except screen_name, which names the carousel detail
 * screen.
 */
internal fun AnalyticsTracker.trackHealthProgramSelectCarousel(healthProgram: HealthProgram) {
    val activeProgramCount = healthProgram.activityStatusCounts?.active ?: 0

    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign carousel detail",
                "detail" to "view health campaign",
                "health_campaign_name" to healthProgram.name,
                "health_campaign_id" to healthProgram.id,
                "health_campaign_type" to healthProgram.campaignType,
                "is_active_health_campaign" to (activeProgramCount > 0),
            )
        )
    )
}

internal fun AnalyticsTracker.trackHealthProgramLibraryCategoryClose(
    healthProgramCarousel: HealthProgramsCarousel
) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mutableMapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign carousel",
                "detail" to "close",
                "carousel_name" to healthProgramCarousel.title,
            )
        )
    )
}

/**
 * screen_name comes from the caller, so any screen that lists programs in carousels can use this
 * one event shape. carouselName and carouselIndex are passed through unchanged.
 */
internal fun AnalyticsTracker.trackHealthProgramClickFromLibrary(
    carouselName: String,
    carouselIndex: Int,
    healthProgram: HealthProgram,
    screenName: String
) {
    val activeProgramCount = healthProgram.activityStatusCounts?.active ?: 0

    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to screenName,
                "detail" to "view health campaign",
                "health_campaign_name" to healthProgram.name,
                "health_campaign_id" to healthProgram.id,
                "carousel_name" to carouselName,
                "carousel_index" to carouselIndex,
                "health_campaign_type" to healthProgram.campaignType,
                "is_active_health_campaign" to (activeProgramCount > 0),
            )
        )
    )
}

/**
 * Unlike viewHealthProgramLibrary, this puts the nullable counts into the map as they are, so a
 * null count is sent as a null value instead of being left out. The count keys here are
 * num_program_active and num_program_limit, not the num_health_campaign_* keys.
 */
internal fun AnalyticsTracker.trackViewBannerPrompt(
    bannerCta: String,
    numberOfActivePrograms: Int?,
    programLimit: Int?
) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "health program library",
                "screen_name" to "Health Program Library",
                "detail" to "View Banner Prompt",
                "sub_detail" to bannerCta,
                "num_program_active" to numberOfActivePrograms,
                "num_program_limit" to programLimit
            )
        )
    )
}

/**
 * buttonText goes into sub_detail, which records which fine-print entry was opened. The active
 * flag uses the same 0 fallback as the other program events.
 */
internal fun AnalyticsTracker.trackViewInfoModal(
    healthProgramDetails: HealthProgramDetails,
    buttonText: String
) {
    val activeProgramCount = healthProgramDetails.activityStatusCounts?.active ?: 0

    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign detail",
                "health_campaign_name" to healthProgramDetails.name,
                "health_campaign_id" to healthProgramDetails.id,
                "detail" to "view fine print",
                "sub_detail" to buttonText,
                "is_active_health_campaign" to (activeProgramCount > 0),
            )
        )
    )
}

/**
 * carouselName is the only field that changes between calls. The rest of the payload is fixed to
 * the library's view-all click.
 */
internal fun AnalyticsTracker.trackViewFilteredCategory(carouselName: String) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign library",
                "detail" to "view all health campaigns",
                "carousel_name" to carouselName
            )
        )
    )
}

/**
 * Reports the category by name only, matching the health_campaign_category key used by the
 * category screen's view and close events.
 */
internal fun AnalyticsTracker.trackViewCategory(category: HealthProgramsCategory) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign library",
                "detail" to "view health campaign category",
                "health_campaign_category" to category.name,
            )
        )
    )
}

/**
 * No counts or campaign data are attached. This close click shares only product_area and
 * screen_name with the banner's screen-loaded event.
 */
internal fun AnalyticsTracker.healthProgramLimitReachedCloseClick() {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign limit banner",
                "detail" to "close",
            )
        )
    )
}

/**
 * Writes the base keys first, then sub_detail when label is non-null, then parameters. Because
 * putAll runs last, a parameters entry with an existing key such as detail replaces it.
 * trackFinePrint, the only caller in this file, passes neither label nor parameters.
 */
private fun AnalyticsTracker.trackHealthGoalEvent(
    action: String,
    label: String? = null,
    parameters: Map<String, Any>? = null
) {
    val eventMap = mutableMapOf<String, Any>(
        "product_area" to "health journey",
        "sub_product_area" to "health goals",
        "screen_name" to "Health Goals",
        "detail" to action,
    )
    label?.let { eventMap["sub_detail"] = label }
    parameters?.let { eventMap.putAll(parameters) }
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            eventMap
        )
    )
}

/**
 * Close button on the detail screen. It carries the same campaign name, id and active flag as
 * trackViewInfoModal, but no sub_detail.
 */
internal fun AnalyticsTracker.trackHealthProgramCloseClick(healthProgram: HealthProgramDetails) {
    val activeProgramCount = healthProgram.activityStatusCounts?.active ?: 0

    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to "health journey",
                "screen_name" to "health campaign detail",
                "detail" to "close",
                "health_campaign_name" to healthProgram.name,
                "health_campaign_id" to healthProgram.id,
                "is_active_health_campaign" to (activeProgramCount > 0),
            )
        )
    )
}
