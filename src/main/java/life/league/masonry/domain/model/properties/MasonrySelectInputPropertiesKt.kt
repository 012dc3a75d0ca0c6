/*
 * Maps select-input domain properties to renderer properties field by field. Each option and any
 * nested group option is rebuilt as a renderer type, keeping its order.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.selectinput.MasonrySelectInputOptionGroupOptionRendererProperties
import life.league.masonry.engine.node.selectinput.MasonrySelectInputOptionRendererProperties
import life.league.masonry.engine.node.selectinput.MasonrySelectInputRendererProperties

/**
 * A null sub-option list stays null and an empty one stays empty, so options = null maps to null
 * and options = [] maps to []. formFieldProperties and formFieldValue are passed through
 * unchanged.
 */
internal fun MasonrySelectInputProperties.toNodeProperties(): MasonrySelectInputRendererProperties =
    MasonrySelectInputRendererProperties(
        formFieldProperties = formFieldProperties,
        formFieldValue = formFieldValue,
        options = options.map { option ->
            MasonrySelectInputOptionRendererProperties(
                label = option.label,
                value = option.value,
                disabled = option.disabled,
                options = option.options?.map { subOption ->
                    MasonrySelectInputOptionGroupOptionRendererProperties(
                        label = subOption.label,
                        value = subOption.value,
                        disabled = subOption.disabled,
                    )
                },
            )
        },
        disabled = disabled,
        placeholder = placeholder,
    )
