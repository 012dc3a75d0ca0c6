/*
 * Builds a pointer-input handler that turns each tap into a dismiss request.
 */
package life.league.genesis.core.component.modal

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler

private fun dismissSheetHandler(
    onDismissRequest: () -> Unit,
): PointerInputEventHandler = PointerInputEventHandler {
    // Only onTap is supplied, so no double-tap wait delays the callback.
    detectTapGestures(onTap = { offset -> runDismissRequest(onDismissRequest, offset) })
}

/**
 * The tap offset is ignored, so a tap anywhere dismisses.
 */
private fun runDismissRequest(onDismissRequest: () -> Unit, offset: Offset) {
    onDismissRequest()
}
