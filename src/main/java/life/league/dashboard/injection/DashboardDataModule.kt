/*
 * Declares the repository factories of the dashboard's data layer. DashboardComponentImpl builds
 * its implementation lazily from the common services and passes it into DashboardDomainModuleImpl.
 */
package life.league.dashboard.injection

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.domain.repository.CustomMasonryRepository
import life.league.dashboard.domain.repository.DashboardConfigRepository
import life.league.dashboard.domain.repository.DataTypeProgramsRepository
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.dashboard.domain.repository.HealthLiteracyRepository
import life.league.dashboard.domain.repository.HealthSourcesRepository
import life.league.dashboard.domain.repository.InsightsRepository

/**
 * Nine factories; the implementation decides whether each call returns a new repository or a
 * shared one.
 */
interface DashboardDataModule {
    fun provideUserRepository(): UserRepository
    fun provideDashboardConfigRepository(): DashboardConfigRepository
    fun provideInsightsRepository(): InsightsRepository
    fun provideDataTypeProgramsRepository(): DataTypeProgramsRepository
    fun provideAllRecordedDataRepository(): GetAllRecordedDataRepository
    fun provideFeatureFlagsRepository(): FeatureFlagsRepository
    fun provideHealthLiteracyRepository(): HealthLiteracyRepository
    fun provideHealthSourcesRepository(): HealthSourcesRepository
    fun provideCustomMasonryRepository(): CustomMasonryRepository
}
