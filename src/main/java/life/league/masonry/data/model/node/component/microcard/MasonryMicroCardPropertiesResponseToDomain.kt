/*
 * Maps the nullable response model to MasonryMicroCardProperties. The JVM name fixes the Java
 * class name for this file's functions.
 */
@file:JvmName("MasonryMicroCardPropertiesResponseKt")

package life.league.masonry.data.model.node.component.microcard

import life.league.masonry.domain.model.properties.MasonryMicroCardProperties

/**
 * A null receiver or field becomes an empty string, so the result is always fully filled in.
 */
fun MasonryMicroCardPropertiesResponse?.toDomain(): MasonryMicroCardProperties =
    MasonryMicroCardProperties(
        title = this?.title.orEmpty(),
        description = this?.description.orEmpty(),
        imageUrl = this?.imageUrl.orEmpty(),
        imageContentDescription = this?.imageContentDescription.orEmpty(),
        trailingIndicator = this?.trailingIndicator.orEmpty()
    )
