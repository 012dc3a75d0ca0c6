/*
 * Converts a possibly null progress-bar response into the domain MasonryProgressBarProperties,
 * where no field is null.
 */
package life.league.masonry.data.model.node.component.progressbar

import life.league.masonry.domain.model.properties.MasonryProgressBarProperties

/**
 * Because the receiver is read with ?., every field gets a fallback. A null response gives empty
 * strings, progress 0 and both emphasis flags false.
 */
fun MasonryProgressBarPropertiesResponse?.toDomain() = MasonryProgressBarProperties(
    eyebrow = this?.eyebrow.orEmpty(),
    heading = this?.heading.orEmpty(),
    progress = this?.progress ?: 0,
    currentLabel = this?.currentLabel.orEmpty(),
    suffixLabel = this?.suffixLabel.orEmpty(),
    imageUrl = this?.imageUrl.orEmpty(),
    imageContentDescription = this?.imageContentDescription.orEmpty(),
    footerText = this?.footerText.orEmpty(),
    emphasizeCurrentValue = this?.emphasizeCurrentValue ?: false,
    emphasizeFooterText = this?.emphasizeFooterText ?: false,
    tooltipTitle = this?.tooltipTitle.orEmpty(),
    tooltipLabel = this?.tooltipLabel.orEmpty(),
    tooltipIcon = this?.tooltipIcon.orEmpty(),
    tooltipContent = this?.tooltipContent.orEmpty()
)
