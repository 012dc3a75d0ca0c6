/*
 * Declares a contract that streams one display widget's data as outcomes.
 */
package life.league.masonry.legacy.usecases.data

import kotlinx.coroutines.flow.Flow
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.networking.callback.Outcome

interface MasonryWidgetDataFetchUseCase {

  /**
   * Unless given, backendVersion defaults to 2 and widgetParams to an empty string.
   */
  fun getWidgetData(
      backendVersion: Int = 2,
      widgetParams: String = "",
      widgetId: String,
      deprecatedCustomWidgetData: DeprecatedCustomWidgetConfigData? = null,
  ): Flow<Outcome<DisplayMasonryWidget>>
}
