/*
 * Holds everything the all-recorded-data screen shows for one metric as a single immutable,
 * parcelable value. It covers the list items, the loading, pagination and error flags, and
 * optional extras such as health literacy, recommended programs, empty-state data and masonry
 * data. Because it is a data class, a new state is made by calling copy on an earlier one,
 * starting from INITIAL.
 */
package life.league.dashboard.presentation.alldata.components.state

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import life.league.dashboard.R
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.metrics.detail.model.EmptyData

@Parcelize
data class AllRecordedDataState(
    val metricId: String,
    val items: List<AllRecordedDataItemUIModel>,
    val addInputConfig: MetricInputConfig?,
    val metricName: String,
    @param:StringRes val fallbackDisplayName: Int,
    val isLoading: Boolean,
    val isLoadingMoreData: Boolean,
    val showLoadMoreButton: Boolean,
    val hasError: Boolean,
    val paginationMethod: HistoricalInsightsModel.PaginationMethod?,
    val healthLiteracy: HealthLiteracy?,
    val healthLiteracyDisclaimer: HealthLiteracyDisclaimer?,
    val recommendedHealthPrograms: DataTypePrograms?,
    val isSelfReportedEnabled: Boolean,
    val isLoaded: Boolean,
    val emptyData: EmptyData?,
    val masonry2Data: AllRecordedDataMasonry2Data?,
) : Parcelable {
    companion object {
        /**
         * Starting state, with every flag false, every optional part null and no items.
         * fallbackDisplayName still needs a real string resource id.
         */
        val INITIAL = AllRecordedDataState(
            metricId = "",
            items = emptyList(),
            addInputConfig = null,
            metricName = "",
            fallbackDisplayName = R.string.devices_not_supported,
            isLoading = false,
            isLoadingMoreData = false,
            showLoadMoreButton = false,
            hasError = false,
            paginationMethod = null,
            healthLiteracy = null,
            healthLiteracyDisclaimer = null,
            recommendedHealthPrograms = null,
            isSelfReportedEnabled = false,
            isLoaded = false,
            emptyData = null,
            masonry2Data = null,
        )
    }
}
