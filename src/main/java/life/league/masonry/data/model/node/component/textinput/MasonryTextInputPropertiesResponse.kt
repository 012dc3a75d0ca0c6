package life.league.masonry.data.model.node.component.textinput

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import life.league.masonry.data.model.node.MasonryNodePropertiesResponse
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse
import java.time.ZoneId
import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonryTextInputProperties
import life.league.masonry.engine.node.textinput.MasonryInputSideContent
import life.league.masonry.engine.node.textinput.MasonryInputSideContentType
import life.league.masonry.engine.node.textinput.MasonryTextInputDateInfo
import life.league.masonry.engine.node.textinput.MasonryTextInputValue

@JsonClass(generateAdapter = true)
data class MasonryTextInputPropertiesResponse(
    @Json(name = "formFieldProperties")
    val formFieldProperties: MasonryFormFieldPropertiesResponse? = null,

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "placeholder")
    val placeholder: String? = null,

    @Json(name = "readOnly")
    val readOnly: Boolean = false,

    @Json(name = "disabled")
    val disabled: Boolean = false,

    @Json(name = "fillWidth")
    val fillWidth: Boolean = false,

    @Json(name = "maxLines")
    val maxLines: Int = 1,

    @Json(name = "clearable")
    val clearable: Boolean = false,

    @Json(name = "autocomplete")
    val autocomplete: String? = null,

    @Json(name = "min")
    val min: Date? = null,

    @Json(name = "max")
    val max: Date? = null,

    @Json(name = "leadingContent")
    val leadingContent: MasonryInputSideContentResponse? = null,

    @Json(name = "trailingContent")
    val trailingContent: MasonryInputSideContentResponse? = null,

    @Json(name = "leadingAddon")
    val leadingAddon: MasonryInputSideContentResponse? = null,

    @Json(name = "trailingAddon")
    val trailingAddon: MasonryInputSideContentResponse? = null,
) : MasonryNodePropertiesResponse()

/**
 * Accepts a null receiver, in which case every field takes the value after its elvis. A missing
 * properties object still yields a text input with one line, not read-only or disabled, with no
 * dates and no side content.
 */
fun MasonryTextInputPropertiesResponse?.toDomain(): MasonryTextInputProperties {
    /**
     * min and max become dates in the device's default time zone. An instant near midnight can
     * therefore land on a different calendar day on devices in different zones. A null bound stays
     * null.
     */
    return MasonryTextInputProperties(
        formFieldProperties = this?.formFieldProperties?.toDomain(),
        formFieldValue = this?.value.toDomain(),
        placeholder = this?.placeholder,
        readOnly = this?.readOnly ?: false,
        disabled = this?.disabled ?: false,
        fillWidth = this?.fillWidth ?: false,
        maxLines = this?.maxLines ?: 1,
        clearable = this?.clearable ?: false,
        dateInfo = MasonryTextInputDateInfo(
            minDate = this?.min?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate(),
            maxDate = this?.max?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
        ),
        autocomplete = this?.autocomplete,
        leadingContent = this?.leadingContent?.toMasonryInputSideContent(),
        trailingContent = this?.trailingContent?.toMasonryInputSideContent(),
        leadingAddon = this?.leadingAddon?.toMasonryInputSideContent(),
        trailingAddon = this?.trailingAddon?.toMasonryInputSideContent()
    )
}

/**
 * Returns null, which leaves the slot empty, unless both value and type are present and type names
 * a known kind.
 */
private fun MasonryInputSideContentResponse.toMasonryInputSideContent(): MasonryInputSideContent? {
    val value = this.value ?: return null
    val type = this.type ?: return null

    // Matching ignores case, so "ICON", "Icon" and "icon" all give ICON. Any other type, such as
    // "image", yields null rather than an error.
    return when (type.lowercase()) {
        "icon" -> MasonryInputSideContent(MasonryInputSideContentType.ICON, value)
        "text" -> MasonryInputSideContent(MasonryInputSideContentType.TEXT, value)
        else -> null
    }
}
