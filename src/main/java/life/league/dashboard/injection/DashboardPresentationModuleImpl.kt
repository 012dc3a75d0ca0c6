/*
 * Builds the dashboard's presentation layer: MVI stores for the all-recorded-data, report-metric
 * and unit-settings screens, plus one view-model factory for the other dashboard view models. Each
 * store is made from a coroutine scope, a starting state, a reducer and a list of side effects,
 * with use cases pulled from the domain module on every call. The factory is built once, when the
 * module is constructed, and maps each view-model class to a creator function in the companion
 * object. Those creators read dependencies from the module instance passed in, and some also read
 * navigation arguments from the view model's creation extras.
 */
package life.league.dashboard.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.core.state.MVIStore
import life.league.core.state.SideEffect
import life.league.core.state.Store
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.dashboard.dashboardComponent
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeFragmentArgs
import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeViewModel
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataAnalyticsSideEffects
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataNavigationSideEffects
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataReducer
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataSideEffects
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.dashboard.presentation.datasources.component.DataSourcesFragmentArgs
import life.league.dashboard.presentation.datasources.component.HealthSourcesViewModel
import life.league.dashboard.presentation.insights.component.AllInsightsViewModel
import life.league.dashboard.presentation.insights.component.YourInsightsViewModel
import life.league.dashboard.presentation.report.state.ReportMetricActions
import life.league.dashboard.presentation.report.state.ReportMetricAnalyticsSideEffects
import life.league.dashboard.presentation.report.state.ReportMetricReducer
import life.league.dashboard.presentation.report.state.ReportMetricSideEffects
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions
import life.league.dashboard.presentation.settings.component.state.UnitSettingsReducer
import life.league.dashboard.presentation.settings.component.state.UnitSettingsSideEffects
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import life.league.dashboard.presentation.shared.MetricReportingResultViewModel
import life.league.dashboard.presentation.widget.horizontalbargraph.MasonryHorizontalBarGraphWidgetViewModel
import life.league.dashboard.presentation.widget.verticalstackbargraph.MasonryVerticalStackBarGraphWidgetViewModel
import life.league.devicescontract.DevicesAdapter

/**
 * Every dependency here is held for the module's lifetime, and the store and view-model builders
 * below read from it. The use cases themselves are requested again from domainModule each time a
 * store or view model is built.
 */
