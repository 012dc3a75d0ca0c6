package life.league.masonry.engine.node.switch_

import life.league.masonry.engine.core.node.form.MasonryFormFieldValue

data class MasonrySwitchValue(
    override val value: Boolean,
) : MasonryFormFieldValue<Boolean>{
    /**
     * A boolean always holds a value, so the switch is never empty.
     */
    override fun isEmpty(): Boolean {
        return false
    }
}
