/*
 * Gathers what a care home page needs (view model factory, navigation, analytics trackers,
 * repository, UI services and Masonry hooks) behind one interface. Callers get an instance from
 * the companion create, which passes context, shared services, settings and an optional service
 * booking adapter to CareHomePageComponentImpl.
 */
package life.league.carehome.configuration

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import life.league.carehome.CareHomePageSettings
import life.league.carehome.analytics.CareHomeAnalyticsTracker
import life.league.carehome.analytics.LiveChatAnalyticsTracker
import life.league.carehome.domain.repository.CareHomeRepository
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.navigation.NavigationRouter
import life.league.masonry.engine.core.controller.MasonryController
import life.league.servicebooking.contract.navigation.ServiceBookingAdapter




interface CareHomePageComponent {
    val viewModelFactory: ViewModelProvider.Factory

    val navigationRouter: NavigationRouter

    val analyticsTracker: AnalyticsTracker

    val careHomeRepository: CareHomeRepository

    val leagueUiServices: LeagueUiServices

    val careHomeAnalyticsTracker: CareHomeAnalyticsTracker

    val liveChatAnalyticsTracker: LiveChatAnalyticsTracker

    val applySystemBarPadding: Boolean

    /**
     * A null return lets a page skip custom controller setup; otherwise the lambda receives the
     * MasonryController to configure.
     */
    fun customMasonryControllers(): ((MasonryController) -> Unit)?

    fun masonryRootLoader(): ((String?, String) -> Any)?

    fun masonryConfigKey(): String

    /**
     * Returns a composable lambda, so the color is read inside composition rather than when the
     * component is built.
     */
    fun surfaceColor(): @Composable () -> Color

    fun masonryAppVersion(): String

    companion object {
        fun create(
            context: Context,
            leagueCommonServices: LeagueCommonServices,
            serviceBookingAdapter: ServiceBookingAdapter?,
            careHomePageSettings: CareHomePageSettings
        ): CareHomePageComponent {
            // Settings come before the adapter here, unlike the parameter order of create.
            return CareHomePageComponentImpl(
                context,
                leagueCommonServices,
                careHomePageSettings,
                serviceBookingAdapter
            )
        }
    }
}
