/*
 * Describes an action to run: its type, namespace, analytics event and payload, plus optional
 * follow-up actions chained after it.
 */
package life.league.masonry.engine.core.node

import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent

interface MasonryActionDescriptor {
  val type: String
  val namespace: String
  val analytics: MasonryNodeAnalyticsEvent
  val payload: Map<String, Any?>
  /**
   * The follow-ups default to null unless an implementer overrides them.
   */
  val onSuccess: MasonryActionDescriptor? get() = null
  val onFailure: MasonryActionDescriptor? get() = null
  val onException: MasonryActionDescriptor? get() = null
}
