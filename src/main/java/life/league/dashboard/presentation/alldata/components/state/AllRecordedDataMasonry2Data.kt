package life.league.dashboard.presentation.alldata.components.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class containing the configuration and metric information required to display Masonry 2 data.
 *
 * @property configKey The configuration key for the Masonry 2 data
 * @property metricType The type of metric to display data for
 */
@Parcelize
data class AllRecordedDataMasonry2Data(
    val configKey: String,
    val metricType: String,
) : Parcelable
