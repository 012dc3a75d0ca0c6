package life.league.genesis.core.component.bar.params

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

object GenesisTopAppBarDefaults {

    /** Height of the bar, and of a collapsed large bar. */
    val height: Dp = 64.dp

    /** Height of the bar in a modal. */
    val modalHeight: Dp = 56.dp

    /** Height of an expanded large bar. */
    val maxHeight: Dp = 112.dp

    /** Padding at the start and end of the bar and around the title. */
    val horizontalPadding: Dp = 4.dp

    /** The large title fades out over the first part of the collapse. */
    val titleAlphaEasing: Easing = CubicBezierEasing(.8f, 0f, .8f, .15f)

    /** Top and horizontal system bar insets. */
    val windowInsets: WindowInsets
        @Composable
        get() = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)

    @Composable
    fun colors(
        containerColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
        scrolledContainerColor: Color = containerColor,
        titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
        leftActionColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    ): GenesisTopAppBarColors = GenesisTopAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        titleColor = titleColor,
        leftActionColor = leftActionColor,
    )

    /** The bar stays in place; only its container color follows the content under it. */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun pinnedScrollBehavior(
        state: TopAppBarState = rememberGenesisTopAppBarState(),
        canScroll: () -> Boolean = { true },
    ): GenesisTopAppBarScrollBehavior =
        MaterialTopAppBarScrollBehavior(TopAppBarDefaults.pinnedScrollBehavior(state, canScroll))

    /** The bar collapses as content scrolls up and comes back as soon as it scrolls down. */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun enterAlwaysScrollBehavior(
        state: TopAppBarState = rememberGenesisTopAppBarState(),
        canScroll: () -> Boolean = { true },
    ): GenesisTopAppBarScrollBehavior =
        MaterialTopAppBarScrollBehavior(TopAppBarDefaults.enterAlwaysScrollBehavior(state, canScroll))

    /** The bar collapses as content scrolls up and expands only when the content is back at its top. */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun exitUntilCollapsedScrollBehavior(
        state: TopAppBarState = rememberGenesisTopAppBarState(),
        canScroll: () -> Boolean = { true },
    ): GenesisTopAppBarScrollBehavior =
        MaterialTopAppBarScrollBehavior(TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state, canScroll))
}
