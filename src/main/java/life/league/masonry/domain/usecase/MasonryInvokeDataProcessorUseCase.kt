package life.league.masonry.domain.usecase

import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorResponse
import life.league.masonry.data.repository.MasonryRepository
import life.league.networking.callback.Outcome

/**
 * Thin wrapper over MasonryRepository.invokeDataProcessor. The request is passed on as
 * requestBody, and no headers are added unless the caller supplies them, because the default is an
 * empty map.
 */
public class MasonryInvokeDataProcessorUseCase(
    private val repository: MasonryRepository
) {

     /**
     * Invoke the MasonryDataProcessor given the DataProcessor Id.
     *
     * @param dataProcessorId The data processor's ID.
     * @param request Describes that data that gets posted to the processor
     * @param additionalHeaders Optional additional request headers
     * @return The response from the data processor
     */
    public suspend operator fun invoke(
        dataProcessorId: String,
        request: MasonryDataProcessorRequest,
        additionalHeaders: Map<String, String> = mapOf()
    ): Outcome<MasonryDataProcessorResponse> = repository.invokeDataProcessor(
        dataProcessorId = dataProcessorId,
        request = request,
        additionalHeaders = additionalHeaders
    )
}
