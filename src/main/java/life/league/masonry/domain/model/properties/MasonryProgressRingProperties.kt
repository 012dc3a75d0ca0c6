/*
 * Holds the text, image, integer progress value and current-value emphasis flag that a progress
 * ring node carries in the domain model.
 */
package life.league.masonry.domain.model.properties

data class MasonryProgressRingProperties(
    val eyebrow: String,
    val heading: String,
    val progress: Int,
    val currentLabel: String,
    val suffixLabel: String,
    val footerText: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val emphasizeCurrentValue: Boolean,
) : MasonryDomainNodeProperties
