/*
 * Carries a switch's on/off value and its display options, which the form field contract exposes
 * through formFieldValue.
 */
package life.league.masonry.engine.node.switch_

import life.league.masonry.engine.core.node.MasonryFormFieldNodeProperties
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties

data class MasonrySwitchRendererProperties(
    override val formFieldProperties: MasonryFormFieldProperties?,
    override val formFieldValue: MasonrySwitchValue,
    val disabled: Boolean = false,
    val readOnly: Boolean = false,
    val size: String? = null,
    val layout: String? = null,
) : MasonryFormFieldNodeProperties
