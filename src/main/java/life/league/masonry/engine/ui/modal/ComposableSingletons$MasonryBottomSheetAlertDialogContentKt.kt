/*
 * Holds two composable lambdas that render MasonryBottomSheetAlertDialogContent with fixed
 * heading, body and button text and a no-op callback. They differ only in alignment: one passes
 * START and the other leaves the default.
 */
package life.league.masonry.engine.ui.modal

import androidx.compose.runtime.Composable
import life.league.masonry.engine.core.state.MasonryModalContent
import life.league.masonry.engine.core.state.MasonryModalContentAlignment

/**
 * Each lambda builds its content object inside the composable body, so a new instance is created
 * on every composition.
 */
public object `ComposableSingletons$MasonryBottomSheetAlertDialogContentKt` {
    /**
     * Alert dialog content aligned to the start.
     */
    internal val `lambda$-1753005841`: @Composable () -> Unit = {
        val content = MasonryModalContent.BottomSheetAlertDialog("Alert Dialog Heading", "This is the body of the alert dialog. It can be a long text that wraps.", "OK", MasonryModalContentAlignment.START)
        MasonryBottomSheetAlertDialogContent(content, {})
    }

    /**
     * Alert dialog content with the default alignment.
     */
    internal val `lambda$-286463827`: @Composable () -> Unit = {
        val content = MasonryModalContent.BottomSheetAlertDialog("Alert Dialog Heading", "This is the body of the alert dialog. It can be a long text that wraps.", "OK")
        MasonryBottomSheetAlertDialogContent(content, {})
    }
}
