/*
 * Chooses which of three recorded-data use cases serves a metric, based on two feature flags
 * observed as flows. Whenever either flag emits, combine picks the V3, V2 or V1 flow, and
 * flatMapLatest switches to it and cancels the flow chosen before. Only the pagination variant the
 * chosen path understands is passed on, and any other variant becomes null.
 */
package life.league.dashboard.domain.usecase

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import life.league.dashboard.domain.model.HistoricalInsightsModel
import life.league.networking.callback.Outcome

class GetAllRecordedDataUseCase @Inject constructor(
    private val getDynamicDashboardFeatureFlag: GetDynamicDashboardFeatureFlagUseCase,
    private val getSelfReportedFeatureFlag: GetSelfReportedFeatureFlagUseCase,
    private val getAllRecordedDataV1: GetAllRecordedDataV1UseCase,
    private val getAllRecordedDataV2: GetAllRecordedDataV2UseCase,
    private val getAllRecordedDataV3: GetAllRecordedDataV3UseCase,
    @Named("health-metrics-v3-additional-headers") private val healthMetricsV3additionalHeaders: () -> @JvmSuppressWildcards Map<String, String?>
) {
    operator fun invoke(
        metricId: String,
        paginationMethod: HistoricalInsightsModel.PaginationMethod?
    ): Flow<Outcome<HistoricalInsightsModel>> =
        combine(
            getDynamicDashboardFeatureFlag(),
            getSelfReportedFeatureFlag()
        ) { isDynamicEnabled, isSelfReportedEnabled ->
            when {
                // With both flags on, V3 receives the NextPage token and the header supplier
                // without calling it.
                isDynamicEnabled && isSelfReportedEnabled -> {
                    getAllRecordedDataV3(
                        metricId,
                        (paginationMethod as? HistoricalInsightsModel.PaginationMethod.NextPage)?.nextPage,
                        healthMetricsV3additionalHeaders
                    )
                }
                // With only the dynamic flag on, V2 gets the NextPage token, and a FromDate method
                // gives a null token.
                isDynamicEnabled -> getAllRecordedDataV2(
                    metricId,
                    (paginationMethod as? HistoricalInsightsModel.PaginationMethod.NextPage)?.nextPage
                )

                else -> getAllRecordedDataV1(
                    metricId,
                    (paginationMethod as? HistoricalInsightsModel.PaginationMethod.FromDate)?.from
                )
            }
        }.flatMapLatest { it }
}
