/*
 * Base for every toolbox component. Each subclass passes its id and a fixed ComponentType up
 * through this constructor. Being sealed, it limits direct subclasses to this package and module.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

sealed class ActivityToolboxComponent(
    id: String,
    componentType: ComponentType
) {
    val id: String
    val componentType: ComponentType

    /**
     * Copies the constructor parameters into the read-only properties declared above.
     */
    init {
        this.id = id
        this.componentType = componentType
    }

    enum class ComponentType {
        UNKNOWN,
        BADGE,
        BANNER,
        BIOMETRIC,
        BLOCKQUOTE,
        FULL_PAGE_HIGHLIGHT,
        HEADER,
        IMAGE,
        INPUT_DATE,
        INPUT_DECIMAL,
        INPUT_INTEGER,
        INPUT_HEIGHT,
        INPUT_MULTIPLE_SELECT,
        INPUT_STRING,
        INPUT_TIME,
        INPUT_WEIGHT,
        LINK,
        LIST,
        PROGRAM_PROGRESS,
        PROGRESS_TRACKING,
        RICH_TEXT,
        VIDEO,
    }
}
