/*
 * Sets up the care home feature once at app start. Both initialize overloads go through
 * initializeInternally, which builds the shared component, registers feature flags and a deep
 * linker with the common services, and returns an adapter exposing the repository. The deprecated
 * overload maps its loose parameters into CareHomePageSettings and a ServiceBookingAdapter first.
 */
package life.league.carehome

import android.content.Context
import kotlin.properties.Delegates
import life.league.carehome.configuration.CareHomePageComponent
import life.league.carehome.featureflags.CareHomeFeatureFlags
import life.league.carehome.navigation.CareHomePageDeepLinker
import life.league.core.commonservices.LeagueCommonServices
import life.league.homepage.contract.CareHomeTab
import life.league.servicebooking.contract.navigation.GetUpcomingAppointmentsCountUseCase
import life.league.servicebooking.contract.navigation.ServiceBookingAdapter
import life.league.servicebooking.contract.navigation.ServiceBookingCommonServices

object CareHomePage {
    /**
     * Reading this before any initialize call throws IllegalStateException, because the notNull
     * delegate has no value yet.
     */
    internal var component: CareHomePageComponent by Delegates.notNull()
        private set

    /**
     * Preferred entry point. It takes the application context from the common services instead of
     * a separate argument.
     */
    fun initialize(
        commonServices: LeagueCommonServices,
        settings: CareHomePageSettings = CareHomePageSettings(),
        serviceBookingAdapter: ServiceBookingAdapter? = null
    ): CareHomePageAdapter = initializeInternally(
        applicationContext = commonServices.applicationContext,
        leagueCommonServices = commonServices,
        serviceBookingAdapter = serviceBookingAdapter,
        careHomePageSettings = settings
    )

    /**
     * Legacy entry that keeps old callers working by translating their arguments into the newer
     * settings and adapter types.
     */
    @Deprecated("")
    fun initialize(
        applicationContext: Context,
        leagueCommonServices: LeagueCommonServices,
        serviceBookingCommonServices: ServiceBookingCommonServices? = null,
        tenantIdToken: () -> String? = { null },
        enableChatHistory: Boolean = false,
        additionalTabs: List<CareHomeTab> = emptyList(),
        masonryKeyConfig: String = "",
        masonryAppVersion: String = ""
    ): CareServices {
        val adapter = initializeInternally(
            applicationContext = applicationContext,
            leagueCommonServices = leagueCommonServices,
            serviceBookingAdapter = serviceBookingCommonServices?.let { commonServices ->
                object : ServiceBookingAdapter {
                    // The getter reads from the wrapped services on each access rather than
                    // copying the use case once.
                    override val getUpcomingAppointmentsCount: GetUpcomingAppointmentsCountUseCase
                        get() = commonServices.getUpcomingAppointmentsCount
                }
            },
            careHomePageSettings = CareHomePageSettings(
                tenantIdToken = tenantIdToken,
                enableChatHistory = enableChatHistory,
                additionalTabs = additionalTabs,
                null,
                masonryKeyConfig = masonryKeyConfig,
                provideMasonryAppVersion = masonryAppVersion
            )
        )

        // Old callers get CareServices built from the same repository that the new adapter
        // exposes.
        return CareServices(adapter.careHomeRepository)
    }

    private fun initializeInternally(
        applicationContext: Context,
        leagueCommonServices: LeagueCommonServices,
        serviceBookingAdapter: ServiceBookingAdapter?,
        careHomePageSettings: CareHomePageSettings
    ): CareHomePageAdapter {
        // Each call replaces the component, so later reads see only the most recent
        // initialization.
        component =
            CareHomePageComponent.create(
                context = applicationContext,
                leagueCommonServices = leagueCommonServices,
                serviceBookingAdapter = serviceBookingAdapter,
                careHomePageSettings = careHomePageSettings
            )

        // Registration happens again on every call, so calling initialize more than once registers
        // the flags and deep linker again.
        with(leagueCommonServices) {
            featureFlagsRepository.addFeatureFlagContainers(CareHomeFeatureFlags)
            coreNavigation.addDeeplinker(CareHomePageDeepLinker())
        }

        return CareHomePageAdapter(component.careHomeRepository)
    }
}
