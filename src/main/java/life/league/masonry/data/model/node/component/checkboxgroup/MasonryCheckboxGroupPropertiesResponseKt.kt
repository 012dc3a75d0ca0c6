/*
 * Maps the checkbox group response into domain properties, replacing missing pieces with empty or
 * false values so the value and options lists are never null.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

import life.league.masonry.data.model.node.shared.toDomain
import life.league.masonry.domain.model.properties.MasonryCheckboxGroupOptionProperties
import life.league.masonry.domain.model.properties.MasonryCheckboxGroupProperties
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupValue

fun MasonryCheckboxGroupPropertiesResponse?.toDomain(): MasonryCheckboxGroupProperties =
    MasonryCheckboxGroupProperties(
      formFieldProperties = this?.formFieldProperties?.toDomain(),
      formFieldValue = MasonryCheckboxGroupValue(
          value = this?.value.orEmpty(),
      ),
      layout = this?.layout,
      disabled = this?.disabled ?: false,
      options = this?.options?.map { option ->
        MasonryCheckboxGroupOptionProperties(
            label = option.label.orEmpty(),
            value = option.value.orEmpty(),
            disabled = option.disabled,
            hint = option.hint,
            exclusive = option.exclusive,
        )
      }.orEmpty(),
    )