internal class DashboardPresentationModuleImpl(
    private val domainModule: DashboardDomainModule,
    private val devicesAdapter: DevicesAdapter,
    private val leagueCommonServices: LeagueCommonServices,
    private val dashboardDrawables: DashboardDrawables,
    private val dashboardSettings: DashboardSettings,
) : DashboardPresentationModule {

    /**
     * Built eagerly in the property initializer. The constructor properties it depends on are
     * already assigned by then, and the creator lambdas only run later, when a ViewModelProvider
     * asks for one of the registered classes.
     */
    override val viewModelFactory: ViewModelProvider.Factory = provideViewModelFactory()

    /**
     * A non-null restoredState becomes the store's starting state; null falls back to
     * AllRecordedDataState.INITIAL. metricId goes to both the analytics and the data side effects,
     * so both act on the same metric. Each call creates two separate NavigationRouter instances,
     * one for analytics and one for navigation, and the given navController is tied to this store
     * only.
     */
    override fun provideAllRecordedDataStore(
        coroutineScope: CoroutineScope,
        metricId: String,
        navController: NavController,
        restoredState: AllRecordedDataState?,
    ): Store<AllRecordedDataState, AllRecordedDataActions> = MVIStore(
        coroutineScope,
        restoredState ?: AllRecordedDataState.INITIAL,
        AllRecordedDataReducer(dashboardSettings),
        listOf(
            AllRecordedDataAnalyticsSideEffects(
                metricId,
                dashboardComponent.analytics.value,
                NavigationRouter()
            ),
            AllRecordedDataSideEffects(
                metricId,
                dashboardSettings,
                domainModule.provideGetAllRecordedDataUseCase(),
                domainModule.provideUserDefaultTimeZoneUseCase(),
                domainModule.provideGetHealthLiteracyUseCase(),
                domainModule.provideGetDataTypeProgramsUseCase(),
                domainModule.provideGetSelfReportedFeatureFlagUseCase()
            ),
            AllRecordedDataNavigationSideEffects(
                NavigationRouter(),
                navController
            )
        )
    )

    /**
     * The caller's viewSideEffects comes first in the list, ahead of the data and analytics side
     * effects. Each of those is keyed by the same metricConfigId. The StringProvider is built from
     * the application context's resources, not from any activity, so it carries no activity-level
     * configuration.
     */
    override fun provideReportMetricStore(
        coroutineScope: CoroutineScope,
        restoredState: ReportMetricState?,
        metricConfigId: String,
        viewSideEffects: SideEffect<ReportMetricState, ReportMetricActions>,
    ): Store<ReportMetricState, ReportMetricActions> = MVIStore(
        coroutineScope,
        restoredState ?: ReportMetricState.INITIAL,
        ReportMetricReducer(),
        listOf(
            viewSideEffects,
            ReportMetricSideEffects(
                metricConfigId,
                domainModule.provideGetMetricForReportingUseCase(),
                domainModule.provideCreateHealthMetricsUseCase(),
                domainModule.provideUpdateHealthMetricsUseCase(),
                StringProvider(leagueCommonServices.applicationContext.resources)
            ),
            ReportMetricAnalyticsSideEffects(
                dashboardComponent.analytics.value,
                metricConfigId
            )
        )
    )

    /**
     * Unlike the other two stores, this one takes no restored state, so every new store starts
     * from UnitSettingsState.INITIAL. The navigateBack callback is passed through to the side
     * effects, which pair it with the get and update dashboard-config use cases.
     */
    override fun provideUnitSettingsStore(
        coroutineScope: CoroutineScope,
        navigateBack: () -> Unit,
    ): Store<UnitSettingsState, UnitSettingsActions> = MVIStore(
        coroutineScope,
        UnitSettingsState.INITIAL,
        UnitSettingsReducer(),
        listOf(
            UnitSettingsSideEffects(
                domainModule.provideGetDashboardConfigUseCase(),
                domainModule.provideUpdateDashboardConfigUseCase(),
                navigateBack
            )
        )
    )

    /**
     * Registers one initializer per view-model class. A ViewModelProvider using this factory can
     * only create the seven classes listed here.
     */
    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        // Inside apply, this is the builder, so each lambda passes the outer module explicitly as
        // this@DashboardPresentationModuleImpl. The bare this inside each lambda is the
        // CreationExtras that the factory supplies at creation time.
        return InitializerViewModelFactoryBuilder().apply {
            addInitializer(YourInsightsViewModel::class) { createYourInsightsViewModel(this@DashboardPresentationModuleImpl, this) }
            addInitializer(AllInsightsViewModel::class) { createAllInsightsViewModel(this@DashboardPresentationModuleImpl, this) }
            addInitializer(AboutDataTypeViewModel::class) { createAboutDataTypeViewModel(this@DashboardPresentationModuleImpl, this) }
            addInitializer(HealthSourcesViewModel::class) { createHealthSourcesViewModel(this@DashboardPresentationModuleImpl, this) }
            addInitializer(MasonryHorizontalBarGraphWidgetViewModel::class) { createMasonryHorizontalBarGraphWidgetViewModel(this@DashboardPresentationModuleImpl, this) }
            addInitializer(MasonryVerticalStackBarGraphWidgetViewModel::class) { createMasonryVerticalStackBarGraphWidgetViewModel(this@DashboardPresentationModuleImpl, this) }
            addInitializer(MetricReportingResultViewModel::class) { createMetricReportingResultViewModel(this@DashboardPresentationModuleImpl, this) }
        }.build()
    }

    /**
     * The creators are companion functions and take the module as an argument, so they reach its
     * private properties only through that argument.
     */
    companion object {
        /**
         * The drawables are passed by name and the other three arguments by position, so the
         * constructor's order for the first three must match the order used here.
         */
        private fun createYourInsightsViewModel(impl: DashboardPresentationModuleImpl, scope: CreationExtras): YourInsightsViewModel {
            return YourInsightsViewModel(
                impl.domainModule.provideGetAllActiveInsightsUseCase(),
                impl.devicesAdapter,
                impl.leagueCommonServices.analyticsTracker,
                drawables = impl.dashboardDrawables
            )
        }

        /**
         * Needs only the all-insights use case and ignores the creation extras.
         */
        private fun createAllInsightsViewModel(impl: DashboardPresentationModuleImpl, scope: CreationExtras): AllInsightsViewModel {
            return AllInsightsViewModel(impl.domainModule.provideGetAllInsightsUseCase())
        }

        private fun createAboutDataTypeViewModel(impl: DashboardPresentationModuleImpl, scope: CreationExtras): AboutDataTypeViewModel {
            // createSavedStateHandle needs the saved-state registry owner and view-model store
            // owner keys in the extras, which a ViewModelProvider from a fragment or nav back
            // stack entry normally supplies. The dataType is then read from the navigation
            // arguments held in that handle.
            return AboutDataTypeViewModel(
                dataType = AboutDataTypeFragmentArgs.fromSavedStateHandle(scope.createSavedStateHandle()).dataType,
                locale = LocaleUtils.getCurrentLocale(impl.leagueCommonServices.applicationContext),
                getDataMetricsUseCase = impl.domainModule.provideGetDataMetricsUseCase(),
                dataTypeProgramsUseCase = impl.domainModule.provideGetDataTypeProgramsUseCase(),
                getHealthLiteracyUseCase = impl.domainModule.provideGetHealthLiteracyUseCase(),
                getDynamicDashboardFeatureFlagUseCase = impl.domainModule.provideGetDynamicDashboardFeatureFlagUseCase(),
                stringProvider = StringProvider(impl.leagueCommonServices.applicationContext.resources)
            )
        }

        private fun createHealthSourcesViewModel(impl: DashboardPresentationModuleImpl, scope: CreationExtras): HealthSourcesViewModel {
            // Reads the arguments once and passes three of their fields by position: metricId,
            // dataType and hasMlsData. Reordering the constructor parameters would silently swap
            // values of matching types.
            return DataSourcesFragmentArgs.fromSavedStateHandle(scope.createSavedStateHandle()).let {
                HealthSourcesViewModel(
                    it.metricId,
                    it.dataType,
                    it.hasMlsData,
                    impl.domainModule.provideGetHealthSourcesUseCase(),
                    impl.domainModule.provideGetDynamicDashboardFeatureFlagUseCase(),
                )
            }
        }

        /**
         * The horizontal and vertical widget view models each request their own custom-widget-data
         * use case from the domain module.
         */
        private fun createMasonryHorizontalBarGraphWidgetViewModel(impl: DashboardPresentationModuleImpl, scope: CreationExtras): MasonryHorizontalBarGraphWidgetViewModel {
            return MasonryHorizontalBarGraphWidgetViewModel(impl.domainModule.provideGetCustomWidgetDataUseCase())
        }

        private fun createMasonryVerticalStackBarGraphWidgetViewModel(impl: DashboardPresentationModuleImpl, scope: CreationExtras): MasonryVerticalStackBarGraphWidgetViewModel {
            return MasonryVerticalStackBarGraphWidgetViewModel(impl.domainModule.provideGetCustomWidgetDataUseCase())
        }

        /**
         * Has no constructor dependencies and ignores both the module and the extras. It is
         * registered here only so this factory can create it.
         */
        private fun createMetricReportingResultViewModel(impl: DashboardPresentationModuleImpl, scope: CreationExtras): MetricReportingResultViewModel {
            return MetricReportingResultViewModel()
        }
    }
}
