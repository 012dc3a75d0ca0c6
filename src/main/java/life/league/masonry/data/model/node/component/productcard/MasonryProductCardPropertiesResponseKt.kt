/*
 * Converts the product card response into its domain properties, turning a missing response into
 * empty values.
 */
package life.league.masonry.data.model.node.component.productcard

import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonryProductCardProperties

fun MasonryProductCardPropertiesResponse?.toDomain() : MasonryProductCardProperties {
    return MasonryProductCardProperties(
        title = this?.title ?: "",
        vendor = this?.vendor ?: "",
        currency = this?.currency ?: "",
        price = this?.price ?: "",
        comparePrice = this?.comparePrice ?: "",
        imageUrl = this?.imageUrl ?: "",
        imageContentDescription = this?.imageContentDescription ?: "",
        badges = this?.badges?.map { it.toDomain() } ?: emptyList()
    )
}
