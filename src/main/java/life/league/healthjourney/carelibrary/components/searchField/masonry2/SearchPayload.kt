/*
 * Carries the user's search text as the payload for both search actions.
 */
package life.league.healthjourney.carelibrary.components.searchField.masonry2

import life.league.masonry.engine.core.action.MasonryActionPayload

data class SearchPayload(
    val text: String,
) : MasonryActionPayload
