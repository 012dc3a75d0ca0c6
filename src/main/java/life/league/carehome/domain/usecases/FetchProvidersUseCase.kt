/*
 * Loads care providers as a flow of outcomes holding ProviderModel lists. A boolean feature flag
 * picks the source: the CareHomeRepository when it is on, or CareHomeService when it is off. The
 * service's responses are mapped into the same outcome shape, so callers see one flow type either
 * way.
 */
package life.league.carehome.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.carehome.data.mapper.toProviderList
import life.league.carehome.data.service.CareHomeService
import life.league.carehome.domain.model.ProviderModel
import life.league.carehome.domain.repository.CareHomeRepository
import life.league.carehome.featureflags.CareHomeFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class FetchProvidersUseCase(
    private val careHomeRepository: CareHomeRepository,
    private val careHomeService: CareHomeService,
    private val featureFlagsRepository: FeatureFlagsRepository,
) {

    /**
     * Silences the warning on the repository cast; generics are erased, so the cast cannot fail at
     * runtime whatever the list holds.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<Outcome<List<ProviderModel>>> {
        // The flag's default is true, so the repository path runs unless the flag is turned off.
        return if (featureFlagsRepository.getValue(CareHomeFeatureFlags.careHomeRestApi)) {
            // The repository emits Success(List<ProviderModel>) or a Failure.
            careHomeRepository.getCareProviders() as Flow<Outcome<List<ProviderModel>>>
        } else {
           // A Failure is rebuilt rather than passed through so its type parameter matches;
           // errorResponse and throwable are kept as they are.
           careHomeService.getProviders().map { outcome ->
               when (outcome) {
                   is Success -> Success(outcome.response.chatProviderDetailItems.toProviderList())
                   is Failure -> Failure(outcome.errorResponse, throwable = outcome.throwable)
               }
           }
        }
    }
}
