package life.league.healthjourney.activities.activityToolbox.ui.details

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal object SneakPeekOverlayPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // Keeps waiting for pointer events for as long as the overlay is shown.
            while (true) {
                // Events are read but never consumed; the loop ends only when this pointer input
                // coroutine is cancelled.
                awaitPointerEvent()
            }
        }
    }
}
