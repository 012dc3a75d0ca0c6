package life.league.masonry.domain.usecase

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.data.repository.MasonryRepository
import life.league.networking.callback.Outcome

/**
 * MasonrySubmitFormPartialUseCase use case uses in submitting form partially
 * given the form ID.
 */
public class MasonrySubmitFormPartialUseCase(
    private val repository: MasonryRepository
) {

    /**
     * Submits the form's user input partially.
     *
     * @param formId The form's ID.
     * @param isBlocking Whether the submission is blocking.
     * @param submitFormRequest describes the form field values and page links.
     * @param additionalHeaders Optional additional request headers.
     * @return The response of the partial submission.
     */
    public suspend operator fun invoke(
        formId: String,
        isBlocking: Boolean,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String> = emptyMap()
    ): Outcome<MasonrySubmitFormResponse> = repository.submitFormPartial(
        formId = formId,
        isBlocking = isBlocking,
        additionalHeaders = additionalHeaders,
        submitFormRequest = submitFormRequest
    )
}
