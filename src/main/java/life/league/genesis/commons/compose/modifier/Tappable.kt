/*
 * Turns a tap into a callback and reports press, release and cancel interactions to an interaction
 * source so that an indication can draw the pressed state. The short overload remembers its own
 * source and takes the ambient indication, then hands off to the full overload. The full overload
 * combines indication, hover and a tap detector, and each press runs handlePressInteraction. A
 * remembered pressed-interaction state is shared with a disposable effect, which cancels any press
 * still outstanding when the source changes or the effect leaves composition. Presses can be held
 * back by the tap timeout while the delay lambda reports a scrolling context.
 */
package life.league.genesis.commons.compose.modifier

import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.debugInspectorInfo
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delay before a press is shown, taken from the platform tap timeout.
 */
val TapIndicationDelay: Long
    get() = ViewConfiguration.getTapTimeout().toLong()

/**
 * Calls [onTap] on tap and shows the current [LocalIndication] while pressed.
 */
fun Modifier.tappable(
    onTap: () -> Unit,
    enabled: Boolean = true,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tappable"
        properties["onTap"] = onTap
        properties["enabled"] = enabled
    },
    factory = {
        val interactionSource = remember { MutableInteractionSource() }
        val indication = LocalIndication.current
        Modifier.tappable(
            onTap = onTap,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled
        )
    }
)

/**
 * Calls [onTap] on tap and emits press interactions to [interactionSource], shown with [indication].
 */
fun Modifier.tappable(
    onTap: () -> Unit,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tappable"
        properties["onTap"] = onTap
        properties["interactionSource"] = interactionSource
        properties["indication"] = indication
        properties["enabled"] = enabled
    },
    factory = {
        val onTapState by rememberUpdatedState(onTap)
        val pressedInteraction = remember { mutableStateOf<PressInteraction.Press?>(null) }

        if (enabled) {
            // The effect only exists while enabled, so switching enabled to false disposes it, and
            // its onDispose cancels a press that is still shown.
            PressedInteractionSourceDisposableEffect(
                interactionSource = interactionSource,
                pressedInteraction = pressedInteraction
            )
        }

        val isRootInScrollableContainer = isComposeRootInScrollableContainer()
        val isInScrollableContainer = remember { mutableStateOf(true) }
        // Presses are delayed while inside something that may scroll
        val delayPressInteraction = rememberUpdatedState {
            // The check runs at press time rather than during composition, so the root view's
            // ancestors are read again for each gesture, and rememberUpdatedState keeps the lambda
            // current without restarting pointerInput.
            isInScrollableContainer.value || isRootInScrollableContainer()
        }

        Modifier
            .indication(
                interactionSource = interactionSource,
                indication = indication
            )
            .hoverable(
                interactionSource = interactionSource,
                enabled = enabled
            )
            .pointerInput(
                interactionSource,
                enabled
            ) {
                // The block restarts only when interactionSource or enabled changes, and onTap is
                // read through onTapState, so passing a new callback does not reset a gesture in
                // progress.
                detectTapGestures(
                    onPress = { offset ->
                        if (enabled) {
                            handlePressInteraction(
                                pressPoint = offset,
                                interactionSource = interactionSource,
                                pressedInteraction = pressedInteraction,
                                delayPressInteraction = delayPressInteraction
                            )
                        }
                    },
                    onTap = {
                        if (enabled) {
                            onTapState()
                        }
                    }
                )
            }
    })

@Composable
fun PressedInteractionSourceDisposableEffect(
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>
) {
    // Keyed on the source, so replacing it disposes this effect, and the onDispose closure cancels
    // the press on the old source it captured.
    DisposableEffect(interactionSource) {
        onDispose {
            pressedInteraction.value?.let { oldValue ->
                val interaction = PressInteraction.Cancel(oldValue)
                // onDispose cannot suspend, so tryEmit is used; it does not wait, and the cancel
                // can be dropped if the source cannot take it at once.
                interactionSource.tryEmit(interaction)
                pressedInteraction.value = null
            }
        }
    }
}

@Composable
fun isComposeRootInScrollableContainer(): () -> Boolean {
    val rootView = LocalView.current
    // Returns a lambda that captures the view, so the ancestor walk happens whenever it is called
    // rather than once per composition.
    return { rootView.isInScrollableViewGroup() }
}

/**
 * Walks up the parents and returns true at the first ViewGroup whose shouldDelayChildPressedState
 * is true, stopping at the first parent that is not a ViewGroup.
 */
private fun View.isInScrollableViewGroup(): Boolean {
    var p = parent
    while (p != null && p is ViewGroup) {
        if (p.shouldDelayChildPressedState()) return true
        p = p.parent
    }
    return false
}

/**
 * Emits a press for [pressPoint], delayed while [delayPressInteraction] holds, and ends it
 * with a release or a cancel once the gesture is over.
 */
suspend fun PressGestureScope.handlePressInteraction(
    pressPoint: Offset,
    interactionSource: MutableInteractionSource,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    delayPressInteraction: State<() -> Boolean>
) = coroutineScope {
    /*The passed point is used when creating a new Press, after the tap indication delay.*/
    val delayJob = launch {
        // While the delay runs, this job stays active, so a release that arrives inside the
        // timeout is handled by the cancel branch below.
        if (delayPressInteraction.value()) {
            delay(TapIndicationDelay)
        }
        val press = PressInteraction.Press(pressPoint)
        interactionSource.emit(press)
        pressedInteraction.value = press
    }

    // True when the pointer is lifted, and false when the gesture is cancelled, for example when
    // another handler consumes it.
    val released = tryAwaitRelease()

    // The job has finished, so the Press was already emitted and is ended here with a Release on
    // lift or a Cancel otherwise.
    if (!delayJob.isActive) {
        pressedInteraction.value?.let { oldValue ->
            val interaction =
                if (released) {
                    PressInteraction.Release(oldValue)
                }
                else {
                    PressInteraction.Cancel(oldValue)
                }
            interactionSource.emit(interaction)
        }
        // Cleared so that the disposable effect does not cancel a press that has already ended.
        pressedInteraction.value = null
    }
    else {
        // cancelAndJoin waits for the job to stop, so the delayed Press cannot be emitted after
        // this point.
        delayJob.cancelAndJoin()
        if (released) {
            // A quick tap still gets visible feedback through a Press followed at once by its
            // Release, while a cancelled gesture emits nothing.
            val press = PressInteraction.Press(pressPoint)
            interactionSource.emit(press)
            interactionSource.emit(PressInteraction.Release(press))
        }
        pressedInteraction.value = null
    }
}
