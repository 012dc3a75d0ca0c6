package life.league.dashboard.presentation.alldata.components.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import life.league.dashboard.domain.model.MetricInputConfig

/**
 * UI data model representing a single recorded data item.
 *
 * @property value The formatted measurement value to display
 * @property source The data source
 * @property formattedDate Human-readable date string
 * @property formattedTime Human-readable time string
 * @property date The full date object
 * @property isEditable Whether this item can be edited by the user
 * @property editInputConfig Configuration for editing the value
 * @property description Optional description of the value
 * @property referenceRange Optional reference range for the metric
 * @property riskLabel Optional risk assessment label
 */
@Parcelize
data class AllRecordedDataItemUIModel(
    val value: String,
    val source: String?,
    val formattedDate: String?,
    val formattedTime: String?,
    val date: Date?,
    val isEditable: Boolean,
    val editInputConfig: MetricInputConfig?,
    val description: String? = null,
    val referenceRange: String? = null,
    val riskLabel: RiskLabelUIModel? = null,
) : Parcelable
