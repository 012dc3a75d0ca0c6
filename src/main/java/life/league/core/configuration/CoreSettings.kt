/*
 * Caller-supplied settings; Core.commonData reads commonData from them after initialization.
 */
package life.league.core.configuration

import life.league.core.commonservices.LeagueCommonData

data class CoreSettings(
    val commonData: LeagueCommonData
)
