/*
 * Maps a source name to its localized display name by matching it exactly against the
 * DataTypeSource enum names; a name with no exact match, including a case difference, yields null.
 */
package life.league.dashboard.domain.mapper

import life.league.core.util.StringProvider
import life.league.dashboard.presentation.insights.utils.DataTypeSource
import life.league.dashboard.presentation.insights.utils.DataTypeSourceUtil

class HealthMetricsV1SourceMapper(private val stringProvider: StringProvider) :
    HealthMetricsSourceMapper {

    override fun map(source: String): String? {
        DataTypeSource.entries.find { it.name == source }?.let { dataTypeSource ->
            return DataTypeSourceUtil.getDeviceDataSourceDisplayName(dataTypeSource).let { stringProvider.getString(it) }
        }
        return null
    }
}
