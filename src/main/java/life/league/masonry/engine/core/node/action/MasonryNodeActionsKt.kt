/*
 * Builds a placeholder action set, and casts action sets to concrete action types.
 */
@file:JvmName("MasonryNodeActionsKt")

package life.league.masonry.engine.core.node.action

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent

/**
 * Each call returns a new object whose onLoad has a blank type and namespace, so isNotEmpty
 * reports false for it.
 */
fun emptyMasonryAction(): MasonryNodeActions {
  return object : MasonryNodeActions {
    override val onLoad: MasonryActionDescriptor = object : MasonryActionDescriptor {
      override val onException: MasonryActionDescriptor? = null
      override val onFailure: MasonryActionDescriptor? = null
      override val onSuccess: MasonryActionDescriptor? = null
      override val type: String = ""
      override val namespace: String = ""
      override val analytics: MasonryNodeAnalyticsEvent = MasonryNodeAnalyticsEvent("")
      override val payload: Map<String, Any> = emptyMap()
    }
  }
}

/**
 * Casts to a concrete action type; a mismatch throws ClassCastException.
 */
inline fun <reified C: MasonryNodeActions> MasonryNodeActions.into(): C {
  return this as C
}
