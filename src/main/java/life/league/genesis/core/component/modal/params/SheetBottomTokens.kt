/*
 * Gathers the fixed look of a docked bottom sheet: container colour and shape, elevation, scrim
 * and drag-handle size. Theme-based values are composable getters read from GenesisTheme on each
 * access, so they follow the current theme but can only be read during composition. The remaining
 * values are plain constants.
 */
package life.league.genesis.core.component.modal.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom

internal object SheetBottomTokens {
    val DockedContainerColor
        @Composable get() = GenesisTheme.colors.surface.backgroundPrimary

    val DockedContainerShape
        @Composable get() = GenesisTheme.shapes.large.squareBottom()
    val DockedMinimizedContainerShape = RectangleShape
    val DockedModalContainerElevation = 1.0.dp

    val ScrimColor = Color(0xFF000000).copy(alpha = 0.32f)
    val DockedDragHandleColor
        /**
         * The theme's primary icon colour at 40% opacity.
         */
        @Composable get() = GenesisTheme.colors.onSurface.iconPrimary.copy(alpha = 0.4f)

    val DockedDragHandleHeight = 4.0.dp
    val DockedDragHandleShape
        @Composable get() = GenesisTheme.shapes.huge

    val DockedDragHandleWidth = 32.0.dp
    val DockedDragHandlePadding = 22.dp
}
