/*
 * Describes one resource object; its id may be null, and relationships default to empty.
 */
package life.league.networking.rest.jsonapi

internal data class ObjectTraits(val id: String?, val type: String, val attributeNames: List<String>,
                                 val relationships: List<RelationshipElementTraits> = emptyList())
