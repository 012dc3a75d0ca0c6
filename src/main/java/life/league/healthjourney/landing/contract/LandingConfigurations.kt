/*
 * Host-supplied landing setup: extensions plus a system bar padding flag, both defaulted.
 */
package life.league.healthjourney.landing.contract

import life.league.healthjourney.landing.contract.model.LandingExtensions

data class LandingConfigurations(
    val extensions: LandingExtensions = LandingExtensions(),
    val applySystemBarPadding: Boolean = true,
)
