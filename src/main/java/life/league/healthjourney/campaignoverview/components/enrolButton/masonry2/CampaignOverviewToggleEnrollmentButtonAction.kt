/*
 * Handles a button tap that enrols the user into a campaign or removes them from it, then updates
 * the screen. onInvoke starts a coroutine in the view's scope and returns at once. That coroutine
 * sets the button node's isLoading flag on Main, calls the enrol or unenrol use case on the
 * injected dispatcher, and clears the flag on Main again. Only when the call succeeds does it
 * dispatch the follow-up modal and reload actions through the action controller. The companion's
 * register binds a new instance under the "journey" namespace as "campaignEnrollment".
 */
package life.league.healthjourney.campaignoverview.components.enrolButton.masonry2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.healthjourney.campaignoverview.domain.model.CampaignType
import life.league.healthjourney.campaignoverview.domain.usecase.CampaignOverviewEnrolIntoCampaignUseCase
import life.league.healthjourney.campaignoverview.domain.usecase.CampaignOverviewUnenrollFromCampaignUseCase
import life.league.healthjourney.campaignoverview.domain.usecase.FetchCampaignOverviewMasonryRootIdConfigUseCase
import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.action.MasonryShowModalWithPropertiesAction
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionMap
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.button.MasonryButtonRendererProperties
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Action used to enrol into or unenrol from a campaign
 */
class CampaignOverviewToggleEnrollmentButtonAction(
    private val enrolIntoCampaignUseCase: CampaignOverviewEnrolIntoCampaignUseCase,
    private val unenrollFromCampaignUseCase: CampaignOverviewUnenrollFromCampaignUseCase,
    private val fetchRootNodeId: FetchCampaignOverviewMasonryRootIdConfigUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
) : MasonryAction<CampaignOverviewToggleEnrollmentButtonAction.CampaignEnrollmentPayload>() {

    override val payloadType = CampaignEnrollmentPayload::class
    /**
     * The returned result never depends on the network call, because the call runs inside a
     * launched coroutine that onInvoke does not wait for.
     */
    override suspend fun onInvoke(
        payload: CampaignEnrollmentPayload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?,
    ): MasonryActionResult {
        // The work is launched in the view-scoped coroutine scope, so its lifetime follows that
        // scope. It runs on the injected dispatcher, which register sets to Dispatchers.IO unless
        // the caller passes another one.
        stateController.viewScopedActionParams.coroutineScope.launch(coroutineDispatcher) {
            withContext(Dispatchers.Main) {
                // A null node skips the loading indicator entirely, but the request still runs.
                node?.let {
                    // Show loading state on button
                    stateController.performActionOnState<MasonryButtonRendererProperties>(
                        nodeId = it.id,
                    ) {
                        // The cast assumes the node's state holds button renderer properties; copy
                        // changes only isLoading and keeps every other property.
                        val currentProperties = value as MasonryButtonRendererProperties
                        value =
                            currentProperties.copy(
                                isLoading = true,
                            )
                    }
                }
            }

            val invokeBackendEndpoint = payload.invokeBackendEndpoint

            val campaignId = payload.campaignId

            // POST enrols using campaignId. DELETE unenrols using requestUrl. A null endpoint or
            // any other method yields null, so neither a modal nor a reload follows. Example:
            // method "DELETE" with requestUrl "sub-1" calls unenrollFromCampaignUseCase("sub-1",
            // type).
            val reqOutcome: Outcome<Any>? = if (invokeBackendEndpoint == null) null else when (invokeBackendEndpoint.requestMethod) {
                "POST" -> {
                    enrolIntoCampaignUseCase(campaignId, CampaignType.from(payload.campaignType))
                }

                "DELETE" -> {
                    // The whole requestUrl string is passed unchanged as the subscription
                    // identifier; it is not parsed as a URL.
                    val campaignSubscriptionID = invokeBackendEndpoint.requestUrl

                    unenrollFromCampaignUseCase(campaignSubscriptionID, CampaignType.from(payload.campaignType))
                }

                else -> null
            }

            // Switching back to Main clears the loading flag on every path, including failure and
            // the null outcome, so the button is never left spinning.
            withContext(Dispatchers.Main) {
                node?.let {
                    // Hide loading state on button
                    stateController.performActionOnState<MasonryButtonRendererProperties>(
                        nodeId = it.id,
                    ) {
                        val currentProperties = value as MasonryButtonRendererProperties
                        value =
                            currentProperties.copy(
                                isLoading = false,
                            )
                    }
                }

                // Any result other than Success, including null, does nothing after the loading
                // flag is cleared.
                when (reqOutcome) {
                    is Success<*> -> {
                        val confirmationModal = payload.confirmationModal
                        if (confirmationModal != null) {
                            // The modal is dispatched through the "default" namespace, and the
                            // payload's buttonLabel becomes the modal's ctaLabel.
                            actionController.executeRawAction(
                                "default",
                                "showModalWithProperties",
                                MasonryShowModalWithPropertiesAction.Payload(
                                    heading = confirmationModal.heading,
                                    body = confirmationModal.body,
                                    ctaLabel = confirmationModal.buttonLabel
                                )
                            )
                        }

                        // The payload's reload only decides whether a reload happens. The reload
                        // always targets the single root id returned by fetchRootNodeId, and it is
                        // requested after the modal action.
                        payload.reload?.let { reloadAction ->
                            actionController.executeRawAction(
                                "default",
                                "reload",
                                MasonryReloadAction.Payload(listOf(fetchRootNodeId()))
                            )
                        }

                    }

                    else -> Unit
                }
            }
        }

        // Success here means only that the request was started, not that enrolment finished.
        return MasonryActionResult.Success()
    }

    /**
     * campaignType is a raw string that CampaignType.from converts on both the POST and DELETE
     * paths.
     */
    data class CampaignEnrollmentPayload(
        val invokeBackendEndpoint: BackendEndpointAction?,
        val reload: ReloadAction?,
        val confirmationModal: ShowModalAction?,
        val campaignId: String,
        val campaignType: String,
    ) : MasonryActionPayload

    data class BackendEndpointAction(
        val requestMethod: String,
        val requestUrl: String,
        val requestBody: String?,
    )

    data class ReloadAction(
        val nodeIds: List<String>,
    ) : MasonryActionPayload

    data class ShowModalAction(
        val body: String,
        val heading: String,
        val buttonLabel: String,
    ) : MasonryActionPayload

    companion object {
        /**
         * The default dispatcher of Dispatchers.IO means the request runs off the main thread
         * unless the caller overrides it.
         */
        fun register(
            controller: MasonryActionMap,
            enrolIntoCampaignUseCase: CampaignOverviewEnrolIntoCampaignUseCase,
            unenrollFromCampaignUseCase: CampaignOverviewUnenrollFromCampaignUseCase,
            fetchRootNodeId: FetchCampaignOverviewMasonryRootIdConfigUseCase,
            coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
        ) = controller.registerDisposable(
            "journey",
            "campaignEnrollment",
            CampaignOverviewToggleEnrollmentButtonAction(
                enrolIntoCampaignUseCase = enrolIntoCampaignUseCase,
                unenrollFromCampaignUseCase = unenrollFromCampaignUseCase,
                fetchRootNodeId = fetchRootNodeId,
                coroutineDispatcher = coroutineDispatcher,
            )
        )
    }
}
