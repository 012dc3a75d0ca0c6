/*
 * Turns screen actions into analytics events and opens deeplinks the screen requests. The
 * framework calls invoke with each dispatched action; each tracked event is tagged with the metric
 * id fixed at construction. Neither the state nor the dispatcher is read, so nothing is fed back
 * into the store.
 */
package life.league.dashboard.presentation.alldata.components.state

import android.net.Uri
import life.league.core.analytics.AnalyticsTracker
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.dashboard.analytics.addMetricDataClickedInallReccordedData
import life.league.dashboard.analytics.allReccordedDataHealthLiteracyCardClick
import life.league.dashboard.analytics.clicksEditReadingInAllRecordedData
import life.league.dashboard.analytics.healthLiteracyModalLoaded
import life.league.dashboard.analytics.suggestedHealthProgramClick
import life.league.dashboard.analytics.viewAllRecordedDataScreen

/**
 * Side effects for analytics tracking in the AllRecordedData screen.
 * Also opens deeplinks requested by the screen.
 */
class AllRecordedDataAnalyticsSideEffects(
    private val metricId: String,
    private val analyticsTracker: AnalyticsTracker,
    private val navigationRouter: NavigationRouter,
) : SideEffect<AllRecordedDataState, AllRecordedDataActions> {

    override suspend fun invoke(
        dispatcher: (AllRecordedDataActions) -> Unit,
        state: AllRecordedDataState,
        action: AllRecordedDataActions
    ) {
        // ProgramClicked, EditData and AddDataClicked also have branches in the navigation side
        // effect, which moves the user; these branches only record the click.
        when (action) {
            is AllRecordedDataActions.LoadData -> {
                analyticsTracker.viewAllRecordedDataScreen(metricId)
            }
            is AllRecordedDataActions.EditData -> {
                analyticsTracker.clicksEditReadingInAllRecordedData(metricId)
            }
            is AllRecordedDataActions.HealthLiteracyCardClicked -> {
                analyticsTracker.allReccordedDataHealthLiteracyCardClick(metricId)
            }
            is AllRecordedDataActions.HealthLiteracyModalLoaded -> {
                analyticsTracker.healthLiteracyModalLoaded(metricId)
            }
            is AllRecordedDataActions.ProgramClicked -> {
                // The action supplies the carousel title and index, and the program supplies the
                // campaign name and id, so one event ties the metric to the exact program shown.
                analyticsTracker.suggestedHealthProgramClick(
                    metricType = metricId,
                    carouselName = action.title,
                    carouselIndex = action.index,
                    healthCampaignName = action.program.name,
                    healthCampaignId = action.program.programId,
                )
            }
            is AllRecordedDataActions.AddDataClicked -> {
                analyticsTracker.addMetricDataClickedInallReccordedData(metricId)
            }

            is AllRecordedDataActions.NavigateToDeeplink -> {
                // This branch uses the NavController carried by the action, not one held by the
                // class, and parses the raw URL only at navigation time.
                navigationRouter.navigateToDeeplink(
                    uri = Uri.parse(action.url),
                    navController = action.navController
                )
            }

            else -> { /* No analytics needed for other actions */
            }
        }
    }
}
