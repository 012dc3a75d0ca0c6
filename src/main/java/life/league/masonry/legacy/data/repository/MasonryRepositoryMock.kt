/*
 * Implements MasonryRepository by serving JSON from app assets instead of the network. Each method
 * ignores its user, app, version and parameter arguments. The config is read and parsed each time
 * its flow is collected. The widget data array is parsed once and kept in widgetDataList, and
 * later calls search it by widget id. widgetAction always reports success.
 */
package life.league.masonry.legacy.data.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.json.MoshiJsonAdapter
import life.league.masonry.configuration.masonryLegacyComponent
import life.league.masonry.legacy.data.models.MasonryConfig
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal class MasonryRepositoryMock(
    private val context: Context,
    private val jsonWidgetContainerFilename: String,
    private val jsonWidgetDataArrayFilename: String
) : MasonryRepository {

    private var widgetDataList: Array<BaseWidgetModel>? = null

    private val jsonAdapter: MoshiJsonAdapter = masonryLegacyComponent.jsonAdapter

    /**
     * Reads a UTF-8 asset file and parses its JSON into the given type.
     */
    private fun <T> getDataFromAssets(filename: String, type: Class<T>): T? {
        // AssetManager.open throws IOException when the asset does not exist, so a missing file
        // fails the flow rather than emitting a Failure.
        return context.assets.open(filename).bufferedReader()
            .use { it.readText() }
            .let {
                jsonAdapter.fromStandardJson(type, it)
            }
    }

    override fun getMasonryWidgetsList(
        backendVersion: Int,
        userId: String,
        appId: String,
        remoteParams: MasonryRemoteParameters
    ): Flow<Outcome<MasonryConfig>> = flow {
        val masonryConfig = getDataFromAssets(jsonWidgetContainerFilename, MasonryConfig::class.java)
        // The type check also covers a null parse result, which is reported as a Failure.
        if (masonryConfig is MasonryConfig) {
            emit(Success(masonryConfig))
        } else {
            emit(Failure("Unable to parse masonry config"))
        }
    }

    override fun getWidgetData(
        backendVersion: Int,
        userId: String,
        widgetId: String,
        params: String
    ): Flow<Outcome<BaseWidgetModel>> = flow {
        // The widget data array is loaded once and cached
        if (widgetDataList == null) {
            // The cache is set only when parsing yields non-null, so a failed parse is retried the
            // next time the flow is collected.
            getDataFromAssets(jsonWidgetDataArrayFilename, Array<BaseWidgetModel>::class.java)?.let { dataList ->
                widgetDataList = dataList
            }
        }

        // Failure is emitted only when no list is available. If the list loads but no entry's id
        // matches widgetId, the flow completes without emitting anything.
        widgetDataList?.let {
            it.find { widgetData -> widgetData.id == widgetId }
                ?.let { data ->
                    emit(Success(data as BaseWidgetModel))
                }
        } ?: run {
            emit(Failure("Unable to parse widget data"))
        }
    }

    /**
     * Returns success without reading params or type.
     */
    override suspend fun <T> widgetAction(params: Map<String, T>, type: String) = Success(Empty)
}
