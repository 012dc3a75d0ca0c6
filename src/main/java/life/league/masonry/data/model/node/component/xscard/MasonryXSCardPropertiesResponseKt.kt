/*
 * Maps a possibly null XS card response onto the domain properties model, copying each field
 * unchanged.
 */
package life.league.masonry.data.model.node.component.xscard

import life.league.masonry.domain.model.properties.MasonryXSCardProperties

/**
 * A null receiver yields a model whose seven fields are all empty strings; the fallbacks only take
 * effect then, since the response's fields are non-null.
 */
internal fun MasonryXSCardPropertiesResponse?.toDomain(): MasonryXSCardProperties =
    MasonryXSCardProperties(
        title = this?.title ?: "",
        description = this?.description ?: "",
        imageUrl = this?.imageUrl ?: "",
        imageContentDescription = this?.imageContentDescription ?: "",
        imageAlignment = this?.imageAlignment ?: "",
        cardClickIndicator = this?.cardClickIndicator ?: "",
        backgroundColorHex = this?.backgroundColorHex ?: "",
    )
