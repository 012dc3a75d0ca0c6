@file:JvmName("ActionBottomSheetDialogKt")

package life.league.genesis.commons.widget.dialog

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

/**
 * The button shows only an icon, and onClose supplies all of its click behaviour.
 */
@Composable
internal fun CloseButton(
    onClose: () -> Unit
) {
    IconButton(
        onClick = onClose
    ) { closeIconContent() }
}
