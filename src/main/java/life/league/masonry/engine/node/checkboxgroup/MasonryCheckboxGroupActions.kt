package life.league.masonry.engine.node.checkboxgroup

import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.action.MasonryNodeActions

/**
 * Holds the Masonry actions for a checkbox group form field.
 *
 * - [onLoad] – Action for the load event.
 * - [onChange] – Action triggered whenever the selection changes.
 * - [onTooltipClick] – Optional action triggered when the tooltip trigger is clicked.
 *
 * @property onLoad Action descriptor for the load event.
 * @property onChange Action descriptor for the change event.
 * @property onTooltipClick Optional action descriptor for the tooltip trigger interaction.
 */
data class MasonryCheckboxGroupActions(
    override val onLoad: MasonryActionDescriptor,
    val onChange: MasonryActionDescriptor,
    val onTooltipClick: MasonryActionDescriptor? = null,
) : MasonryNodeActions
