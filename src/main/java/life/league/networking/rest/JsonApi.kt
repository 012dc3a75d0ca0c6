/*
 * Extension that wraps any value, including null, in a JsonApiData.
 */
package life.league.networking.rest

fun <T> T.jsonData() = JsonApiData(this)
