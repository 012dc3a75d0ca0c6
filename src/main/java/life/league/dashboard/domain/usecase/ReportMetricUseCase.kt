/*
 * Saves one metric reading as a cold flow that calls the repository and emits its result once on
 * each collection. A null inputId creates a new record, while any other value updates that
 * existing record.
 */
package life.league.dashboard.domain.usecase

import kotlinx.coroutines.flow.flow
import life.league.dashboard.domain.repository.InsightsRepository
import java.util.Date

class ReportMetricUseCase(private val insightsRepository: InsightsRepository) {

    operator fun invoke(
        inputId: String?,
        metricConfigId: String,
        metricComponentId: String,
        effectiveDateTime: Date?,
        value: Map<String, Any>
    ) = flow {
        emit(
            if (inputId == null) {
                insightsRepository.createHealthMetricData(
                    metricConfigId = metricConfigId,
                    metricComponentId = metricComponentId,
                    effectiveDateTime = effectiveDateTime ?: Date(),
                    value = value
                )
            } else {
                // The update call takes no effective date, so effectiveDateTime is ignored on this
                // path.
                insightsRepository.updateHealthMetricData(
                    id = inputId,
                    metricConfigId = metricConfigId,
                    metricComponentId = metricComponentId,
                    value = value
                )
            }
        )
    }

}
