package life.league.masonry.engine.core.debug.inspector

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer handler that forwards taps and long presses on a debug label. */
internal class DebugLabelTapTarget(
    private val onLongPress: (() -> Unit)?,
    private val onTap: (() -> Unit)?
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Both lambdas are always non-null, so long presses are always detected. A held press goes
        // to onLongPress and never to onTap, even when onLongPress is null.
        detectTapGestures(
            onLongPress = { onLongPress?.invoke() },
            onTap = { onTap?.invoke() }
        )
    }
}
