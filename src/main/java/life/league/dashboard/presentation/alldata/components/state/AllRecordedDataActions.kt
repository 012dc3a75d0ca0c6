/*
 * Defines a closed set of actions: user events such as adding or editing data, clicking a program
 * or health literacy card, and following a deeplink, plus results of loading and flags for loading
 * or error. Because the class is sealed, a when over an action can cover every subtype without an
 * else branch. Object subtypes carry no data, while each data class bundles the values its action
 * needs.
 */
package life.league.dashboard.presentation.alldata.components.state

import androidx.navigation.NavController
import java.util.Date
import java.util.TimeZone
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.metrics.detail.model.EmptyData

sealed class AllRecordedDataActions {
    data object LoadData : AllRecordedDataActions()

    data class SetIsSelfReportedEnabled(val isEnabled: Boolean) : AllRecordedDataActions()
    /**
     * The NavController is nullable, so whatever handles this action must cope with having no
     * controller to navigate with.
     */
    data class NavigateToDeeplink(
        val url: String,
        val navController: NavController?
    ) : AllRecordedDataActions()

    data class AddDataClicked(
        val metricConfigId: String,
        val addInputConfig: MetricInputConfig?,
        val isEmptyState: Boolean
    ) : AllRecordedDataActions()

    /**
     * Both the input config and effectiveDateTime may be null.
     */
    data class EditData(
        val metricConfigId: String,
        val editInputConfig: MetricInputConfig?,
        val effectiveDateTime: Date?
    ) : AllRecordedDataActions()

    data class ProgramClicked(
        val program: Program,
        val title: String,
        val index: Int
    ) : AllRecordedDataActions()

    object HealthLiteracyCardClicked : AllRecordedDataActions()
    object HealthLiteracyModalLoaded : AllRecordedDataActions()

    /**
     * Carries a user-profile TimeZone alongside the metrics, so the zone for reading dates travels
     * with the page data itself.
     */
    data class PushMoreData(
        val metricId: String,
        val addInputConfig: MetricInputConfig?,
        val configs: List<MetricConfig>,
        val metricName: String?,
        val data: List<Metric>,
        val paginationMethod: HistoricalInsightsModel.PaginationMethod,
        val userProfileTimeZone: TimeZone,
        val emptyData: EmptyData?
    ) : AllRecordedDataActions()

    /**
     * Both fields are nullable, so this action can report either the content or the disclaimer as
     * absent.
     */
    data class LoadedHealthLiteracyData(
        val healthLiteracy: HealthLiteracy?,
        val healthLiteracyDisclaimer: HealthLiteracyDisclaimer?
    ) : AllRecordedDataActions()

    data class LoadedRecommendedHealthProgramsData(
        val recommendedHealthPrograms: DataTypePrograms
    ) : AllRecordedDataActions()

    data class LoadedAllRecordedDataMasonry2Data(
        val data: AllRecordedDataMasonry2Data
    ) : AllRecordedDataActions()

    /**
     * This action and SetHasError carry no payload.
     */
    data object SetIsLoading : AllRecordedDataActions()

    data object SetHasError : AllRecordedDataActions()
}
