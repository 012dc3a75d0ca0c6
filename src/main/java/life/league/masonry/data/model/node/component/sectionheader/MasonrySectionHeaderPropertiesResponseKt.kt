/*
 * Maps a possibly null response to domain properties, so a null response yields empty strings,
 * false and a null subtitle.
 */
package life.league.masonry.data.model.node.component.sectionheader

import life.league.masonry.domain.model.properties.MasonrySectionHeaderProperties

fun MasonrySectionHeaderPropertiesResponse?.toDomain() = MasonrySectionHeaderProperties(
    headingText = this?.headingText ?: "",
    buttonLabel = this?.buttonLabel ?: "",
    isCtaLabelledByHeading = this?.isCtaLabelledByHeading ?: false,
    subtitle = this?.subtitle
)
