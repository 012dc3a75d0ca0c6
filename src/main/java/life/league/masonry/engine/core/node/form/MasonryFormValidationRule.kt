/*
 * One field validation rule: a type string, its settings map, and the status message to show.
 */
package life.league.masonry.engine.core.node.form

import life.league.masonry.engine.core.state.MasonryFormStatusMessage

public data class MasonryFormValidationRule(
    val type: String,
    val value: Map<String, Any> = emptyMap(),
    val statusMessage: MasonryFormStatusMessage,
)
