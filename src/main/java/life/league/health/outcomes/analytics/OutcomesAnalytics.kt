/*
 * Turns Outcomes screen interactions into analytics events on an AnalyticsTracker. Each public
 * extension picks a page, and for clicks a detail map, then calls the button-click or screen-view
 * helper. Both helpers hand off to trackOutcomesEvent, which adds the screen name and product area
 * before calling trackEvent. The page, action, product-area and property-key strings sit in
 * private holders, so only code in this file can use them.
 */
package life.league.health.outcomes.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.removeNullPairs
import life.league.health.outcomes.analytics.OutcomesAnalytics.Actions
import life.league.health.outcomes.analytics.OutcomesAnalytics.Pages
import life.league.health.outcomes.analytics.OutcomesAnalytics.ProductArea
import life.league.health.outcomes.ui.ResourceIdentity

private class OutcomesAnalytics {
    object Pages {
        const val PULSE_CHECK_OUTCOMES = "pulse check outcomes"
        const val PULSE_CHECK_OUTCOMES_FRICTION_SCREEN = "pulse check outcomes friction screen"
        const val PULSE_CHECK_OUTCOMES_ERROR = "pulse check outcomes error screen"
    }

    object Actions {
        const val VIEW_ALL_SUGGESTIONS = "view all suggestions"
        const val CLOSE = "close"
        const val RELOAD = "reload"
    }

    object ProductArea {
        const val OUTCOMES_PRODUCT_AREA = "pulse check outcomes"
    }
}

/**
 * Sends the "button clicked" event; parameters may be null, and then only the screen name and
 * product area are sent.
 */
private fun AnalyticsTracker.trackButtonClickedEvent(
    screenName: String,
    parameters: Map<String, Any?>? = null
) {
    trackOutcomesEvent("button clicked", screenName, parameters)
}

/**
 * Properties come from the click model and the resource; carousel rank, name and count are
 * nullable. removeNullPairs is applied to the mutable map inside apply, so that same map is what
 * gets passed on.
 */
fun AnalyticsTracker.trackOutcomeSelection(
    resourceCLickDataModel: ResourceCLickDataModel,
    resource: ResourceIdentity
) =
    this.trackButtonClickedEvent(Pages.PULSE_CHECK_OUTCOMES, mutableMapOf(
        Property.IS_FOTL to resourceCLickDataModel.isFOTL,
        Property.CAROUSEL_INDEX to resourceCLickDataModel.carouselRank,
        Property.CAROUSEL_NAME to resourceCLickDataModel.carouselName,
        Property.NUM_RESOURCE to resourceCLickDataModel.totalResources,
        Property.CAROUSEL_NUMBER_RESOURCE to resourceCLickDataModel.totalCarouselResources,
        Property.RESOURCE_TYPE to resource.source.type,
        Property.RESOURCE_ID to resource.id,
        Property.DETAIL to resourceCLickDataModel.label
    ).apply { removeNullPairs() })

/**
 * For example, trackClose(3) sends "button clicked" with screen_name and product_area both "pulse
 * check outcomes", detail "close" and num_resources 3.
 */
fun AnalyticsTracker.trackClose(noOfResources: Int) =
    this.trackButtonClickedEvent(Pages.PULSE_CHECK_OUTCOMES, mapOf(
        Property.DETAIL to Actions.CLOSE,
        Property.NUM_RESOURCE to noOfResources
    ))

fun AnalyticsTracker.trackCloseErrorScreen() =
    this.trackButtonClickedEvent(Pages.PULSE_CHECK_OUTCOMES_ERROR, mapOf(
        Property.DETAIL to Actions.CLOSE
    ))

fun AnalyticsTracker.trackReloadErrorScreen() =
    this.trackButtonClickedEvent(Pages.PULSE_CHECK_OUTCOMES_ERROR, mapOf(
        Property.DETAIL to Actions.RELOAD
    ))

fun AnalyticsTracker.trackViewAllSuggestions(noOfResources: Int) =
    this.trackButtonClickedEvent(Pages.PULSE_CHECK_OUTCOMES, mapOf(
        Property.DETAIL to Actions.VIEW_ALL_SUGGESTIONS,
        Property.NUM_RESOURCE to noOfResources
    ))

private fun AnalyticsTracker.trackOutcomesEvent(
    eventName: String,
    screenName: String,
    parameters: Map<String, Any?>? = null
) {
    val outcomesParameters = mutableMapOf<String, Any?>()

    // The base keys go in first, so putAll below overwrites them if a caller's map uses the same
    // key; the callers shown use neither key.
    outcomesParameters[Property.SCREEN_NAME] = screenName
    outcomesParameters[Property.PRODUCT_AREA] = ProductArea.OUTCOMES_PRODUCT_AREA

    if (parameters != null) {
        outcomesParameters.putAll(parameters)
    }

    trackEvent(eventName, properties = outcomesParameters)
}

/**
 * Follows the same path as button clicks but with the "screen loaded" event name; the view
 * functions below pass no parameters.
 */
private fun AnalyticsTracker.trackScreenViewEvent(
    screenName: String,
    parameters: Map<String, Any?>? = null
) {
    trackOutcomesEvent("screen loaded", screenName, parameters)
}

fun AnalyticsTracker.viewOutcomesScreen() = trackScreenViewEvent(Pages.PULSE_CHECK_OUTCOMES)

fun AnalyticsTracker.viewOutcomesScreenError() = trackScreenViewEvent(Pages.PULSE_CHECK_OUTCOMES_ERROR)

fun AnalyticsTracker.viewFrictionScreen() =
    trackScreenViewEvent(Pages.PULSE_CHECK_OUTCOMES_FRICTION_SCREEN)

/**
 * Property keys sent to the tracker, usable only from this file.
 */
private object Property {
    const val DETAIL = "detail"
    const val NUM_RESOURCE = "num_resources"
    const val CAROUSEL_NUMBER_RESOURCE = "carousel_num_resources"
    const val IS_FOTL = "is_fotl"
    const val CAROUSEL_INDEX = "carousel_index"
    const val CAROUSEL_NAME = "carousel_name"
    const val SCREEN_NAME = "screen_name"
    const val RESOURCE_TYPE = "resource_type"
    const val RESOURCE_ID = "resource_id"
    const val PRODUCT_AREA = "product_area"
}
