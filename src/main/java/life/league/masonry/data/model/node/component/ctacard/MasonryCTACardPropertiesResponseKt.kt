/*
 * Maps the network CTA card properties onto the domain MasonryCTACardProperties. The receiver may
 * be null, in which case each string field becomes empty and toMasonryCtaButtonIndicator receives
 * null for the indicator.
 */
package life.league.masonry.data.model.node.component.ctacard

import life.league.masonry.domain.model.properties.MasonryCTACardProperties
import life.league.masonry.legacy.data.mappers.singularwidgets.toMasonryCtaButtonIndicator

fun MasonryCTACardPropertiesResponse?.toDomain(): MasonryCTACardProperties {
    return MasonryCTACardProperties(
        title = this?.title.orEmpty(),
        description = this?.description.orEmpty(),
        buttonText = this?.buttonText.orEmpty(),
        iconUrl = this?.iconUrl.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty(),
        eyebrow = this?.eyebrow.orEmpty(),
        buttonIndicator = this?.buttonIndicator.toMasonryCtaButtonIndicator()
    )
}
