/*
 * Builds analytics event payloads for the health journey activity screens: the list that links to
 * activities, the activity detail screen and the exit confirmation modal. Each function in the
 * object returns a new anonymous AnalyticsEventData whose eventName is either "button clicked" or
 * "screen loaded" and whose parameters map mixes fixed labels with the caller's strings. The
 * object holds no state and no call depends on another, so calls can come in any order. Every
 * function puts a nested "resource" map of the same shape describing the activity and its linked
 * campaign, with linked_object_type always "campaign". All arguments are Strings, including step
 * numbers, card indexes and is_fotl, so callers must format numbers and flags themselves before
 * passing them.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * A stateless singleton of factory functions. Each parameters map is built once, when its object
 * is created, so later changes to a caller's data do not show up in an event already made. A
 * payload holds only strings and nested maps of strings, with no nulls, because every argument
 * type is a non-null String.
 */
object ActivitiesEvents {

    /*********************
     * HealthJourney
     *********************/
    fun buttonClickedHealthJourneyHistoryNavigateToActivitiesItem(
        healthCampaignActivityId: String,
        healthCampaignActivityName: String,
        cardIndex: String,
        sectionHeader: String,
        questionId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String
    ) = object : AnalyticsEventData {
        // Event for tapping an activity card in the health journey history list. The screen name
        // is fixed here, so calling buttonClickedScreenNameNavigateToActivitiesItem with
        // screenName "health journey history" and the same other arguments yields an equal
        // parameters map.
        override val eventName: String = "button clicked"

        // The activity id and name each go in twice, once under "content" with system "contentful"
        // and once under "resource". So the same id, for example "a1", shows up at content.id and
        // resource.id. The "node" map records where the card sat, using cardIndex and
        // sectionHeader as given with no checks.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "health journey history",
                "league_system" to "toolbox",
                "content" to mapOf(
                    "id" to healthCampaignActivityId,
                    "name" to healthCampaignActivityName,
                    "system" to "contentful"
                ),
                "detail" to "navigate to activities item",
                "node" to mapOf(
                    "index" to cardIndex,
                    "parent_label" to sectionHeader,
                ),
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                )
            )
    }

    /*********************
     * ActivityDetail
     *********************/

    fun buttonClickedHealthCampaignActivityDetailLinkoutClicked(
        contentUrl: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String
    ) = object : AnalyticsEventData {
        // Sent when a link on the activity detail screen is opened. It has no "node" or "step"
        // keys, unlike the navigation and step events.
        override val eventName: String = "button clicked"

        // Here "content" holds only the link target (contentUrl as its id), with no name or system
        // entry. Code that reads content.name must therefore allow for it being absent on this
        // event.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "health campaign activity detail",
                "league_system" to "toolbox",
                "content" to mapOf(
                    "id" to contentUrl
                ),
                "detail" to "linkout clicked",
                "is_fotl" to isFotl,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                )
            )

    }

    /**
     * Works the same as the health journey history card event above, except that the caller
     * supplies the screen name. This lets one card tap event serve any screen that lists
     * activities. screenName is the only argument that is not also in the history version, and it
     * goes straight into "screen_name".
     */
    fun buttonClickedScreenNameNavigateToActivitiesItem(
        healthCampaignActivityId: String,
        healthCampaignActivityName: String,
        cardIndex: String,
        sectionHeader: String,
        questionId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        screenName: String
    ) = object : AnalyticsEventData {
        // Always "button clicked", matching the other card navigation event, so the screen name
        // and detail strings are what tell the events apart.
        override val eventName: String = "button clicked"

        // The key set and nesting match the history card event exactly. If a key is added to one
        // of the two, it has to be added to the other or the two events will drift apart.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to screenName,
                "league_system" to "toolbox",
                "content" to mapOf(
                    "id" to healthCampaignActivityId,
                    "name" to healthCampaignActivityName,
                    "system" to "contentful"
                ),
                "detail" to "navigate to activities item",
                "node" to mapOf(
                    "index" to cardIndex,
                    "parent_label" to sectionHeader,
                ),
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                )
            )
    }

    /**
     * Sent when the user completes the activity on the detail screen. It is the only detail screen
     * event that carries a content map with the caller's contentfulId and subDetail, and it
     * records progress as current_step and total_steps but not step_title.
     */
    fun buttonClickedHealthCampaignActivityDetailCompleteHealthCampaignActivity(
        contentfulId: String,
        subDetail: String,
        currentStep: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        totalSteps: String
    ) = object : AnalyticsEventData {
        // Shares "button clicked" with the other detail screen taps, so the fixed "complete health
        // campaign activity" detail below is what sets it apart.
        override val eventName: String = "button clicked"

        // subDetail is stored as content.name, not as a separate key. currentStep and totalSteps
        // are passed through as text. For example, "3" and "5" are sent as those strings, not as
        // numbers.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "health campaign activity detail",
                "league_system" to "toolbox",
                "content" to mapOf(
                    "id" to contentfulId,
                    "name" to subDetail,
                    "system" to "contentful"
                ),
                "current_step" to currentStep,
                "detail" to "complete health campaign activity",
                "is_fotl" to isFotl,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                ),
                "total_steps" to totalSteps
            )
    }

    /**
     * Sent when the activity is closed from the detail screen. Unlike the complete event, it has
     * no content map but adds step_title, so the step the user left on is recorded by both its
     * number and its title.
     */
    fun buttonClickedHealthCampaignActivityDetailCloseActivity(
        currentStep: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String
    ) = object : AnalyticsEventData {
        // Uses the same event name as every other tap in this object. Its identity comes from
        // "detail" being fixed to "close activity".
        override val eventName: String = "button clicked"

        // Progress keys sit at the top level next to the resource map, not inside it. Calling
        // buttonClickedHealthCampaignActivityDetailDetail with detail "close activity" and the
        // same other arguments gives an equal map.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "health campaign activity detail",
                "league_system" to "toolbox",
                "current_step" to currentStep,
                "detail" to "close activity",
                "is_fotl" to isFotl,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                ),
                "step_title" to stepTitle,
                "total_steps" to totalSteps
            )
    }

    /**
     * The general tap event for the detail screen. The caller chooses the "detail" label, and
     * every other key matches the close activity event. This lets new buttons be tracked without a
     * new function, but no check stops a caller from reusing a label that a fixed function already
     * sends.
     */
    fun buttonClickedHealthCampaignActivityDetailDetail(
        currentStep: String,
        detail: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String
    ) = object : AnalyticsEventData {
        // Still "button clicked". Only the caller's detail string separates this from the other
        // taps on the same screen.
        override val eventName: String = "button clicked"

        // detail is written through unchanged. An empty string still produces a "detail" key with
        // an empty value, because nothing here filters or defaults it.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "health campaign activity detail",
                "league_system" to "toolbox",
                "current_step" to currentStep,
                "detail" to detail,
                "is_fotl" to isFotl,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                ),
                "step_title" to stepTitle,
                "total_steps" to totalSteps
            )
    }

    /**
     * Sent when the activity detail screen appears. It carries the same progress and resource data
     * as the close and detail taps, but has no "detail" key at all.
     */
    fun screenLoadedHealthCampaignActivityDetail(
        currentStep: String,
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String
    ) = object : AnalyticsEventData {
        // "screen loaded" is the only thing, apart from the missing detail key, that separates
        // this from a detail screen tap with the same arguments.
        override val eventName: String = "screen loaded"

        // current_step, step_title and total_steps let a load event be matched to the step shown
        // at that moment. For example, step "2" of "4" titled as given.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "health campaign activity detail",
                "league_system" to "toolbox",
                "current_step" to currentStep,
                "is_fotl" to isFotl,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                ),
                "step_title" to stepTitle,
                "total_steps" to totalSteps
            )
    }

    /*********************
     * ActivityExitConfirmationModalScreen
     *********************/

    fun buttonClickedActivityExitConfirmationModalScreenCancelLeaveActivity(
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String
    ) = object : AnalyticsEventData {
        // Sent when the user cancels leaving in the exit confirmation modal. Unlike the modal's
        // load event, it records is_fotl but no step data.
        override val eventName: String = "button clicked"

        // The key set matches the confirm leave event exactly, and only the fixed detail text
        // differs between them.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "activity exit confirmation modal screen",
                "league_system" to "toolbox",
                "detail" to "cancel leave activity",
                "is_fotl" to isFotl,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                )
            )
    }

    /**
     * Sent when the user confirms leaving the activity from the exit modal. Its arguments are the
     * same as the cancel event's, so callers can send either with the same values depending on
     * which button was pressed.
     */
    fun buttonClickedActivityExitConfirmationModalScreenConfirmLeaveActivity(
        isFotl: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String
    ) = object : AnalyticsEventData {
        // Another "button clicked" event. The screen_name of the exit modal together with detail
        // "confirm leave activity" identifies it.
        override val eventName: String = "button clicked"

        // The modal's tap events carry no step fields, so the step the user was leaving from has
        // to be taken from this modal's load event.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "activity exit confirmation modal screen",
                "league_system" to "toolbox",
                "detail" to "confirm leave activity",
                "is_fotl" to isFotl,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                )
            )
    }

    /**
     * Sent when the exit confirmation modal appears. It takes step data but no is_fotl, so this is
     * the only event in the object without an "is_fotl" key.
     */
    fun screenLoadedActivityExitConfirmationModalScreen(
        currentStep: String,
        questionId: String,
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignType: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String,
        stepTitle: String,
        totalSteps: String
    ) = object : AnalyticsEventData {
        // "screen loaded", like the detail screen's load event, but with the modal's screen_name.
        override val eventName: String = "screen loaded"

        // The progress keys match those in the detail screen load event, so a modal load can be
        // tied to the step that was showing. Because is_fotl is absent, code that reads it must
        // not assume every event in this object has it.
        override val parameters: Map<String, Any> = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "activity exit confirmation modal screen",
                "league_system" to "toolbox",
                "current_step" to currentStep,
                "question_id" to questionId,
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to healthCampaignType,
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                ),
                "step_title" to stepTitle,
                "total_steps" to totalSteps
            )
    }
}
