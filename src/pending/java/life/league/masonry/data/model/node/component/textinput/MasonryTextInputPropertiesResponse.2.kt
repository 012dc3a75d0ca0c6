package life.league.masonry.data.model.node.component.textinput

import java.time.ZoneId

import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonryTextInputProperties
import life.league.masonry.engine.node.textinput.MasonryInputSideContent
import life.league.masonry.engine.node.textinput.MasonryInputSideContentType
import life.league.masonry.engine.node.textinput.MasonryTextInputDateInfo
import life.league.masonry.engine.node.textinput.MasonryTextInputValue

/**
 * A null receiver still yields properties: every flag is false, maxLines is 1 and the rest stay
 * null. Min and max become dates in the device zone, so an instant at 23:30 UTC lands on the next
 * day at UTC+1.
 */
fun MasonryTextInputPropertiesResponse?.toDomain(): MasonryTextInputProperties {
    return MasonryTextInputProperties(
        formFieldProperties = this?.formFieldProperties?.toDomain(),
        value = this?.value.toDomain(),
        placeholder = this?.placeholder,
        readOnly = this?.readOnly ?: false,
        disabled = this?.disabled ?: false,
        fillWidth = this?.fillWidth ?: false,
        maxLines = this?.maxLines ?: 1,
        clearable = this?.clearable ?: false,
        dateInfo = MasonryTextInputDateInfo(
            min = this?.min?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate(),
            max = this?.max?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
        ),
        autoComplete = this?.autocomplete,
        leadingContent = this?.leadingContent?.toMasonryInputSideContent(),
        trailingContent = this?.trailingContent?.toMasonryInputSideContent(),
        leadingAddon = this?.leadingAddon?.toMasonryInputSideContent(),
        trailingAddon = this?.trailingAddon?.toMasonryInputSideContent()
    )
}

/**
 * A missing value or type, or a type other than icon or text, drops the content. lowercase()
 * ignores locale, so "ICON" and "Icon" both match.
 */
private fun MasonryInputSideContentResponse.toMasonryInputSideContent(): MasonryInputSideContent? {
    val value = this.value ?: return null
    val type = this.type ?: return null

    return when (type.lowercase()) {
        "icon" -> MasonryInputSideContent(MasonryInputSideContentType.ICON, value)
        "text" -> MasonryInputSideContent(MasonryInputSideContentType.TEXT, value)
        else -> null
    }
}
