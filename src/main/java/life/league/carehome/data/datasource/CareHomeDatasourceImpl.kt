/*
 * Turns care home service responses into flows of Outcomes for providers, quick action sub menus
 * and landing URLs. Each method wraps one service call in a flow builder, so the call runs only
 * when the flow is collected and again on each collection. A local handler maps a Success to a
 * domain value and passes any Failure through unchanged, then failOnException is applied with the
 * method's message. Callers get Outcome<*>, so they must know which payload each method emits.
 */
package life.league.carehome.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.carehome.data.api.response.LandingUrlsResponse
import life.league.carehome.data.mapper.toProviderList
import life.league.carehome.data.mapper.toQuickActionMenuItemList
import life.league.carehome.data.model.CareProvidersDataResponse
import life.league.carehome.data.model.QuickActionsDataResponse
import life.league.carehome.data.service.CareHomeRemoteService
import life.league.carehome.domain.model.QuickActionMainPageModel
import life.league.carehome.domain.model.QuickActionsModel
import life.league.core.extension.failOnException
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * tenantIdToken is a function rather than a string, and getLandingUrls calls it inside the flow,
 * so each collection reads the token current at that time.
 */
internal class CareHomeDatasourceImpl constructor(
    private val careHomeService: CareHomeRemoteService,
    private val tenantIdToken: () -> String,
) : CareHomeDatasource {

    private companion object {

        /**
         * Message given to failOnException for the provider and quick action flows.
         */
        const val GENERIC_ERROR = "Error Parsing Data"
        const val LANDING_URLS_PARSE_ERROR = "Failed to parse landing urls API response"
    }

    override fun getCareProviders(): Flow<Outcome<*>> {

        fun handleCareProviders(outcome: Outcome<CareProvidersDataResponse>): Outcome<*> =
            when (outcome) {
                is Success -> {
                    val response: CareProvidersDataResponse = outcome.invoke()
                    // A null data field yields an empty list rather than a failure, so callers see
                    // Success with no providers.
                    val careProviders = response.data?.toProviderList() ?: listOf()
                    Success(careProviders)
                }
                is Failure -> outcome
            }

        return flow { emit(careHomeService.getCareProviders()) }
            .map { result -> handleCareProviders(result) }
            .failOnException(GENERIC_ERROR)
    }

    override fun getLandingUrls(
        partnerOrgId: String,
        urlType: String,
        urlParams: String?
    ): Flow<Outcome<*>> {

        fun handleGetLandingUrls(outcome: Outcome<LandingUrlsResponse>): Outcome<*> = when (outcome) {

            is Success -> {
                val response: LandingUrlsResponse = outcome.invoke()
                // Only the url from the response data is emitted; the rest of the response is
                // dropped.
                val data = response.data.url
                Success(data)
            }
            is Failure -> outcome
        }

        val response = flow {
            emit(
                careHomeService.getLandingUrls(
                    tenantIdToken(),
                    partnerOrgId,
                    urlType,
                    urlParams
                )
            )
        }
            .map { response -> handleGetLandingUrls(response) }
            .failOnException(LANDING_URLS_PARSE_ERROR)

        return response
    }

    override fun getQuickActionSubMenu(quickActionId: String): Flow<Outcome<*>> {

        fun handleResult(outcome: Outcome<QuickActionsDataResponse>): Outcome<*> {
            return when (outcome) {
                is Success -> {
                    val response: QuickActionsDataResponse = outcome.invoke()
                    // Sub menu items are nested in a main page model, so the emitted payload is a
                    // QuickActionsModel, not the raw item list.
                    val dataSubMenu: QuickActionsModel =
                        QuickActionsModel(
                            quickActionMainPage = QuickActionMainPageModel(
                                menuItems = response.data.toQuickActionMenuItemList()
                            )
                        )
                    Success(dataSubMenu)
                }
                is Failure -> outcome
            }
        }

        return flow { emit(careHomeService.getQuickActionsSubMenu(quickActionId)) }
            .map { result ->
                handleResult(result)
            }
            .failOnException(GENERIC_ERROR)
    }
}
