/*
 * Supplies badge style variants for Compose previews: the all-default modifiers, then start,
 * center and end alignments, each paired with a border radius and background colour, and finally a
 * custom hex background. A preview that uses this provider is rendered once per value.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BadgeComponent

internal class StyleProvider : PreviewParameterProvider<BadgeComponent.StyleModifiers?> {

    override val values: Sequence<BadgeComponent.StyleModifiers?> = sequenceOf(
        BadgeComponent.StyleModifiers(),
        BadgeComponent.StyleModifiers(
            BadgeComponent.HorizontalAlignment.START,
            BadgeComponent.BorderRadius.PILL,
            BadgeComponent.BackgroundColor.PRIMARY,
        ),
        BadgeComponent.StyleModifiers(
            BadgeComponent.HorizontalAlignment.CENTER,
            BadgeComponent.BorderRadius.MEDIUM,
            BadgeComponent.BackgroundColor.SECONDARY,
        ),
        BadgeComponent.StyleModifiers(
            BadgeComponent.HorizontalAlignment.END,
            BadgeComponent.BorderRadius.PILL,
            BadgeComponent.BackgroundColor.TERTIARY,
        ),
        BadgeComponent.StyleModifiers(
            backgroundColor = BadgeComponent.BackgroundColor.HEX("#ffcc00"),
        )
    )

    /**
     * Returning null gives none of the five values a custom label.
     */
    override fun getDisplayName(index: Int): String? = null
}
