/*
 * Models a rich-text toolbox component with optional style modifiers that carry a horizontal
 * alignment, which is parsed from a string and falls back to START.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class RichTextComponent(
    val componentId: String,
    val richText: String,
    val styleModifiers: StyleModifiers? = null,
) : ActivityToolboxComponent(componentId, ActivityToolboxComponent.ComponentType.RICH_TEXT) {

    data class StyleModifiers(
        val horizontalAlignment: HorizontalAlignment? = HorizontalAlignment.START,
    )

    enum class HorizontalAlignment {
        START,
        CENTER,
        END;

        companion object {
            /**
             * Compares names case-insensitively, so "Center" yields CENTER; a null or unrecognized
             * string yields START rather than null.
             */
            fun from(type: String?): HorizontalAlignment {
                return values().find {
                    it.name.lowercase() == type?.lowercase()
                } ?: START
            }
        }
    }
}
