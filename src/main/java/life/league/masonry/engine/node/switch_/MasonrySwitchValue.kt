/*
 * Wraps a switch's boolean state as a form field value.
 */
package life.league.masonry.engine.node.switch_

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

data class MasonrySwitchValue(
    override val value: Boolean,
) : MasonryFormFieldValue {
    /**
     * False even when the value is false, so an off switch still counts as filled.
     */
    override val isEmpty: Boolean
        get() = false
}
