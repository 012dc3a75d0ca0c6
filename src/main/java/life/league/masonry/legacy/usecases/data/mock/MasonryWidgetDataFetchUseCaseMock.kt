/*
 * Substitutes widget data built from JSON strings for widgets named in an override list and sends
 * every other widget to the real fetch use case. For a matched widget id, the JSON is parsed into
 * a base widget model, which is then mapped locally or loaded through the contract use case. The
 * JSON adapter and contract use case come from the shared legacy component.
 */
package life.league.masonry.legacy.usecases.data.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.json.MoshiJsonAdapter
import life.league.masonry.configuration.masonryLegacyComponent
import life.league.masonry.legacy.data.mappers.singularwidgets.BaseWidgetModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.masonry.legacy.usecases.data.ContractWidgetDataUseCase
import life.league.masonry.legacy.usecases.data.DeprecatedCustomWidgetConfigData
import life.league.masonry.legacy.usecases.data.MasonryWidgetDataFetchUseCase
import life.league.masonry.legacy.usecases.data.MasonryWidgetDataFetchUseCaseImpl
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryWidgetDataFetchUseCaseMock(
    private val masonryListOverride: MasonryListUseCase.MasonryListOverride,
    private val widgetDataFetchUseCase: MasonryWidgetDataFetchUseCaseImpl
) : MasonryWidgetDataFetchUseCase {

    /**
     * Both fields are read from masonryLegacyComponent once, when the instance is constructed.
     */
    private val jsonAdapter: MoshiJsonAdapter = masonryLegacyComponent.jsonAdapter
    private val contractWidgetDataUseCase: ContractWidgetDataUseCase = masonryLegacyComponent.legacyUseCaseModule.provideContractWidgetDataUseCase()

    // Serves overridden widgets from their mock JSON; all others go through the real fetch.
    override fun getWidgetData(
        backendVersion: Int,
        widgetParams: String,
        widgetId: String,
        deprecatedCustomWidgetData: DeprecatedCustomWidgetConfigData?
    ): Flow<Outcome<DisplayMasonryWidget>> {
        // find returns the first matching entry, so if two overrides share a widget id, only the
        // earlier one is used.
        val widgetOverride = masonryListOverride.widgetListOverride.find { it.widgetId == widgetId }
        return if (widgetOverride != null) {
            getMockWidgetData(widgetOverride.widgetData).flatMapSuccess { widget ->
                resolveWidgetData(widget)
            }
        } else {
            // All four arguments pass through unchanged; the override list is not consulted again.
            widgetDataFetchUseCase.getWidgetData(backendVersion, widgetParams, widgetId, deprecatedCustomWidgetData)
        }
    }

    private fun getMockWidgetData(
            jsonString: String
    ): Flow<Outcome<BaseWidgetModel>> = flow {
        // The flow is cold, so parsing runs each time it is collected rather than when
        // getMockWidgetData is called.
        val baseWidgetModel = parseJson(jsonString, BaseWidgetModel::class.java)
        if (baseWidgetModel != null) {
            emit(Success(baseWidgetModel))
        } else {
            // A null parse result becomes this fixed failure message; an exception thrown by the
            // adapter is not caught here.
            emit(Failure("Unable to parse masonry config"))
        }
    }

    // Widgets without a module key are mapped locally; the rest are loaded through the contract use case.
    private fun resolveWidgetData(baseWidget: BaseWidgetModel): Flow<Outcome<DisplayMasonryWidget>> {
        // isBlank treats an empty or whitespace-only key, such as "  ", as having no module key.
        return if (baseWidget.moduleKey.isBlank()) {
            flow { emit(Success(BaseWidgetModelMapper.map(baseWidget))) }
        } else {
            // Each model the contract use case emits is wrapped in Success, so this branch never
            // emits a Failure itself.
            contractWidgetDataUseCase.getWidgetData(baseWidget).map { Success(it) }
        }
    }

    private fun <T> parseJson(jsonString: String, type: Class<T>): T? {
        return jsonAdapter.fromStandardJson(
            type,
            jsonString
        )
    }

}
