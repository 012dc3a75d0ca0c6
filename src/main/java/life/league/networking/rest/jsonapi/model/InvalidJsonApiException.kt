/*
 * Exception carrying the offending JSON text; a JSONObject is stored pretty-printed with
 * four-space indentation.
 */
package life.league.networking.rest.jsonapi.model

import org.json.JSONObject

class InvalidJsonApiException(
    message: String,
    val json: String
) : Exception(message) {
    constructor(
        message: String,
        json: JSONObject
    ) : this(message, json.toString(4))
}
