/*
 * Submits a form and passes along the ids of nodes listed for reload. onInvoke switches to the
 * injected dispatcher and delegates to submitFormAndReload on a MasonryFormSubmissionService. That
 * service is built from the same full and partial submit use cases as the plain submit action, and
 * its result is returned as the action's result.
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

const val ACTION_TYPE_SUBMIT_FORM_AND_RELOAD = "submitFormAndReload"

class MasonrySubmitFormAndReloadAction(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase,
    private val coroutineDispatcher: CoroutineDispatcher
) : MasonryAction<MasonrySubmitFormAndReloadAction.Payload>() {
    /**
     * One service per action instance, reused by every invocation.
     */
    private val formSubmissionService =
        MasonryFormSubmissionService(masonrySubmitFormUsecase, masonrySubmitFormPartialUsecase)

    override val payloadType: KClass<Payload> = Payload::class

    /**
     * onSuccessReloadNodeIds defaults to an empty list, so a payload without it still submits but
     * names no nodes to reload.
     */
    data class Payload(
        val formId: String,
        val formProcessorId: String,
        val onSuccessReloadNodeIds: List<String> = emptyList(),
    ) : MasonryActionPayload


    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult = withContext(coroutineDispatcher) {
        // Unlike the plain submit action, no loading node id, deep link or error-modal flag is
        // passed. The invoking node is ignored, so a null node changes nothing here.
        formSubmissionService.submitFormAndReload(
            formId = payload.formId,
            formProcessorId = payload.formProcessorId,
            onSuccessReloadNodeIds = payload.onSuccessReloadNodeIds,
            stateController = stateController,
            actionController = actionController
        )
    }
}
