/*
 * Turns horizontal drags on the graph into the shared tooltip position, measured in pixels from
 * the grid's left edge, and resets it to -1 when the drag ends.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TooltipPositionHandler(
  private val toolTipPosition: MutableFloatState,
  private val lineGraphInsets: LineGraphInsets): PointerInputEventHandler {

  /**
   * The drag-start callback is empty, so the position first changes on the first drag movement.
   * The left inset is converted from dp to px here the same way the tap handler does it.
   */
  override suspend fun PointerInputScope.invoke() {
    detectHorizontalDragGestures(
      onDragStart = { offset: Offset ->

      },
      onDragEnd = {
        toolTipPosition.floatValue = -1f
      },
      onHorizontalDrag = { change: PointerInputChange, dragAmount: Float ->
        toolTipPosition.floatValue = change.position.x - (lineGraphInsets.lineGraphInset.left.value * density)
      }
    )
  }
}
