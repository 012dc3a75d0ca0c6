/*
 * Maps a possibly null switch response to renderer properties, turning missing boolean fields into
 * false and passing size and layout through as they are.
 */
@file:JvmName("MasonrySwitchRendererPropertiesKt")

package life.league.masonry.engine.node.switch_

import life.league.masonry.data.model.node.component.switch_.MasonrySwitchPropertiesResponse
import life.league.masonry.data.model.node.shared.toDomain

fun MasonrySwitchPropertiesResponse?.toRendererProperties(): MasonrySwitchRendererProperties {
    // Null when the response or its form field properties are absent.
    val formFieldProperties = this?.formFieldProperties?.toDomain()
    // A null response or a null on field gives an off switch, MasonrySwitchValue(false).
    val formFieldValue = MasonrySwitchValue(this?.on ?: false)
    val disabled = this?.disabled ?: false
    val readOnly = this?.readOnly ?: false
    val size = this?.size
    val layout = this?.layout
    return MasonrySwitchRendererProperties(
        formFieldProperties = formFieldProperties,
        formFieldValue = formFieldValue,
        disabled = disabled,
        readOnly = readOnly,
        size = size,
        layout = layout,
    )
}
