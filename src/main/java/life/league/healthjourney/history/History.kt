/*
 * Holds the module's dependency component, which initialize builds from common services and
 * settings.
 */
package life.league.healthjourney.history

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.history.contract.HistorySettings
import life.league.healthjourney.history.di.HistoryComponent

object History {
  /**
   * Reading this before initialize throws IllegalStateException, and each later call to initialize
   * replaces it.
   */
  internal var component: HistoryComponent by Delegates.notNull()

  fun initialize(
    leagueCommonServices: LeagueCommonServices,
    historySettings: HistorySettings = HistorySettings()
  ) {
    component =
        HistoryComponent.create(leagueCommonServices, historySettings)
  }
}
