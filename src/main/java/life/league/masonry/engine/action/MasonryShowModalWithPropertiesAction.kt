package life.league.masonry.engine.action

import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryModalContent
import life.league.masonry.engine.core.state.MasonryModalContentAlignment
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * This action is used to display a basic modal sheet with configurable text content and
 * modal accommodations.
 *
 * Payload Properties
 * * [heading] The heading text of the modal
 * * [body] The body text of the modal
 * * [dismissByTap] Whether or not the modal sheet should be dismissed when tapped outside of the sheet bounds
 * * [allowDrag] Whether or not the modal sheet should be draggable when tapped and held
 * * [showDismissIcon] Whether or not to show the close button on the modal sheet
 * * [alignment] An alignment property to define how the title/body should be aligned. "start" aligns to the start, anything else is center (the default)
 */
class MasonryShowModalWithPropertiesAction : MasonryAction<MasonryShowModalWithPropertiesAction.Payload>() {
    override val payloadType = MasonryShowModalWithPropertiesAction.Payload::class

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // Alignment matching is exact and case-sensitive. Only "start" gives START, so "Start" or
        // an unknown value is centered, just like "center".
        stateController.modalController().showModal(
            content = MasonryModalContent.BottomSheetAlertDialog(
                heading = payload.heading,
                body = payload.body,
                ctaLabel = payload.ctaLabel,
                alignment = when (payload.alignment) {
                    "center" -> MasonryModalContentAlignment.CENTER
                    "start" -> MasonryModalContentAlignment.START
                    else -> MasonryModalContentAlignment.CENTER
                }
            ),
            dismissByTap = payload.dismissByTap,
            allowDrag = payload.allowDrag,
            showDismissIcon = payload.showDismissIcon
        )
        // This action always reports Success, even when the heading, body and ctaLabel are all
        // null.
        return MasonryActionResult.Success()
    }

    /**
     * With the defaults, the sheet can be dismissed by a tap outside and can be dragged. It hides
     * the dismiss icon and centers its text.
     */
    data class Payload(
        val heading: String? = null,
        val body: String? = null,
        val ctaLabel: String? = null,
        val dismissByTap: Boolean = true,
        val allowDrag: Boolean = true,
        val showDismissIcon: Boolean = false,
        val alignment: String = "center"
    ) : MasonryActionPayload
}
