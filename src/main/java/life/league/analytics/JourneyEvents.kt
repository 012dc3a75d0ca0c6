/*
 * Builds analytics event payloads for health journey and health campaign screens. Each factory
 * method returns a new anonymous AnalyticsEventData whose eventName is either "button clicked" or
 * "screen loaded". Its parameters form a nested map: the top-level keys fix product area, sub
 * area, screen name and system, while nested "content", "resource" and "node" maps describe the
 * tapped item, the campaign and its list position. Callers pass every value as a String, and it
 * lands in the map unchanged. No state is kept between calls, so the methods can be called in any
 * order.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * A singleton that holds only these factories and no fields of its own; every call builds fresh
 * maps, so two events never share data.
 */
object JourneyEvents {
  /**
   * The caller's detail is written twice, as the content name and as the top-level "detail". Here
   * contentSystem is a caller value, whereas the campaign-detail buttons below fix it to
   * "contentful". For example, detail "connect app" yields content.name "connect app" and detail
   * "connect app".
   */
  fun buttonClickedConnectAppOrDeviceFromHealthCampaignDetail(contentId: String, detail: String, contentSystem: String, healthCampaignId: String, healthCampaignName: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    // Every button event uses this same name, so screen_name and detail are what tell one button
    // event from another.
    override val eventName = "button clicked"

    // Built once, when the object is created, because it is a val initializer. mapOf returns a
    // read-only map that keeps insertion order, so keys come out in the order written.
    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "connect app or device from health campaign",
            "league_system" to "general",
            "content" to mapOf(
                    "id" to contentId,
                    "name" to detail,
                    "system" to contentSystem
            ),
            "detail" to detail,
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * Only the content id comes from the caller. The content name "add to journey" and system
   * "contentful" are fixed, and the fixed detail "enroll in health campaign" differs from the
   * content name.
   */
  fun buttonClickedHealthCampaignDetailEnrollInHealthCampaign(contentfulId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "button clicked"

    // The resource map carries the four campaign fields in a fixed key set: id, name, status and
    // type.
    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign detail",
            "league_system" to "general",
            "content" to mapOf(
                    "id" to contentfulId,
                    "name" to "add to journey",
                    "system" to "contentful"
            ),
            "detail" to "enroll in health campaign",
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * Mirrors the enroll event on the same screen name. Only the content name "remove from journey"
   * and the detail "remove health campaign" differ.
   */
  fun buttonClickedHealthCampaignDetailRemoveHealthCampaign(contentfulId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "button clicked"

    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign detail",
            "league_system" to "general",
            "content" to mapOf(
                    "id" to contentfulId,
                    "name" to "remove from journey",
                    "system" to "contentful"
            ),
            "detail" to "remove health campaign",
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * Sent from the "health campaign removal" screen. It pairs with
   * screenLoadedHealthCampaignRemoval and is the opposite choice to the confirm event that
   * follows.
   */
  fun buttonClickedHealthCampaignRemovalCancelHealthCampaignRemoval(contentfulId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "button clicked"

    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign removal",
            "league_system" to "general",
            "content" to mapOf(
                    "id" to contentfulId,
                    "name" to "cancel",
                    "system" to "contentful"
            ),
            "detail" to "cancel health campaign removal",
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * The screen name here is "health campaign removal confirmation", not "health campaign removal",
   * so the cancel and confirm taps report different screens.
   */
  fun buttonClickedHealthCampaignRemovalConfirmationConfirmHealthCampaignRemoval(contentfulId: String, healthCampaignId: String, healthCampaignName: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "button clicked"

    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign removal confirmation",
            "league_system" to "general",
            "content" to mapOf(
                    "id" to contentfulId,
                    "name" to "remove",
                    "system" to "contentful"
            ),
            "detail" to "confirm health campaign removal",
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * Reported under product area "about me" and sub area "dashboard", not "health journey". It
   * carries no content or resource map, only the fixed top-level keys.
   */
  fun buttonClickedHealthJourneyActivitiesNavigateToHealthDashboard() = object : AnalyticsEventData {
    override val eventName = "button clicked"

    override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "health journey activities",
            "league_system" to "general",
            "detail" to "navigate to health dashboard"
    )
  }

  /**
   * Carries no caller data; the parameters are fixed strings only, so every call gives an equal
   * map.
   */
  fun buttonClickedHealthJourneyProgressNavigateToAchievementsScreen() = object : AnalyticsEventData {
    override val eventName = "button clicked"

    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "health journey progress",
            "league_system" to "general",
            "detail" to "navigate to achievements screen"
    )
  }

  /**
   * healthCampaignId and healthCampaignName fill both the content map and the resource map, so the
   * same values appear twice. The content system is fixed to "contentful".
   */
  fun buttonClickedHealthJourneyProgressNavigateToCampaignsItem(healthCampaignId: String, healthCampaignName: String, cardIndex: String, sectionHeader: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "button clicked"

    // The node map records where the card sat in its list. cardIndex is a String and is stored as
    // given, so "3" stays "3" with no conversion or range check.
    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health journey progress",
            "league_system" to "general",
            "content" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "system" to "contentful"
            ),
            "detail" to "navigate to campaigns item",
            "node" to mapOf(
                    "index" to cardIndex,
                    "parent_label" to sectionHeader
            ),
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * Same payload as the activities dashboard button apart from screen_name, which is "health
   * journey progress" here.
   */
  fun buttonClickedHealthJourneyProgressNavigateToHealthDashboard() = object : AnalyticsEventData {
    override val eventName = "button clicked"

    override val parameters = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "health journey progress",
            "league_system" to "general",
            "detail" to "navigate to health dashboard"
    )
  }

  /**
   * The caller's detail becomes both sub_product_area and the content name, while the top-level
   * detail is fixed. For example, detail "campaigns" with screenName "home" gives sub area
   * "campaigns", content.name "campaigns", screen_name "home" and detail "navigate to journey
   * tab".
   */
  fun buttonClickedScreenNameNavigateToJourneyTab(contentId: String, detail: String, contentSystem: String, screenName: String) = object : AnalyticsEventData {
    override val eventName = "button clicked"

    // This is the only event here whose screen_name comes from the caller instead of a fixed
    // string.
    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to detail,
            "screen_name" to screenName,
            "league_system" to "general",
            "content" to mapOf(
                    "id" to contentId,
                    "name" to detail,
                    "system" to contentSystem
            ),
            "detail" to "navigate to journey tab"
    )
  }

  /**
   * Screen-load events have no content or detail keys; the resource map alone identifies the
   * campaign being shown.
   */
  fun screenLoadedConnectAppOrDeviceFromHealthCampaign(healthCampaignId: String, healthCampaignName: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "screen loaded"

    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "connect app or device from health campaign",
            "league_system" to "general",
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * isActiveHealthCampaign is stored under the "status" key, the same key that the other events
   * fill from healthCampaignStatus.
   */
  fun screenLoadedHealthCampaignDetail(healthCampaignId: String, healthCampaignName: String, isActiveHealthCampaign: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "screen loaded"

    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign detail",
            "league_system" to "general",
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to isActiveHealthCampaign,
                    "type" to healthCampaignType
            )
    )
  }

  /**
   * Logged when the removal screen opens. The later cancel or confirm button events repeat the
   * same resource fields, so a load and its outcome can be matched by campaign id.
   */
  fun screenLoadedHealthCampaignRemoval(healthCampaignId: String, healthCampaignName: String, healthCampaignStatus: String, healthCampaignType: String) = object : AnalyticsEventData {
    override val eventName = "screen loaded"

    override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "health campaign removal",
            "league_system" to "general",
            "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to healthCampaignType
            )
    )
  }
}
