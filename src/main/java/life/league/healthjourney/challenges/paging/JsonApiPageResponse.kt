/*
 * Pairs one page's loading outcome with the JSON:API links that locate the next page.
 */
package life.league.healthjourney.challenges.paging

import life.league.networking.callback.Outcome
import life.league.networking.rest.jsonapi.model.JsonApiLinks

class JsonApiPageResponse<Item>(
    val responseList: Outcome<List<Item>>,
    val links: JsonApiLinks?
)
