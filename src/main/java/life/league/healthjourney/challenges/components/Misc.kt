/*
 * Supplies two small Compose building blocks for the challenge screens. One fills the space it is
 * given and centers an indeterminate progress indicator. The other wraps caller content in a
 * circular surface and, when selected, adds a success-colored border and a check badge.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier
) {
    // fillMaxSize is added after the caller's modifier, so the indicator centers within whatever
    // bounds the parent allows, not just its own size.
    Box(modifier = modifier.fillMaxSize()) {
        GenesisCenteredIntermittentProgressBar(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
fun SelectableItem(
    selected: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        // The quarter-spacing padding insets the circle from the Box edges, so the corner badge
        // sits partly off the circle. A null border means no outline at all when unselected,
        // rather than an invisible one.
        Surface(
            modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            shape = CircleShape,
            border = if (selected) BorderStroke(2.dp, GenesisTheme.colors.success.borderDefault) else null,
            content = content,
        )
        // The badge is declared after the Surface, so the Box draws it on top of the content. Its
        // null contentDescription leaves selection unannounced by this image.
        if (selected) {
            // Check mark badge in the bottom end corner of the selected item
            Image(
                painter = painterResource(GenesisTheme.tinyIcons.`interface`.validationCheck),
                contentDescription = null,
                modifier = Modifier
                    .size(GenesisTheme.spacing.oneAndHalf)
                    .align(Alignment.BottomEnd),
                colorFilter = ColorFilter.tint(GenesisTheme.colors.success.borderDefault)
            )
        }
    }
}
