/*
 * Defines the closed set of events a metric detail screen's state logic receives: user taps such
 * as navigation, paging and add-data, requests to load data, and Loaded cases that carry fetched
 * results back in. Because the interface is sealed, an exhaustive `when` over it must handle every
 * subtype, so adding a case forces those matches to change. Most cases carry a metricId naming the
 * metric concerned.
 */
package life.league.dashboard.presentation.metrics.detail.state

import java.util.Date
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.metrics.detail.model.MetricUIData

sealed interface MetricDetailViewAction {
    /**
     * A data object is a single payload-free instance with generated equals and toString, so it
     * can be matched by identity or equality.
     */
    data object TopNavigationBackButtonClicked : MetricDetailViewAction

    data class TopNavigationMoreButtonClicked(
        val metricId: String,
        val metricName: String,
        val hasMlsData: Boolean
    ) : MetricDetailViewAction

    /**
     * effectiveDate is nullable, so a handler must cover a load that has no date.
     */
    data class LoadInitialData(val metricId: String, val effectiveDate: Date?) : MetricDetailViewAction
    data class LoadMetricData(val metricId: String) : MetricDetailViewAction

    data class HealthLiteracyCardClicked(
        val metricId: String
    ) : MetricDetailViewAction

    data class ProgramClicked(
        val metricId: String,
        val program: Program,
        val title: String,
        val index: Int
    ) : MetricDetailViewAction

    /**
     * A null metricUIData is a valid result, and isInitialCall defaults to false, so only senders
     * that pass true mark a load as initial.
     */
    data class LoadedHealthMetricData(
        val metricId: String,
        val metricUIData: MetricUIData?,
        val isInitialCall: Boolean = false
    ) : MetricDetailViewAction

    data class LoadedHealthLiteracyData(
        val healthLiteracy: HealthLiteracy?
    ) : MetricDetailViewAction

    data class LoadedDataTypeProgramsData(
        val dataTypePrograms: DataTypePrograms?
    ) : MetricDetailViewAction

    /**
     * The two Masonry2 results share the same isInitialCall default of false as
     * LoadedHealthMetricData.
     */
    data class LoadedFullMasonry2Data(
        val fullMasonry2Data: MetricDetailsFullMasonry2Data,
        val isInitialCall: Boolean = false
    ) : MetricDetailViewAction

    data class LoadedMasonry2Data(
        val masonry2Data: MetricDetailsMasonry2Data,
        val isInitialCall: Boolean = false
    ) : MetricDetailViewAction

    data class PageChange(
        val newPage: Int,
        val metricId: String
    ) : MetricDetailViewAction

    data class ConnectDeviceClicked(
        val metricId: String
    ) : MetricDetailViewAction

    data class PreviousClicked(
        val metricId: String
    ) : MetricDetailViewAction

    data class NextClicked(
        val metricId: String
    ) : MetricDetailViewAction

    data class ViewAllDataClicked(
        val metricId: String
    ) : MetricDetailViewAction

    /**
     * Unlike most cases, this one identifies the metric by metricConfigId, and addInputConfig may
     * be null.
     */
    data class AddDataClicked(
        val metricConfigId: String,
        val addInputConfig: MetricInputConfig?,
        val isEmptyState: Boolean = false
    ) : MetricDetailViewAction

    data class SetIsSelfReportedEnabled(
        val isEnabled: Boolean
    ) : MetricDetailViewAction

    data class HealthLiteracyModalLoaded(val metricId: String) : MetricDetailViewAction
}
