/*
 * Builds each dashboard domain use case on demand by pairing it with the repositories that the
 * data module provides, plus drawables, settings or app resources where a use case needs them.
 * Each provide method constructs a new object on every call, so nothing here is cached, and
 * whether repositories are shared depends only on the data module. The private helpers serve only
 * the public recorded-data provider: they assemble the three versioned recorded-data use cases and
 * the V1 source mapper, which that provider then combines with the two feature flag use cases. The
 * methods share no mutable state, so they can be called in any order.
 */
package life.league.dashboard.injection

import life.league.core.commonservices.LeagueCommonServices
import life.league.core.util.StringProvider
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.domain.mapper.HealthMetricsSourceMapper
import life.league.dashboard.domain.mapper.HealthMetricsV1SourceMapper
import life.league.dashboard.domain.usecase.CreateHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetAllActiveInsightsUseCase
import life.league.dashboard.domain.usecase.GetAllInsightsUseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataUseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataV1UseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataV2UseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataV3UseCase
import life.league.dashboard.domain.usecase.GetCustomWidgetDataUseCase
import life.league.dashboard.domain.usecase.GetDashboardConfigUseCase
import life.league.dashboard.domain.usecase.GetDataMetricsUseCase
import life.league.dashboard.domain.usecase.GetDataTypeProgramsUseCase
import life.league.dashboard.domain.usecase.GetDynamicDashboardFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetGraphHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetHealthLiteracyUseCase
import life.league.dashboard.domain.usecase.GetHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetHealthSourcesUseCase
import life.league.dashboard.domain.usecase.GetMetricDetailsMasonry2FeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetMetricForReportingUseCase
import life.league.dashboard.domain.usecase.GetSelfReportedFeatureFlagUseCase
import life.league.dashboard.domain.usecase.GetUserProfileTimezoneUsecase
import life.league.dashboard.domain.usecase.GetValueAxisTicksUseCase
import life.league.dashboard.domain.usecase.ReportMetricUseCase
import life.league.dashboard.domain.usecase.UpdateDashboardConfigUseCase
import life.league.dashboard.domain.usecase.UpdateHealthMetricsUseCase

/**
 * The four constructor values are only read by the provide methods and never reassigned, so one
 * module instance can serve any number of requests.
 */
