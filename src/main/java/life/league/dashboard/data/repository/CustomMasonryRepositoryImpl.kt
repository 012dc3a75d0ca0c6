/*
 * Implements the custom masonry repository by passing each graph-data request straight to the
 * remote data source, with no caching or transformation.
 */
package life.league.dashboard.data.repository

import life.league.dashboard.data.datasource.MasonryGetCustomWidgetDataSource
import life.league.dashboard.domain.repository.CustomMasonryRepository

class CustomMasonryRepositoryImpl constructor(
  private val remoteDataSource: MasonryGetCustomWidgetDataSource
) : CustomMasonryRepository {

  /**
   * The parameters arrive as params then type, but they are passed on as type then params.
   */
  override fun <T> getCustomHorizontalBarGraphData(
    params: Map<String, T>, type: String
  ) = remoteDataSource.getCustomHorizontalBarGraphData(type, params)

  override fun <T> getCustomVerticalStackBarGraphData(
    params: Map<String, T>, type: String
  ) = remoteDataSource.getCustomVerticalStackBarGraphData(type, params)
}
