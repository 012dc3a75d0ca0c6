package life.league.healthjourney.history

import e5.d_2
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.history.contract.HistorySettings
import life.league.healthjourney.history.di.HistoryComponent

object History {
  internal var component: HistoryComponent by d_2()

  /**
   * Each call replaces component with a newly created HistoryComponent.
   */
  fun initialize(
    leagueCommonServices: LeagueCommonServices,
    historySettings: HistorySettings = HistorySettings()
  ) {
    component =
        HistoryComponent.create(leagueCommonServices, historySettings)
  }
}