class DashboardDomainModuleImpl(
    private val dataModule: DashboardDataModule,
    private val leagueCommonServices: LeagueCommonServices,
    private val dashboardDrawables: DashboardDrawables,
    private val dashboardSettings: DashboardSettings
) : DashboardDomainModule {

    override fun provideCreateHealthMetricsUseCase(): CreateHealthMetricsUseCase =
        CreateHealthMetricsUseCase(
            dataModule.provideInsightsRepository()
        )

    override fun provideGetAllActiveInsightsUseCase(): GetAllActiveInsightsUseCase =
        GetAllActiveInsightsUseCase(
            dataModule.provideInsightsRepository()
        )

    /**
     * Unlike the other use cases built on the insights repository, this one also receives the
     * drawables given to the module at construction.
     */
    override fun provideGetAllInsightsUseCase(): GetAllInsightsUseCase =
        GetAllInsightsUseCase(
            dataModule.provideInsightsRepository(),
            dashboardDrawables
        )

    /**
     * The mapper comes from its own provider, so each V1 use case built here gets a mapper
     * instance of its own.
     */
    private fun provideGetAllRecordedDataV1UseCase(): GetAllRecordedDataV1UseCase =
        GetAllRecordedDataV1UseCase(
            dataModule.provideAllRecordedDataRepository(),
            provideHealthMetricsSourceMapper()
        )

    private fun provideGetAllRecordedDataV2UseCase(): GetAllRecordedDataV2UseCase =
        GetAllRecordedDataV2UseCase(
            dataModule.provideAllRecordedDataRepository()
        )

    private fun provideGetAllRecordedDataV3UseCase(): GetAllRecordedDataV3UseCase =
        GetAllRecordedDataV3UseCase(
            dataModule.provideAllRecordedDataRepository()
        )

    /**
     * All five collaborators are built anew on every call. The headers are passed as a lambda, so
     * dashboardSettings is read each time the lambda runs rather than once here. A null result
     * from the settings becomes an empty map, so the use case always receives a non-null map.
     */
    override fun provideGetAllRecordedDataUseCase(): GetAllRecordedDataUseCase =
        GetAllRecordedDataUseCase(
            provideGetDynamicDashboardFeatureFlagUseCase(),
            provideGetSelfReportedFeatureFlagUseCase(),
            provideGetAllRecordedDataV1UseCase(),
            provideGetAllRecordedDataV2UseCase(),
            provideGetAllRecordedDataV3UseCase(),
            { dashboardSettings.healthMetricsV3additionalHeaders() ?: emptyMap() }
        )

    override fun provideGetCustomWidgetDataUseCase(): GetCustomWidgetDataUseCase =
        GetCustomWidgetDataUseCase(dataModule.provideCustomMasonryRepository())

    override fun provideGetDashboardConfigUseCase(): GetDashboardConfigUseCase =
        GetDashboardConfigUseCase(dataModule.provideDashboardConfigRepository())

    override fun provideGetDataMetricsUseCase(): GetDataMetricsUseCase =
        GetDataMetricsUseCase(
            dataModule.provideInsightsRepository()
        )

    override fun provideGetDataTypeProgramsUseCase(): GetDataTypeProgramsUseCase =
        GetDataTypeProgramsUseCase(dataModule.provideDataTypeProgramsRepository())

    /**
     * Needs both the feature flags and user repositories, whereas the Masonry2 flag use case below
     * takes only the feature flags repository.
     */
    override fun provideGetDynamicDashboardFeatureFlagUseCase(): GetDynamicDashboardFeatureFlagUseCase =
        GetDynamicDashboardFeatureFlagUseCase(
            dataModule.provideFeatureFlagsRepository(),
            dataModule.provideUserRepository()
        )

    override fun provideGetGraphHealthMetricsUseCase(): GetGraphHealthMetricsUseCase =
        GetGraphHealthMetricsUseCase(
            dataModule.provideInsightsRepository()
        )

    override fun provideGetHealthLiteracyUseCase(): GetHealthLiteracyUseCase =
        GetHealthLiteracyUseCase(
            dataModule.provideHealthLiteracyRepository()
        )

    override fun provideGetHealthMetricsUseCase(): GetHealthMetricsUseCase =
        GetHealthMetricsUseCase(
            dataModule.provideInsightsRepository()
        )

    /**
     * Strings are resolved through the application context's resources, so the mapper does not
     * depend on any screen's context. A new StringProvider is created on each call.
     */
    private fun provideHealthMetricsSourceMapper(): HealthMetricsSourceMapper =
        HealthMetricsV1SourceMapper(
            StringProvider(
                resources = leagueCommonServices.applicationContext.resources
            )
        )


    override fun provideGetHealthSourcesUseCase(): GetHealthSourcesUseCase =
        GetHealthSourcesUseCase(
            dataModule.provideHealthSourcesRepository()
        )

    /**
     * Takes no dependencies, so the returned use case never touches the data module or the
     * settings.
     */
    override fun provideGetHorizontalAxisTicksUseCase(): GetValueAxisTicksUseCase =
        GetValueAxisTicksUseCase()

    override fun provideGetMetricDetailsMasonry2FeatureFlagUseCase(): GetMetricDetailsMasonry2FeatureFlagUseCase =
        GetMetricDetailsMasonry2FeatureFlagUseCase(
            dataModule.provideFeatureFlagsRepository()
        )

    /**
     * Gets the same kind of header lambda as the recorded-data provider. Settings are read when
     * the lambda runs, and null headers become an empty map.
     */
    override fun provideGetMetricForReportingUseCase(): GetMetricForReportingUseCase =
        GetMetricForReportingUseCase(
            dataModule.provideInsightsRepository(),
            { dashboardSettings.healthMetricsV3additionalHeaders() ?: emptyMap() }
        )

    /**
     * Built from the same two repositories as the dynamic dashboard flag use case.
     */
    override fun provideGetSelfReportedFeatureFlagUseCase(): GetSelfReportedFeatureFlagUseCase =
        GetSelfReportedFeatureFlagUseCase(
            dataModule.provideFeatureFlagsRepository(),
            dataModule.provideUserRepository()
        )

    override fun provideReportMetricUseCase(): ReportMetricUseCase =
        ReportMetricUseCase(
            dataModule.provideInsightsRepository()
        )

    override fun provideUpdateDashboardConfigUseCase(): UpdateDashboardConfigUseCase =
        UpdateDashboardConfigUseCase(dataModule.provideDashboardConfigRepository())

    override fun provideUpdateHealthMetricsUseCase(): UpdateHealthMetricsUseCase =
        UpdateHealthMetricsUseCase(
            dataModule.provideInsightsRepository()
        )

    /**
     * Relies only on the user repository, which the two flag use cases above also read.
     */
    override fun provideUserDefaultTimeZoneUseCase(): GetUserProfileTimezoneUsecase =
        GetUserProfileTimezoneUsecase(dataModule.provideUserRepository())
}
