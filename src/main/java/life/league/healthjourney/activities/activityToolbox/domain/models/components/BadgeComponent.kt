/*
 * Describes a badge with text, alt text, an icon and style modifiers, and turns nullable style
 * strings into typed choices. Each from function falls back to a default on null or unmatched
 * input, and those defaults match the ones StyleModifiers uses.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class BadgeComponent(
    val componentId: String,
    val text: String,
    val altText: String,
    val iconUrl: String,
    val styleModifiers: StyleModifiers,
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.BADGE
) {
    sealed class BackgroundColor {

        object PRIMARY : BackgroundColor()

        object SECONDARY : BackgroundColor()

        object TERTIARY : BackgroundColor()

        data class HEX(
            val customColor: String
        ) : BackgroundColor()

        companion object {
            fun from(
                type: String?
            ): BackgroundColor {
                // A leading '#' keeps the raw string as a custom color, so "#123456" becomes
                // HEX("#123456"). A null type fails this check because firstOrNull on null yields
                // null.
                return if (type?.firstOrNull() == '#') {
                    HEX(customColor = type)
                } else {
                    // Tokens match regardless of case, and null or unrecognised tokens fall back
                    // to PRIMARY.
                    when (type?.lowercase()) {
                        "decorative-brand-primary-pastel" -> PRIMARY
                        "decorative-brand-secondary-pastel" -> SECONDARY
                        "decorative-brand-tertiary-pastel" -> TERTIARY
                        else -> PRIMARY
                    }
                }
            }
        }
    }

    enum class HorizontalAlignment {
        START,
        CENTER,
        END;

        companion object {
            fun from(
                type: String?
            ): HorizontalAlignment {
                // Matches entry names regardless of case, so "end" gives END. A null type never
                // matches and yields CENTER.
                return HorizontalAlignment.entries.firstOrNull { alignment ->
                    alignment.name.lowercase() == type?.lowercase()
                } ?: CENTER
            }
        }
    }

    enum class BorderRadius {
        PILL,
        MEDIUM;

        companion object {
            fun from(
                type: String?
            ): BorderRadius {
                // Uses the same name match, so "Pill" gives PILL, and defaults to MEDIUM.
                return BorderRadius.entries.firstOrNull { alignment ->
                    alignment.name.lowercase() == type?.lowercase()
                } ?: MEDIUM
            }
        }
    }

    /**
     * Defaults here equal the fallbacks of the from functions.
     */
    data class StyleModifiers(
        val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.CENTER,
        val borderRadius: BorderRadius = BorderRadius.MEDIUM,
        val backgroundColor: BackgroundColor = BackgroundColor.PRIMARY,
    )
}
