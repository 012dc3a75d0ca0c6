/*
 * Maps the JSON response for a select input to the domain properties used by the engine. A null
 * response or null fields collapse to defaults, so the result is always a complete object.
 */
@file:JvmName("MasonrySelectInputPropertiesResponseKt")

package life.league.masonry.data.model.node.component.selectinput

import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonrySelectInputOptionGroupOptionProperties
import life.league.masonry.domain.model.properties.MasonrySelectInputOptionProperties
import life.league.masonry.domain.model.properties.MasonrySelectInputProperties
import life.league.masonry.engine.node.selectinput.MasonrySelectInputValue

/**
 * A null receiver yields disabled false, an empty options list and a value wrapper holding null. A
 * missing label or value on an option becomes an empty string, while absent group options stay
 * null rather than empty.
 */
internal fun MasonrySelectInputPropertiesResponse?.toDomain():
    MasonrySelectInputProperties = MasonrySelectInputProperties(
  formFieldProperties = this?.formFieldProperties?.toDomain(),
  formFieldValue = MasonrySelectInputValue(value = this?.value),
  disabled = this?.disabled ?: false,
  placeholder = this?.placeholder,
  options = this?.options?.map { option ->
    MasonrySelectInputOptionProperties(
      option.label ?: "",
      option.value ?: "",
      option.disabled,
      option.options?.map { groupOption ->
        MasonrySelectInputOptionGroupOptionProperties(
          groupOption.label ?: "",
          groupOption.value ?: "",
          groupOption.disabled
        )
      }
    )
  } ?: emptyList()
)
