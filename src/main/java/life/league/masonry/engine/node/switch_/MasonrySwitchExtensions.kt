/*
 * Converts a switch node's optional layout and size strings into design-system switch enums,
 * matching case-sensitively.
 */
package life.league.masonry.engine.node.switch_

import life.league.genesis.core.component.input.switch_.params.GenesisSwitchLayout
import life.league.genesis.core.component.input.switch_.params.GenesisSwitchSize

/**
 * Null, "Row" or anything other than "row" yields Inline.
 */
fun String?.toGenesisSwitchLayout(): GenesisSwitchLayout = when (this) {
    "row" -> GenesisSwitchLayout.Row
    else -> GenesisSwitchLayout.Inline
}

/**
 * Null, "Small" or anything other than "small" yields Default.
 */
fun String?.toGenesisSwitchSize(): GenesisSwitchSize = when (this) {
    "small" -> GenesisSwitchSize.Small
    else -> GenesisSwitchSize.Default
}
