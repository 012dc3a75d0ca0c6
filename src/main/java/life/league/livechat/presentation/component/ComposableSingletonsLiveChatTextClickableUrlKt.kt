/*
 * Holds a stored composable lambda that runs TextWithClickableUrl over a string with two links,
 * one with a scheme and one without.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * onUrlClick does nothing, so tapping a link has no effect. The text spans the full width with
 * half-unit horizontal padding.
 */
internal val clickableLinkLambda: @Composable () -> Unit = {
    Box(
        content = {
            TextWithClickableUrl(
                text = "test multiple links http://www.gogle.com separated www.google.com",
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .padding(horizontal = GenesisTheme.spacing.half),
                onUrlClick = {},
            )
        },
    )
}
