/*
 * Turns an analytics payload attached to a masonry node into a tracked event. The action declares
 * MasonryNodeAnalyticsEvent as its payload type, and onInvoke builds an AnalyticsEventDataImpl
 * from the payload's event name and parameters, then hands it to the injected tracker.
 */
package life.league.masonry.engine.action

import kotlin.reflect.KClass
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Action type for analytics events
 */
public const val ACTION_TYPE_ANALYTICS: String = "ANALYTICS"

/**
 * The [MasonryAction] class that handles the analytics service used by the app.
 * @property analyticsTracker The tracker that records the analytics events.
 */
public class MasonryAnalyticsAction(
    public val analyticsTracker: AnalyticsTracker
) : MasonryAction<MasonryNodeAnalyticsEvent>() {
    override val payloadType: KClass<MasonryNodeAnalyticsEvent> = MasonryNodeAnalyticsEvent::class

    override suspend fun onInvoke(
        payload: MasonryNodeAnalyticsEvent,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // A blank event name, empty or only whitespace, skips tracking entirely, so no nameless
        // event is sent; the parameters are passed on as given.
        if (!payload.eventName.isBlank()) {
            analyticsTracker.track(
                AnalyticsEventDataImpl(
                    eventName = payload.eventName,
                    parameters = payload.parameters
                )
            )
        }
        // Success is returned whether or not an event was tracked, so a blank name is not reported
        // as a failure.
        return MasonryActionResult.Success()
    }
}
