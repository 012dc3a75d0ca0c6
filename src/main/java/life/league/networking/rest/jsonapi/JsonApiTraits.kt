/*
 * Groups a data element's traits with the included objects' traits, keyed by ResourceId.
 */
package life.league.networking.rest.jsonapi

internal data class JsonApiTraits(val dataElementTraits: DataElementTraits, val includedObjectTraits: Map<ResourceId,
        ObjectTraits>)
