/*
 * Converts the radio group properties response into the domain MasonryRadioGroupProperties and
 * accepts a null receiver. With a null receiver, every field falls back: no form field properties,
 * a value wrapping null, no layout, an empty options list and disabled false. Null option labels
 * and values become empty strings.
 */
@file:JvmName("MasonryRadioGroupPropertiesResponseKt")

package life.league.masonry.data.model.node.component.radiogroup

import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonryRadioGroupOptionProperties
import life.league.masonry.domain.model.properties.MasonryRadioGroupProperties
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupValue

fun MasonryRadioGroupPropertiesResponse?.toDomain(): MasonryRadioGroupProperties =
    MasonryRadioGroupProperties(
        formFieldProperties = this?.formFieldProperties?.toDomain(),
        formFieldValue = MasonryRadioGroupValue(this?.value),
        layout = this?.layout,
        options = this?.options?.map { options ->
            MasonryRadioGroupOptionProperties(
                label = options.label.orEmpty(),
                value = options.value.orEmpty(),
                disabled = options.disabled,
                hint = options.hint
            )
        }.orEmpty(),
        disabled = this?.disabled ?: false
    )
