/*
 * Submits a form as a Masonry action. onInvoke takes the Payload and switches to the injected
 * dispatcher. It then passes the form and processor ids, the optional deep link, the error-modal
 * flag and the invoking node's id to a MasonryFormSubmissionService. That service is built from
 * the full and partial submit use cases, and whatever it returns becomes the action's result.
 */
package life.league.masonry.engine.action

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import life.league.masonry.domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.masonry.domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.form.MasonryFormSubmissionService

const val ACTION_TYPE_SUBMIT_FORM = "submitForm"

class MasonrySubmitFormAction(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase,
    private val coroutineDispatcher: CoroutineDispatcher
) : MasonryAction<MasonrySubmitFormAction.Payload>() {
    /**
     * Built once per action instance from the same two use cases, so every invocation of this
     * action shares one service.
     */
    private val formSubmissionService =
        MasonryFormSubmissionService(masonrySubmitFormUsecase, masonrySubmitFormPartialUsecase)

    override val payloadType: KClass<Payload> = Payload::class

    /**
     * Only formId and formProcessorId are required. onSuccessDeepLink defaults to null and
     * suppressErrorModal to false, and both reach the service unchanged.
     */
    data class Payload(
        val formId: String,
        val formProcessorId: String,
        val onSuccessDeepLink: String? = null,
        val suppressErrorModal: Boolean = false
    ) : MasonryActionPayload


    /**
     * The whole submission runs inside withContext on coroutineDispatcher, so the service's work
     * runs there and the caller resumes on its own context once the result is ready.
     */
    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult = withContext(coroutineDispatcher) {
        // A null node becomes an empty loading node id, so the service never receives null here.
        formSubmissionService.submitForm(
            formId = payload.formId,
            formProcessorId = payload.formProcessorId,
            loadingNodeId = node?.id ?: "",
            onSuccessDeepLink = payload.onSuccessDeepLink,
            suppressErrorModal = payload.suppressErrorModal,
            stateController = stateController,
            actionController = actionController
        )
    }
}
