/*
 * Maps a nullable progress ring response onto the domain properties. A null response yields empty
 * strings, 0 and false.
 */
@file:JvmName("MasonryProgressRingPropertiesResponseKt")

package life.league.masonry.data.model.node.component.progressring

import life.league.masonry.domain.model.properties.MasonryProgressRingProperties

/**
 * The response's fields are non-null, so the fallbacks apply only when the receiver itself is
 * null. In that case emphasizeCurrentValue is false, not the response default of true.
 */
fun MasonryProgressRingPropertiesResponse?.toDomain(): MasonryProgressRingProperties =
    MasonryProgressRingProperties(
        eyebrow = this?.eyebrow ?: "",
        heading = this?.heading ?: "",
        progress = this?.progress ?: 0,
        currentLabel = this?.currentLabel ?: "",
        suffixLabel = this?.suffixLabel ?: "",
        imageUrl = this?.imageUrl ?: "",
        imageContentDescription = this?.imageContentDescription ?: "",
        footerText = this?.footerText ?: "",
        emphasizeCurrentValue = this?.emphasizeCurrentValue ?: false
    )
