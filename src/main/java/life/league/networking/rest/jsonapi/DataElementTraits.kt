/*
 * Models a data element as either one ObjectTraits or a list of them, as sealed subclasses.
 */
package life.league.networking.rest.jsonapi

/**
 * Being sealed, a `when` over these two subclasses needs no else branch.
 */
internal sealed class DataElementTraits {
    data class DataObjectTraits(
        val objectTraits: ObjectTraits
    ) : DataElementTraits()

    data class DataArrayTraits(
        val dataObjectTraitsList: List<ObjectTraits>
    ) : DataElementTraits()
}
