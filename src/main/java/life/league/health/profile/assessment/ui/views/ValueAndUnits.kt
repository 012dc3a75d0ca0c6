/*
 * An entered number, its chosen unit and the unit set, each null by default.
 */
package life.league.health.profile.assessment.ui.views

import life.league.genesis.commons.widget.DropDown

data class ValueAndUnits(
  internal val value: Int? = null,
  internal val selectedUnit: DropDown.Option? = null,
  internal val units: Units? = null,
)
