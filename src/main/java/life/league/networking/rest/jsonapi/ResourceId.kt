/*
 * Identifies a resource by id plus type; equality compares both, which suits map keys.
 */
package life.league.networking.rest.jsonapi

internal data class ResourceId(val id: String, val type: String)
