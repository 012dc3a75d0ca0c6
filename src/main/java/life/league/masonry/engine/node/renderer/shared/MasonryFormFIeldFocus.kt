package life.league.masonry.engine.node.renderer.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.state.MasonryFormFieldState

/**
 * Initializes a FocusRequester that listens for the 'focusRequested' flag in the state.
 * When the flag is true, it clears the current focus, requests focus for this field
 * and clears the request from the controller.
 */
@Composable
internal fun rememberFormFieldFocusRequester(
    formId: String,
    formFieldId: String,
    controller: MasonryController,
    state: MasonryFormFieldState
): FocusRequester {
    // Remembered so the same requester survives recomposition. It must be attached to the field
    // through a focusRequester modifier before requestFocus runs.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Keyed on the flag, so this only runs when the flag changes. Clearing the request below
    // resets it, which lets a later request start the effect again.
    LaunchedEffect(state.focusRequested) {
        if (state.focusRequested) {
            // Forces the currently focused element to give up focus first, even if it would rather
            // keep it.
            focusManager.clearFocus(force = true)
            focusRequester.requestFocus()
            controller.stateController.formsController().clearFormFieldFocusRequest(formId, formFieldId)
        }
    }
    return focusRequester
}
