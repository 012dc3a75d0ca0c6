package life.league.genesis.commons.compose.component.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * A top app bar with a title, an optional back button (shown when [onNavigationClick] is given)
 * and trailing actions. With [isDark] the title, back button and actions are drawn in the
 * reversed text color, for dark backgrounds.
 */
@Composable
fun GenesisTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isDark: Boolean = false,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable BoxScope.() -> Unit = {},
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    contentColor: Color = if (isDark) GenesisTheme.colors.onSurface.textReversed else GenesisTheme.colors.onSurface.textPrimary,
    elevation: Dp = 0.dp,
) {
    GenesisTopAppBar(
        titleContent = title,
        modifier = modifier,
        navigationContent = onNavigationClick?.let { onClick ->
            {
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.testTag(GenesisAppBarTags.NAVIGATION_BUTTON),
                ) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        actionsContent = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    )
}

/**
 * A top app bar built from slots: the title, an optional navigation slot before it and an
 * optional actions slot after it.
 */
@Composable
fun GenesisTopAppBar(
    titleContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationContent: (@Composable BoxScope.() -> Unit)? = null,
    actionsContent: (@Composable BoxScope.() -> Unit)? = null,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    contentColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    elevation: Dp = 0.dp,
) {
    TopAppBar(
        title = titleContent,
        modifier = modifier,
        navigationIcon = navigationContent?.let { content -> { Box(content = content) } },
        actions = { actionsContent?.let { content -> Box(content = content) } },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
    )
}
