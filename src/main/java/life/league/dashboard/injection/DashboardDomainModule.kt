/*
 * Declares the dashboard's domain-layer factory contract: each of its 21 methods takes no
 * arguments and returns one use case. Implementations must therefore draw any repositories or
 * services from their own state. Only return types are fixed here, so whether a call builds a new
 * object or reuses one is left to each implementation.
 */
package life.league.dashboard.injection

import life.league.dashboard.domain.usecase.CreateHealthMetricsUseCase
import life.league.dashboard.domain.usecase.GetAllActiveInsightsUseCase
import life.league.dashboard.domain.usecase.GetAllInsightsUseCase
import life.league.dashboard.domain.usecase.GetAllRecordedDataUseCase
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

interface DashboardDomainModule {

    /**
     * Three separate feature-flag use cases are declared, one per method, so callers ask for each
     * flag's use case individually.
     */
    fun provideGetDynamicDashboardFeatureFlagUseCase(): GetDynamicDashboardFeatureFlagUseCase

    fun provideGetSelfReportedFeatureFlagUseCase(): GetSelfReportedFeatureFlagUseCase

    fun provideGetMetricDetailsMasonry2FeatureFlagUseCase(): GetMetricDetailsMasonry2FeatureFlagUseCase

    fun provideGetMetricForReportingUseCase(): GetMetricForReportingUseCase

    /**
     * The method name and the returned type differ. Callers look it up by this name, but receive
     * GetUserProfileTimezoneUsecase.
     */
    fun provideUserDefaultTimeZoneUseCase(): GetUserProfileTimezoneUsecase

    fun provideGetGraphHealthMetricsUseCase(): GetGraphHealthMetricsUseCase

    fun provideGetHealthMetricsUseCase(): GetHealthMetricsUseCase

    fun provideReportMetricUseCase(): ReportMetricUseCase

    fun provideGetDataMetricsUseCase(): GetDataMetricsUseCase

    /**
     * Creating and updating health metrics are split into two providers with distinct return
     * types.
     */
    fun provideCreateHealthMetricsUseCase(): CreateHealthMetricsUseCase

    fun provideUpdateHealthMetricsUseCase(): UpdateHealthMetricsUseCase

    fun provideGetDataTypeProgramsUseCase(): GetDataTypeProgramsUseCase

    fun provideUpdateDashboardConfigUseCase(): UpdateDashboardConfigUseCase

    fun provideGetDashboardConfigUseCase(): GetDashboardConfigUseCase

    /**
     * The all-insights and active-insights use cases are separate types, each with its own
     * provider.
     */
    fun provideGetAllInsightsUseCase(): GetAllInsightsUseCase

    fun provideGetAllActiveInsightsUseCase(): GetAllActiveInsightsUseCase

    fun provideGetAllRecordedDataUseCase(): GetAllRecordedDataUseCase

    fun provideGetCustomWidgetDataUseCase(): GetCustomWidgetDataUseCase

    fun provideGetHealthLiteracyUseCase(): GetHealthLiteracyUseCase

    fun provideGetHealthSourcesUseCase(): GetHealthSourcesUseCase

    /**
     * The name speaks of horizontal axis ticks, while the return type is GetValueAxisTicksUseCase.
     * Implementations must return that type whatever the name says.
     */
    fun provideGetHorizontalAxisTicksUseCase(): GetValueAxisTicksUseCase
}
