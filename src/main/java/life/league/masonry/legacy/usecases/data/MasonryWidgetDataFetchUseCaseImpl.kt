/*
 * Resolves one masonry widget into a flow of DisplayMasonryWidget outcomes. If deprecated custom
 * widget config is given, it builds a MasonryCustomWidgetModel and passes it straight to the
 * contract use case. Otherwise it loads the user, fetches the widget from the masonry repository
 * with that user's id, and routes the result by module key. Each step is chained through
 * flatMapSuccess, so each later call runs on the earlier step's result.
 */
package life.league.masonry.legacy.usecases.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.masonry.legacy.data.mappers.singularwidgets.BaseWidgetModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel
import life.league.masonry.legacy.data.models.widgets.MasonryCustomWidgetModel
import life.league.masonry.legacy.data.repository.MasonryRepository
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryWidgetDataFetchUseCaseImpl(
    private val userRepository: UserRepository,
    private val masonryRepository: MasonryRepository,
    private val contractWidgetDataUseCase: ContractWidgetDataUseCase,
) : MasonryWidgetDataFetchUseCase {

    private fun fetchWidgetDataForUser(
        backendVersion: Int,
        widgetId: String,
        widgetParams: String,
        userProfile: User
    ): Flow<Outcome<DisplayMasonryWidget>> {
        // The userId comes from the fetched profile, so this request is made only inside the
        // getUser chain.
        return masonryRepository.getWidgetData(
            backendVersion,
            userProfile.userId,
            widgetId,
            widgetParams
        ).flatMapSuccess {
            fetchContractWidgetData(it)
        }
    }

    // Widgets with a module key are resolved through the contract use case; others are mapped locally.
    private fun fetchContractWidgetData(
        baseWidget: BaseWidgetModel
    ): Flow<Outcome<DisplayMasonryWidget>> {
        // Because the check is isNotBlank, a module key of "" or "   " falls through to the local
        // mapper.
        return if (baseWidget.moduleKey.isNotBlank()) {
            contractWidgetDataUseCase.getWidgetData(baseWidget).map {
                // Sets each emitted widget's module key to the base model's key, then wraps the
                // widget in Success, so this branch itself never emits a non-Success outcome.
                it.moduleKey = baseWidget.moduleKey
                Success(it)
            }
        } else flow {
            // Emits exactly one mapped widget, then completes.
            emit(Success(BaseWidgetModelMapper.map(baseWidget)))
        }
    }

    override fun getWidgetData(
        backendVersion: Int,
        widgetParams: String,
        widgetId: String,
        deprecatedCustomWidgetData: DeprecatedCustomWidgetConfigData?
    ): Flow<Outcome<DisplayMasonryWidget>> {
        // This branch makes no user or repository call and does not use backendVersion or
        // widgetParams.
        return if (deprecatedCustomWidgetData != null) {
            contractWidgetDataUseCase.getWidgetData(
                MasonryCustomWidgetModel(
                    remoteId = widgetId,
                    remoteType = deprecatedCustomWidgetData.customWidgetType,
                    remoteModuleKey = deprecatedCustomWidgetData.moduleKey,
                    remoteActions = deprecatedCustomWidgetData.actions
                )
            ).map { Success(it) }
        } else {
            // The argument order differs from this method's own signature: widgetId comes before
            // widgetParams here.
            userRepository.getUser().flatMapSuccess { userProfile ->
                fetchWidgetDataForUser(
                    backendVersion,
                    widgetId,
                    widgetParams,
                    userProfile
                )
            }
        }
    }
}
