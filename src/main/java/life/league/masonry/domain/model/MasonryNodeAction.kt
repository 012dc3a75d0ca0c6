/*
 * Describes an action a node can run, with optional follow-up actions.
 */
package life.league.masonry.domain.model

data class MasonryNodeAction(
    val type: String,
    val namespace: String,
    val analyticsProperties: MasonryNodeAnalyticsProperties,
    val payload: Map<String, Any?>,
    val onSuccess: MasonryNodeAction? = null,
    val onFailure: MasonryNodeAction? = null,
    val onException: MasonryNodeAction? = null,
)
