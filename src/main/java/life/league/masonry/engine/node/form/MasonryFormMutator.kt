/*
 * Updates a form node's stored renderer properties to show, clear or settle a status message, each
 * by writing a copy of the current value under the form's node id.
 */
package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.state.MasonryFormStatusMessage
import life.league.masonry.engine.core.state.MasonryStateController

object MasonryFormMutator {
    fun setAndFocusOnStatusMessage(
        controller: MasonryStateController,
        formNodeId: String,
        statusMessage: MasonryFormStatusMessage,
    ) {
        // The cast assumes the value stored for formNodeId is MasonryFormRendererProperties, and
        // copy leaves layout untouched.
        controller.performActionOnState<MasonryFormRendererProperties>(formNodeId) {
            value = (value as MasonryFormRendererProperties).copy(
                statusMessage = statusMessage,
                statusMessageFocusRequested = true,
            )
        }
    }

    fun clearStatusMessage(
        controller: MasonryStateController,
        formNodeId: String,
    ) {
        controller.performActionOnState<MasonryFormRendererProperties>(formNodeId) {
            // Resets both fields, so a later message does not start with a stale focus flag.
            value = (value as MasonryFormRendererProperties).copy(
                statusMessage = null,
                statusMessageFocusRequested = false,
            )
        }
    }

    fun clearStatusMessageFocusRequested(
        controller: MasonryStateController,
        formNodeId: String,
    ) {
        controller.performActionOnState<MasonryFormRendererProperties>(formNodeId) {
            // The renderer calls this once focus has moved, so the same message is not focused
            // again when the form recomposes.
            value = (value as MasonryFormRendererProperties).copy(
                statusMessageFocusRequested = false,
            )
        }
    }
}
