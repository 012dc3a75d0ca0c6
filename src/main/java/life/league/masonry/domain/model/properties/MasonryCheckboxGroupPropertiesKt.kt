/*
 * Converts checkbox group domain properties into renderer properties by copying each field one to
 * one, with no defaults or filtering. The JvmName annotation fixes the class name Java callers use
 * for this top-level extension.
 */
@file:JvmName("MasonryCheckboxGroupPropertiesKt")

package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupOptionRendererProperties
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupRendererProperties

// Maps the domain checkbox group properties to the renderer properties
fun MasonryCheckboxGroupProperties.toNodeProperties(): MasonryCheckboxGroupRendererProperties {
    // Options are mapped in list order, so the renderer gets the same order and count; an empty
    // list gives an empty list.
    return MasonryCheckboxGroupRendererProperties(
        formFieldProperties = this.formFieldProperties,
        formFieldValue = this.formFieldValue,
        layout = this.layout,
        disabled = this.disabled,
        options = this.options.map { screenOption ->
            MasonryCheckboxGroupOptionRendererProperties(
                label = screenOption.label,
                value = screenOption.value,
                disabled = screenOption.disabled,
                hint = screenOption.hint,
                exclusive = screenOption.exclusive,
            )
        },
    )
}
