/*
 * Describes a failed request as an Outcome with no value: a message, an error code (default -1),
 * an optional request error, any JSON:API errors and an optional cause.
 */
package life.league.networking.callback

import life.league.networking.RequestError
import life.league.networking.rest.jsonapi.model.JsonApiError

data class Failure(
    val errorResponse: String,
    val errorCode: Int = -1,
    val requestError: RequestError? = null,
    val jsonApiErrors: List<JsonApiError> = emptyList(),
    val throwable: Throwable? = null
) : Outcome<Nothing>()
