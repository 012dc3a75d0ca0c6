/*
 * Validates every visible field of the form with no step scoping, running on the caller's
 * dispatcher rather than switching threads.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.state.MasonryStateController

internal suspend fun MasonryFormSubmissionService.validateForm(
    stateController: MasonryStateController,
    formId: String,
): Boolean = MasonryFormValidator.performClientSideValidation(
    stateController = stateController,
    formId = formId
)
