/*
 * Maps domain radio group properties to the renderer properties the engine uses. The group-level
 * fields pass across unchanged, and each option becomes a renderer option with the same label,
 * value, disabled flag and hint.
 */
@file:JvmName("MasonryRadioGroupPropertiesKt")

package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupOptionRendererProperties
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupRendererProperties

/**
 * map keeps option order and count, so an empty options list gives an empty renderer list.
 */
internal fun MasonryRadioGroupProperties.toNodeProperties(): MasonryRadioGroupRendererProperties =
    MasonryRadioGroupRendererProperties(
        formFieldProperties = formFieldProperties,
        formFieldValue = formFieldValue,
        layout = layout,
        disabled = disabled,
        options = options.map { option ->
            MasonryRadioGroupOptionRendererProperties(
                label = option.label,
                value = option.value,
                disabled = option.disabled,
                hint = option.hint,
            )
        },
    )
