package life.league.masonry.legacy.usecases.data

import kotlinx.coroutines.flow.Flow

interface MasonryWidgetDataFetchUseCase {

  /**
   * Only widgetId is required; backendVersion defaults to 2, widgetParams to empty.
   */
  fun getWidgetData(
      backendVersion: Int = 2,
      widgetParams: String = "",
      widgetId: String,
      deprecatedCustomWidgetData: DeprecatedCustomWidgetConfigData? = null,
  ): Flow<Any>
}
