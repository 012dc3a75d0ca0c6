package life.league.masonry.domain.usecase

import life.league.masonry.data.model.action.submitform.MasonrySubmitFormRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.data.repository.MasonryRepository
import life.league.networking.callback.Outcome

/**
 * MasonrySubmitFormUsecase use case uses in submitting form
 * given the form id and field values.
 */
public class MasonrySubmitFormUsecase(
    private val repository: MasonryRepository
) {

    /**
     * Submit the form given its form field values.
     *
     * @param formId The form's ID.
     * @param submitFormRequest describes the form submission input (form field
     * values and page links).
     * @param additionalHeaders Additional request headers.
     * @return The submitted form's response.
     */
    public suspend operator fun invoke(
        formId: String,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String>
    ): Outcome<MasonrySubmitFormResponse> = repository.submitForm(
        formId = formId,
        submitFormRequest = submitFormRequest,
        additionalHeaders = additionalHeaders
    )
}
