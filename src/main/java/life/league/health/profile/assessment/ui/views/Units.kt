/*
 * Pairs a default unit with the selectable units; the constants mark the inches option and the
 * number of inches per foot.
 */
package life.league.health.profile.assessment.ui.views

import life.league.genesis.commons.widget.DropDown

data class Units(
  val defaultUnit: DropDown.Option,
  val availableUnits: List<DropDown.Option>
) {
  internal companion object {
    internal const val INCHES_VALUE = "in"
    internal const val FEET_IN_INCHES = 12
  }
}
