package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.action.MasonryActionController

/**
 * Only forwards the deep link and form id to the service's deep link action. Nothing is submitted
 * here.
 */
suspend fun submitForm(
    actionController: MasonryActionController,
    formId: String,
    formSubmissionService: MasonryFormSubmissionService,
    onSuccessDeepLink: String
) {
    formSubmissionService.executeDeeplinkAction(onSuccessDeepLink, formId, actionController)
}
