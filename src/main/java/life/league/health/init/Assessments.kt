/*
 * Sets up the assessments module and keeps its state in process-wide fields. The public initialize
 * unpacks the common services into the internal overload. That overload registers the health deep
 * linker and feature flags, checks the host package, builds the dependency component and stores
 * the configuration last. The rest of the module reads configuration, isPCH and component. Reading
 * configuration or component before initialize has run throws, so initialize must come first.
 */
package life.league.health.init

import android.annotation.SuppressLint
import android.content.Context

import kotlin.properties.Delegates

import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.CoreNavigation
import life.league.core.repository.UserRepository
import life.league.dashboard.contract.DashboardComposable
import life.league.dashboard.contract.DashboardCoordinator
import life.league.health.featureflags.HealthFeatureFlags
import life.league.healthprofile.contract.health.navigation.HealthDeepLinker
import life.league.networking.socket.API
import life.league.wellnessstation.contract.WellnessstationComposable
import life.league.wellnessstation.contract.WellnessstationCoordinator

object Assessments {
    /**
     * Matched as a prefix, so PCH_PACKAGE + ".debug" also counts.
     */
    private const val PCH_PACKAGE = "com.loblaw.pchealth"

    /**
     * Stays null until the internal initialize finishes. The getter below turns that null into
     * AssessmentsNotInitializedException.
     */
    @SuppressLint("StaticFieldLeak")
    private var nullableConfiguration: AssessmentsConfiguration? = null

    internal val configuration: AssessmentsConfiguration
        get() = nullableConfiguration ?: throw AssessmentsNotInitializedException()

    internal var isPCH: Boolean = false

    /**
     * The notNull delegate throws IllegalStateException if this is read before initialize assigns
     * it.
     */
    internal var component: AssessmentsComponent by Delegates.notNull()
        private set

    fun initialize(
        commonServices: LeagueCommonServices,
        assessmentSettings: AssessmentSettings,
        dashboardCoordinator: DashboardCoordinator = DashboardCoordinator(DashboardComposable()),
        wellnessstationCoordinator: WellnessstationCoordinator = WellnessstationCoordinator(WellnessstationComposable())
    ) {
        initialize(
            commonServices.applicationContext,
            commonServices.analyticsTracker,
            commonServices.featureFlagsRepository,
            commonServices.userRepository,
            commonServices.api,
            commonServices.coreNavigation,
            assessmentSettings,
            dashboardCoordinator,
            wellnessstationCoordinator
        )
    }

    /**
     * Takes each dependency separately, so it can be called without a LeagueCommonServices
     * instance.
     */
    internal fun initialize(
        applicationContext: Context,
        analyticsTracker: AnalyticsTracker,
        featureFlagsRepository: FeatureFlagsRepository,
        userRepository: UserRepository,
        api: API,
        coreNavigation: CoreNavigation,
        assessmentSettings: AssessmentSettings,
        dashboardCoordinator: DashboardCoordinator,
        wellnessstationCoordinator: WellnessstationCoordinator
    ) {
        // These registrations repeat on every call to initialize.
        coreNavigation.addDeeplinker(HealthDeepLinker())
        featureFlagsRepository.addFeatureFlagContainers(HealthFeatureFlags)
        isPCH = applicationContext.packageName.startsWith(PCH_PACKAGE)

        // Built before the configuration is stored, so if create throws, configuration stays unset
        // and still reports not initialized.
        component = AssessmentsComponent.create(
            applicationContext,
            dashboardCoordinator,
            wellnessstationCoordinator,
            analyticsTracker,
            featureFlagsRepository,
            userRepository,
            api
        )
        // Assigned last, so a non-null configuration means every earlier step completed.
        nullableConfiguration = AssessmentsConfiguration(assessmentSettings)
    }
}
