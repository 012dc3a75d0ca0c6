/*
 * Builds the campaigns list store inside a composition by wiring the default state, the reducer
 * and one fetch side effect to a coroutine scope. Use cases default to providers from the
 * Experience component, so callers and tests can pass their own. The scope comes from
 * rememberCoroutineScope, so it is tied to this composition.
 */
package life.league.healthjourney.experience.presentation.campaigns.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.usecases.FetchCampaignsUseCase
import life.league.healthjourney.experience.domain.usecases.FetchJourneyNewProgressFeatureFlagUseCase
import life.league.healthjourney.experience.domain.usecases.FetchUserTimeZoneUseCase

@Composable
internal fun rememberCampaignsListStore(
    fetchCampaigns: FetchCampaignsUseCase = Experience.component.useCaseModule.provideFetchCampaignsUseCase(),
    fetchUserTimeZone: FetchUserTimeZoneUseCase = Experience.component.useCaseModule.provideFetchUserTimezoneUseCase(),
    isJourneyNewProgressFeatureFlag: FetchJourneyNewProgressFeatureFlagUseCase = Experience.component.useCaseModule.provideIsNewProgressEnabledUseCase(),
    scope: CoroutineScope = rememberCoroutineScope()
): Store<CampaignsState, CampaignsAction> =
    remember {
        // remember has no keys, so the store is created once per composition. Arguments passed on
        // later recompositions, including a different scope or different use cases, are ignored
        // until the composable leaves and re-enters.
        MVIStore(
            coroutineScope = scope,
            initialState = CampaignsState.DEFAULT,
            reducer = CampaignsReducer(),
            sideEffects = listOf(
                FetchCampaignsSideEffect(
                    fetchCampaigns = fetchCampaigns,
                    fetchUserTimeZone = fetchUserTimeZone,
                    isJourneyNewProgressFeatureFlagUseCase = isJourneyNewProgressFeatureFlag
                )
            ),
        )
    }
