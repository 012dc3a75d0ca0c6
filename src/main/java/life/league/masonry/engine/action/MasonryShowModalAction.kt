package life.league.masonry.engine.action

import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.action.toParamMap
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryModalContent
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Configures the apps modal layer to show a modal sheet.  This can hold a number or configuration
 * paramters
 *
 * - A [Payload.nodeId] to define what is requested.
 * - A [Payload.title] for the modal.
 * - A [Payload.prefetch] boolean carried in the payload; it is not read by this action.
 * - A [Payload.extraQueryParams] collection to add paramaters to the bottom sheet request.
 * - A [Payload.showCloseButton] boolean to drive whether the close button of the sheet should show.
 * - A [Payload.forceFreshLoad] boolean to drive whether the bottom sheet should force client refresh
 * of data.
 * - A [Payload.layout] platform-specific configuration properties driving bottom sheet display.
 *
 * The result returned is [MasonryActionResult.Success].
 */
class MasonryShowModalAction : MasonryAction<MasonryShowModalAction.Payload>() {
  override val payloadType = Payload::class

  override suspend fun onInvoke(
    payload: Payload,
    stateController: MasonryStateController,
    actionController: MasonryActionController,
    node: MasonryNode?
  ): MasonryActionResult {

    // resolve the layout configuration of the modal based on the layout property.  If there is no
    // layout property return a standard sheet.
    val sheetLayout: SheetLayout = when {
      payload.layout?.android != null -> {
        // Only the android field of the layout is read. The match ignores case, so "fullscreen" or
        // "FULLSCREEN" both give Fullscreen. Any other value, such as "half", falls back to
        // Standard.
        if (payload.layout.android.lowercase() == "Fullscreen".lowercase()) {
          SheetLayout.Fullscreen
        } else {
          SheetLayout.Standard
        }
      }
      else -> SheetLayout.Standard
    }

    // allowDrag is fixed to true whatever the payload says. The one showCloseButton flag drives
    // both the close icon and dismissal by tap, so turning off the close button changes both.
    stateController.modalController().showModal(
      MasonryModalContent.BottomSheetNode(
        nodeId = payload.nodeId,
        title = payload.title,
        hideTitle = payload.hideTitle,
        extraQueryParams = payload.extraQueryParams.toParamMap(),
        forceFreshLoad = payload.forceFreshLoad
      ),
      allowDrag = true,
      dismissByTap = payload.showCloseButton,
      showDismissIcon = payload.showCloseButton,
      layout = sheetLayout
    )
    // There is no failure path: a null nodeId or an empty query list is still handed to the modal
    // controller.
    return MasonryActionResult.Success()
  }

  /**
   * An empty payload gives a Standard sheet with no nodeId, a visible title and close button, and
   * no forced refresh.
   */
  data class Payload(
    val nodeId: String? = null,
    val title: String? = null,
    val hideTitle: Boolean = false,
    val layout: ModalLayout? = null,
    val showCloseButton: Boolean = true,
    val prefetch: Boolean = true,
    val forceFreshLoad: Boolean = false,
    val extraQueryParams: List<MasonryActionPayload.MasonryQueryParam> = emptyList()
  ) : MasonryActionPayload {
    /**
     * Class holding platform-specific configuration values for the action payload.
     *
     * - A [ModalLayout.web] layout property.
     * - A [ModalLayout.ios] layout property.
     * - A [ModalLayout.android] layout property.  Currently supported values for android are
     * "Fullscreen"
     * - A [ModalLayout.mobileWeb] layout property.
     *
     */
    data class ModalLayout(
      val web: String? = null,
      val ios: String? = null,
      val android: String? = null,
      val mobileWeb: String? = null
    )
  }
}
