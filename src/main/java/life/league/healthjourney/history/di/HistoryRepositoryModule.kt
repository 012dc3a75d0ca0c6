/*
 * Supplies repositories to the use-case module. History data comes from the network module's
 * service, and the user repository is taken from common services.
 */
package life.league.healthjourney.history.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.repository.UserRepository
import life.league.healthjourney.history.data.HistoryRepositoryImpl
import life.league.healthjourney.history.domain.repository.HistoryRepository

class HistoryRepositoryModule(
    private val leagueCommonServices: LeagueCommonServices,
    private val networkModule: HistoryNetworkModule
) {

    /**
     * Builds a new repository on each call, but each one wraps the same cached network data
     * source.
     */
    fun provideHistoryRepository(): HistoryRepository {
        return HistoryRepositoryImpl(
            historyDataSource = networkModule.provideHistoryNetworkDataSource()
        )
    }

    fun provideUserRepository(): UserRepository {
        return leagueCommonServices.userRepository
    }
}
