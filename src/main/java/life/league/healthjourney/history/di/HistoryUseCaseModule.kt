/*
 * Creates the history use cases, wiring each one to the repository it needs from the repository
 * module.
 */
package life.league.healthjourney.history.di

import life.league.healthjourney.history.domain.usecase.FetchHistoryUseCase
import life.league.healthjourney.history.domain.usecase.FetchUserTimeZoneUseCase

class HistoryUseCaseModule(private val repositoryModule: HistoryRepositoryModule) {

    /**
     * Returns a new use case on each call; nothing is cached here.
     */
    fun provideFetchHistoryConfigUseCase(): FetchHistoryUseCase {
        return FetchHistoryUseCase(repositoryModule.provideHistoryRepository())
    }

    fun provideFetchUserTimeZoneUseCase(): FetchUserTimeZoneUseCase {
        return FetchUserTimeZoneUseCase(repositoryModule.provideUserRepository())
    }
}
