/*
 * Models a relationship as either one named link to a ResourceId or a named list of such links.
 */
package life.league.networking.rest.jsonapi

internal sealed class RelationshipElementTraits {
    data class OneToOneRelationshipTraits(val name: String, val resourceId: ResourceId) : RelationshipElementTraits()
    data class OneToManyRelationshipTraits(val name: String, val resourceIds: List<ResourceId>) : RelationshipElementTraits()
}
