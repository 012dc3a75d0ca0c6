package life.league.genesis.core.component.modal

import androidx.compose.runtime.DisposableEffectResult

/**
 * Create a disposable from this dialog, allowing it to be dismissed when disposed.
 */
@JvmInline
internal value class ModalBottomSheetDialogDisposable(
    private val dialog: ModalBottomSheetDialogWrapper,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or its keys change: dismisses, then disposes.
     */
    override fun dispose() {
        dialog.dismiss()
        dialog.disposeComposition()
    }
}
