/*
 * The Compose close control for the bottom sheet is an IconButton that calls onClose when tapped
 * and draws closeIconContent inside. The JvmName keeps the Java-facing class name fixed as
 * ActionBottomSheetDialogKt.
 */
@file:JvmName("ActionBottomSheetDialogKt")

package life.league.genesis.commons.widget.dialog

import androidx.compose.material.IconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun CloseButton(
    onClose: () -> Unit
) {
    IconButton(
        onClick = onClose
    ) { closeIconContent() }
}

/**
 * Tinted with the primary icon colour and labeled with genesis_close so screen readers announce it.
 */
internal val closeIconContent: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.league_genesis_commons_ic_navigation_close),
        contentDescription = stringResource(R.string.genesis_close),
        tint = GenesisTheme.colors.onSurface.iconPrimary
    )
}
