/*
 * Pairs a care home tab with whether it is currently selected.
 */
package life.league.carehome.presentation.carehome

import life.league.homepage.contract.CareHomeTab

class CareHomeTabState(val selected: Boolean, val tab: CareHomeTab)
