package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxComponent as DomainActivityToolboxComponent

interface ActivityToolboxComponent {
    val id: String?
    val componentType: ComponentType
    /**
     * ComponentAttribute is the shared attribute type, and each implementation narrows it to its
     * own attributes class.
     */
    val componentAttributes: ComponentAttribute

    @JsonClass(generateAdapter = false)
    enum class ComponentType(val label: String) {
        UNKNOWN("unknown"),
        @Json(name = "badge")
        BADGE("badge"),

        @Json(name = "banner")
        BANNER("banner"),

        @Json(name = "biometric")
        BIOMETRIC("biometric"),

        @Json(name = "block-quote")
        BLOCKQUOTE("block-quote"),

        @Json(name = "full-page-highlight")
        FULL_PAGE_HIGHLIGHT("full-page-highlight"),

        @Json(name = "header")
        HEADER("header"),

        @Json(name = "image")
        IMAGE("image"),

        @Json(name = "date-input")
        INPUT_DATE("date-input"),

        @Json(name = "decimal-input")
        INPUT_DECIMAL("decimal-input"),

        @Json(name = "person-height-input")
        INPUT_HEIGHT("person-height-input"),

        @Json(name = "integer-input")
        INPUT_INTEGER("integer-input"),

        @Json(name = "multiple-select-input")
        INPUT_MULTIPLE_SELECT("multiple-select-input"),

        @Json(name = "string-input")
        INPUT_STRING("string-input"),

        @Json(name = "time-input")
        INPUT_TIME("time-input"),

        @Json(name = "person-weight-input")
        INPUT_WEIGHT("person-weight-input"),

        @Json(name = "link")
        LINK("link"),

        @Json(name = "list")
        LIST("list"),

        @Json(name = "challenge-progress")
        PROGRAM_PROGRESS("challenge-progress"),

        @Json(name = "progress-tracking")
        PROGRESS_TRACKING("progress-tracking"),

        @Json(name = "rich-text")
        RICH_TEXT("rich-text"),

        @Json(name = "video")
        VIDEO("video");
    }

    /**
     * Each implementation maps its JSON fields onto the matching domain component and fills in
     * defaults for missing values.
     */
    fun toDomain(): DomainActivityToolboxComponent
}
